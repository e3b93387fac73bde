/*
 * Returns a stable wrapper that runs only the first action passed to it and ignores later calls
 * until this composable leaves composition and the flag is cleared.
 */
package com.evnovel.evnovel.navigation.presentation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue

@Composable
fun rememberSingleNavigationRunner(): (() -> Unit) -> Unit {
    var isNavigating by remember { mutableStateOf(false) }

    DisposableEffect(Unit) {
        onDispose {
            isNavigating = false
        }
    }

    return remember {
        { navigationAction: () -> Unit ->
            if (!isNavigating) {
                // The flag is set before the action runs, so a call made from inside the action is
                // ignored too.
                isNavigating = true
                navigationAction()
            }
        }
    }
}
