/*
 * Turns the `(sfxId, kind)` key into a byte count by placing the id in either the ambience or the
 * one-shot list for the view model's download size use case. It returns 0 when either part of the
 * key is null or the use case returns an error.
 */
package com.evnovel.evnovel.detail.presentation.soundEffectDetail

import com.evnovel.evnovel.core.domain.util.Result

/** Returns the total download size in bytes for the given `(sfxId, kind)` key. */
internal class DownloadSizeCalculator(private val viewModel: SoundEffectDetailViewModel) {
    suspend operator fun invoke(key: Pair<String?, SoundEffectKind?>): Long {
        val (sfxId, kind) = key
        if (sfxId == null || kind == null) return 0L

        // At most one list gets the id; e.g. ("a", ONE_SHOT) sends ambienceIds = [] and oneShotIds
        // = ["a"].
        val ambienceIds = if (kind == SoundEffectKind.AMBIENCE) listOf(sfxId) else emptyList()
        val oneShotIds = if (kind == SoundEffectKind.ONE_SHOT) listOf(sfxId) else emptyList()

        return when (
            val result = viewModel.calculateDownloadSizeUseCase(
                ambienceIds = ambienceIds,
                oneShotIds = oneShotIds,
            )
        ) {
            is Result.Success -> result.data
            is Result.Error -> {
                viewModel.logger.w("SoundEffectDetailViewModel", "SFX download size calc failed: ${result.error}")
                0L
            }
        }
    }
}
