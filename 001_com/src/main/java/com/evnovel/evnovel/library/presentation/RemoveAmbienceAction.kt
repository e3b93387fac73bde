/*
 * Zero-argument callback that starts ambience removal and returns at once; the intent is sent
 * later by RemoveAmbienceLaunch inside a coroutine in the given scope.
 */
package com.evnovel.evnovel.library.presentation

import com.evnovel.evnovel.library.domain.models.LibraryAmbienceSoundEffect

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class RemoveAmbienceAction(
    private val scope: CoroutineScope,
    private val viewModel: LibraryViewModel,
    private val ambience: LibraryAmbienceSoundEffect
) : () -> Unit {
    override fun invoke() {
        // A coroutine is needed because RemoveAmbienceLaunch.invoke is suspend.
        scope.launch {
            RemoveAmbienceLaunch(viewModel, ambience).invoke()
        }
    }
}
