/*
 * Takes each `(ambience, oneShot)` pair, stores both raw values on the view model, and publishes
 * one presentation sound effect and its kind to state. Ambience wins when both are present; with
 * neither, soundEffect and kind become null. Edit data collection for the constructor's id starts
 * when the sound effect has just become downloaded compared with the previous state.
 */
package com.evnovel.evnovel.detail.presentation.soundEffectDetail

import com.evnovel.evnovel.discover.domain.models.DiscoverAmbienceSoundEffect
import com.evnovel.evnovel.discover.domain.models.DiscoverOneShotSoundEffect
import com.evnovel.evnovel.discover.presentation.models.DiscoverSoundEffect
import com.evnovel.evnovel.discover.presentation.models.toDiscoverSoundEffect
import kotlinx.coroutines.flow.FlowCollector

/** Applies an emitted `(ambience, oneShot)` pair to state and kicks off edit data. */
internal class SoundEffectDetailCollector(
    private val viewModel: SoundEffectDetailViewModel,
    private val soundEffectId: String,
) : FlowCollector<Pair<DiscoverAmbienceSoundEffect?, DiscoverOneShotSoundEffect?>> {
    override suspend fun emit(value: Pair<DiscoverAmbienceSoundEffect?, DiscoverOneShotSoundEffect?>) {
        val (ambience, oneShot) = value

        viewModel.currentAmbience = ambience
        viewModel.currentOneShot = oneShot

        val presentationSfx: DiscoverSoundEffect? =
            when {
                ambience != null -> ambience.toDiscoverSoundEffect()
                oneShot != null -> oneShot.toDiscoverSoundEffect()
                else -> null
            }

        val kind =
            when {
                ambience != null -> SoundEffectKind.AMBIENCE
                oneShot != null -> SoundEffectKind.ONE_SHOT
                else -> null
            }

        // This is read before state is overwritten, so the check below compares against the
        // previous emission; e.g. false then true starts collection, while true then true does
        // not.
        val wasDownloaded = viewModel.state.soundEffect?.isDownloaded ?: false
        viewModel.state = viewModel.state.copy(
            soundEffect = presentationSfx,
            soundEffectKind = kind,
        )

        if (presentationSfx?.isDownloaded == true && wasDownloaded == false) {
            viewModel.startEditDataCollection(soundEffectId)
        }
    }
}
