/*
 * Turns a click on an ambience item into a no-argument callback that sends
 * SearchIntent.AddAmbienceToCurrentScene with that item's id to handleIntent.
 */
package com.evnovel.evnovel.search.presentation.components

import com.evnovel.evnovel.core.presentation.model.SoundEffectListItemModel
import com.evnovel.evnovel.search.presentation.SearchIntent

private class AddAmbienceToCurrentSceneClick(
    private val handleIntent: (SearchIntent) -> Unit,
    private val ambience: SoundEffectListItemModel,
) : () -> Unit {
    override fun invoke() = handleIntent(SearchIntent.AddAmbienceToCurrentScene(ambience.id))
}
