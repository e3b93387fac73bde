package com.evnovel.evnovel.core.presentation.localization

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.key

/**
 * Provides [overrideTag] to the composition subtree and remounts [content] under [key] when
 * it changes, so every piece of UI re-resolves against the new locale.
 */
@Composable
fun AppLocaleProvider(
    overrideTag: String?,
    content: @Composable () -> Unit,
) {
    CompositionLocalProvider(LocalAppLocale.provides(overrideTag)) {
        // Keying on the tag drops all remembered state below when it changes, so content is
        // rebuilt against the new locale.
        key(overrideTag) {
            content()
        }
    }
}
