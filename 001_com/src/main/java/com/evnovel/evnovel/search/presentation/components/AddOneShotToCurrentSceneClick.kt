/*
 * Turns a click on a one-shot item into a no-argument callback that sends
 * SearchIntent.AddOneShotToCurrentScene with that item's id to handleIntent.
 */
package com.evnovel.evnovel.search.presentation.components

import com.evnovel.evnovel.core.presentation.model.SoundEffectListItemModel
import com.evnovel.evnovel.search.presentation.SearchIntent

private class AddOneShotToCurrentSceneClick(
    private val handleIntent: (SearchIntent) -> Unit,
    private val oneShot: SoundEffectListItemModel,
) : () -> Unit {
    override fun invoke() = handleIntent(SearchIntent.AddOneShotToCurrentScene(oneShot.id))
}
