/*
 * A callback that removes one one-shot sound effect: invoking it launches a coroutine in the given
 * scope, and that coroutine sends a remove intent carrying the effect's id.
 */
package com.evnovel.evnovel.library.presentation

import com.evnovel.evnovel.library.domain.models.LibraryOneShotSoundEffect

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class RemoveOneShotAction(
    private val scope: CoroutineScope,
    private val viewModel: LibraryViewModel,
    private val oneShot: LibraryOneShotSoundEffect,
) : () -> Unit {
    override fun invoke() {
        scope.launch {
            viewModel.handleIntent(LibraryIntent.OnRemoveOneShotClick(oneShot.id))
        }
    }
}
