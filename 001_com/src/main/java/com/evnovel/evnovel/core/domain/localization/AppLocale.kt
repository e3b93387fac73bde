package com.evnovel.evnovel.core.domain.localization

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged

/**
 * Holds the app-level language override and the resolved effective language tag.
 *
 * Null override = follow the platform's system language. Non-null override =
 * BCP-47 tag (e.g. `"en"`, `"de-AT"`). The override is also forwarded to the
 * platform via [platformOverrideApplier].
 */
object AppLocale {

    /**
     * Starts null, so the system language is followed until setOverride is called.
     */
    private val _overrideTag = MutableStateFlow<String?>(null)

    /** Currently selected override tag, or null when following the system language. */
    val overrideTag: StateFlow<String?> = _overrideTag.asStateFlow()

    /**
     * Manually-bumped "system locale may have changed" pulse, combined with the
     * override flow so the effective tag is recomputed from the system language.
     */
    private val systemTagPulse = MutableStateFlow(0)

    /**
     * Emits the override when set, otherwise the system language tag.
     * Reads of [effectiveLanguageTag] hit the same value.
     */
    val effectiveLanguageTagFlow: Flow<String> =
        combine(_overrideTag, systemTagPulse) { override, _ ->
            override ?: systemLanguageTagProvider()
        }
            .distinctUntilChanged()

    /** Imperative read of the effective language tag. */
    val effectiveLanguageTag: String
        get() = _overrideTag.value ?: systemLanguageTagProvider()

    /**
     * Sets the app locale. The platform forwarder is fired first so the new
     * tag is visible to JVM-level reads before [_overrideTag] emits to
     * observers. Passing null clears the override and lets the platform follow
     * its own language setting.
     */
    fun setOverride(languageTag: String?) {
        platformOverrideApplier(languageTag)
        _overrideTag.value = languageTag
    }

    /**
     * Re-evaluates [effectiveLanguageTagFlow] when the platform system locale
     * may have changed.
     */
    internal fun notifySystemLocaleMayHaveChanged() {
        // Any new value makes combine re-run and re-read the system tag. distinctUntilChanged
        // drops the result if the tag is the same.
        systemTagPulse.value = systemTagPulse.value + 1
    }

    /**
     * Both hooks are read on every call and every flow emission, so replacing them takes effect at
     * once without rebuilding the flow.
     */
    internal var platformOverrideApplier: (String?) -> Unit = ::applyLocalePlatformOverride
    internal var systemLanguageTagProvider: () -> String = ::getSystemLanguageTag
}
