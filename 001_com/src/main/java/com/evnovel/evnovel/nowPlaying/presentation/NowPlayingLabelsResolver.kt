package com.evnovel.evnovel.nowPlaying.presentation

import com.evnovel.evnovel.core.domain.localization.AppLocale
import com.evnovel.evnovel.core.domain.util.rethrowIfCancellation
import com.evnovel.evnovel.logging.ILogger
import com.evnovel.evnovel.nowPlaying.domain.NowPlayingLabels
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import org.jetbrains.compose.resources.getString
import tortenix.composeapp.generated.resources.Res
import tortenix.composeapp.generated.resources.common_title_pocket_bard
import tortenix.composeapp.generated.resources.player_label_now_playing_preview

/**
 * Resolves the Now Playing UI's localized strings.
 */
suspend fun resolveNowPlayingLabels(): NowPlayingLabels {
    val previewLabel = getString(Res.string.player_label_now_playing_preview)
    val appName = getString(Res.string.common_title_pocket_bard)
    return NowPlayingLabels(previewLabel, appName)
}

/**
 * Re-resolves and emits the labels for every effective app language tag.
 *
 * A failed resolve keeps the last labels (empty ones before the first success)
 * and logs instead of crashing the flow.
 */
fun observeNowPlayingLabels(
    logger: ILogger,
    languageTags: Flow<String> = AppLocale.effectiveLanguageTagFlow,
    resolve: suspend () -> NowPlayingLabels = ::resolveNowPlayingLabels,
): Flow<NowPlayingLabels> = flow {
    var last = NowPlayingLabels("", "")
    // A repeated tag is resolved and emitted again, since nothing here filters duplicates.
    languageTags.collect { languageTag ->
        last = try {
            resolve()
        } catch (e: Exception) {
            // Catching Exception also catches coroutine cancellation, so rethrowing it lets the
            // collector stop instead of logging and emitting after being cancelled.
            e.rethrowIfCancellation()
            logger.e(TAG, "Now Playing labels failed to resolve for $languageTag; keeping the last ones", e)
            last
        }
        // Emits once per tag even when resolving fails, so a failure before any success emits the
        // empty labels.
        emit(last)
    }
}

private const val TAG = "NowPlayingLabels"
