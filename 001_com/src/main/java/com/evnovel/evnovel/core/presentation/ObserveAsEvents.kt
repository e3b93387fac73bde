package com.evnovel.evnovel.core.presentation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.withContext

/**
 * A composable that collects events from a Flow and handles them on the Main thread.
 *
 * Collection runs only while the current lifecycle is at least STARTED and is
 * restarted when the lifecycle, the key or the flow changes.
 */
@Composable
fun <T> ObserveAsEvents(
    flow: Flow<T>,
    key: Any? = null,
    onEvent: (T) -> Unit
) {
    val lifecycleOwner = LocalLifecycleOwner.current
    LaunchedEffect(
        key1 = lifecycleOwner.lifecycle,
        key2 = key,
        key3 = flow
    ) {
        // Collection is cancelled below STARTED. Events emitted while stopped arrive only if the
        // flow buffers them.
        lifecycleOwner.repeatOnLifecycle(state = Lifecycle.State.STARTED) {
            // Main.immediate skips re-dispatch when already on the main thread, so events emitted
            // there reach onEvent without delay.
            withContext(Dispatchers.Main.immediate) {
                flow.collect(onEvent)
            }
        }
    }
}
