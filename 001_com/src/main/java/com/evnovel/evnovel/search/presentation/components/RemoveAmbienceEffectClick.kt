/*
 * Binds an ambience item to a no-argument callback that sends SearchIntent.RemoveAmbienceEffect
 * with the item's id to handleIntent when invoked.
 */
package com.evnovel.evnovel.search.presentation.components

import com.evnovel.evnovel.core.presentation.model.SoundEffectListItemModel
import com.evnovel.evnovel.search.presentation.SearchIntent

private class RemoveAmbienceEffectClick(
    private val handleIntent: (SearchIntent) -> Unit,
    private val ambience: SoundEffectListItemModel,
) : () -> Unit {
    override fun invoke() = handleIntent(SearchIntent.RemoveAmbienceEffect(ambience.id))
}
