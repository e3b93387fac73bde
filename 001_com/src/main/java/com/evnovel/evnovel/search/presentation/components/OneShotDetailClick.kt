/*
 * Binds a one-shot item to a no-argument callback that hands its id to
 * onNavigateToSoundEffectDetail, sending no intent.
 */
package com.evnovel.evnovel.search.presentation.components

import com.evnovel.evnovel.core.presentation.model.SoundEffectListItemModel

private class OneShotDetailClick(
    private val onNavigateToSoundEffectDetail: (String) -> Unit,
    private val oneShot: SoundEffectListItemModel,
) : () -> Unit {
    override fun invoke() = onNavigateToSoundEffectDetail(oneShot.id)
}
