package com.evnovel.evnovel.player.presentation.immersive.components

import androidx.compose.foundation.interaction.DragInteraction
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collects [Interaction] events from the slider's interaction source and
 * updates the corresponding state holders.
 *
 * The branches correspond to:
 * - `DragInteraction.Start`: records the active drag. When [isTouching]
 *   flips from false to true the caller's [onTouchStart] fires.
 * - `DragInteraction.Stop` / `DragInteraction.Cancel`: clears the active
 *   drag. When [isTouching] flips back the caller's [onTouchEnd] fires.
 * - `PressInteraction.Press`: records the active press.
 * - `PressInteraction.Release` / `PressInteraction.Cancel`: clears the
 *   active press.
 */
private class InteractionStateCollector(
    private val onTouchStart: () -> Unit,
    private val onTouchEnd: () -> Unit,
    private val activeDragStart: MutableState<DragInteraction.Start?>,
    private val isTouching: MutableState<Boolean>,
    private val activePress: MutableState<PressInteraction.Press?>,
) : FlowCollector<Interaction> {
    override suspend fun emit(interaction: Interaction) {
        when {
            interaction is DragInteraction.Start -> {
                activeDragStart.value = interaction
                // The isTouching guard fires onTouchStart once per touch, even if several drag
                // starts arrive before a stop. The callback runs before the flag is set, so
                // isTouching still reads false inside it.
                if (!isTouching.value) {
                    onTouchStart()
                    isTouching.value = true
                }
            }
            interaction is DragInteraction.Stop || interaction is DragInteraction.Cancel -> {
                activeDragStart.value = null
                // A stop or cancel always clears the stored start. onTouchEnd fires only if a
                // touch had begun, so a stray stop does not fire it.
                if (isTouching.value) {
                    onTouchEnd()
                    isTouching.value = false
                }
            }
            // Press tracking never changes isTouching or fires the callbacks, so a tap without a
            // drag leaves them alone.
            interaction is PressInteraction.Press -> activePress.value = interaction
            interaction is PressInteraction.Release || interaction is PressInteraction.Cancel -> {
                activePress.value = null
            }
        }
    }
}
