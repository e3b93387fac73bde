/*
 * Binds a one-shot item to a no-argument callback that sends SearchIntent.RemoveOneShotEffect with
 * the item's id to handleIntent when invoked.
 */
package com.evnovel.evnovel.search.presentation.components

import com.evnovel.evnovel.core.presentation.model.SoundEffectListItemModel
import com.evnovel.evnovel.search.presentation.SearchIntent

private class RemoveOneShotEffectClick(
    private val handleIntent: (SearchIntent) -> Unit,
    private val oneShot: SoundEffectListItemModel,
) : () -> Unit {
    override fun invoke() = handleIntent(SearchIntent.RemoveOneShotEffect(oneShot.id))
}
