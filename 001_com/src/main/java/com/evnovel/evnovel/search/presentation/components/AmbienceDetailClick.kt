/*
 * Binds an ambience item to a no-argument callback that hands its id to
 * onNavigateToSoundEffectDetail, sending no intent.
 */
package com.evnovel.evnovel.search.presentation.components

import com.evnovel.evnovel.core.presentation.model.SoundEffectListItemModel

private class AmbienceDetailClick(
    private val onNavigateToSoundEffectDetail: (String) -> Unit,
    private val ambience: SoundEffectListItemModel,
) : () -> Unit {
    override fun invoke() = onNavigateToSoundEffectDetail(ambience.id)
}
