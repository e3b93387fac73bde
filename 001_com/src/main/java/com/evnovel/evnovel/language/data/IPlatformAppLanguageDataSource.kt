package com.evnovel.evnovel.language.data

import com.evnovel.evnovel.core.domain.util.DataError
import com.evnovel.evnovel.core.domain.util.Result
import kotlinx.coroutines.flow.Flow

/**
 * Platform-specific access to the OS-level application language settings.
 *
 * Each platform implements this interface using the appropriate native API.
 * Platforms without such an API use [UnsupportedPlatformAppLanguageDataSource].
 */
internal interface IPlatformAppLanguageDataSource {

    /**
     * Whether the platform supports persisting an OS-level application language override.
     */
    fun isSupported(): Boolean

    /**
     * Reads the currently stored application language tags in priority order.
     *
     * The list is ordered from most-preferred to least-preferred. An empty list means no
     * override is active and the OS system language is used.
     *
     * @return A [Result] containing the list of BCP 47 language tags, or a [DataError.Local] error.
     */
    suspend fun readLanguageTags(): Result<List<String>, DataError.Local>

    /**
     * Writes (or clears) the application language tags in the OS.
     *
     * Passing an empty list clears any override, reverting to the system locale.
     *
     * @param tags Ordered BCP 47 language tags (e.g. `["de"]`, `["pt-BR", "en"]`).
     *   Pass an empty list to clear the override.
     * @return A [Result] containing `Unit` on success, or a [DataError.Local] error.
     */
    suspend fun writeLanguageTags(tags: List<String>): Result<Unit, DataError.Local>

    /**
     * Emits [Unit] each time the OS application language configuration changes from outside the app.
     *
     * Platforms that cannot detect external changes should return an empty flow.
     */
    fun observeChanges(): Flow<Unit>
}
