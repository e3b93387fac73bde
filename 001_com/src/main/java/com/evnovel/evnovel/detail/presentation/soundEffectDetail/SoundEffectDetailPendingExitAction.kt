/*
 * Sealed hierarchy whose only case, NavigateBack, is a singleton with no payload.
 */
package com.evnovel.evnovel.detail.presentation.soundEffectDetail

sealed interface SoundEffectDetailPendingExitAction {
    data object NavigateBack : SoundEffectDetailPendingExitAction
}
