/*
 * Copies each non-null id list into savedPickIds as a new ArrayList. A null emission leaves the
 * previous value in place.
 */
package com.evnovel.evnovel.playlists.presentation.addScenes

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.flow.FlowCollector

internal class AddScenesOpenEffectCollector(
    private val savedPickIds: MutableState<ArrayList<String>>,
) : FlowCollector<List<String>?> {
    override suspend fun emit(value: List<String>?) {
        if (value != null) {
            savedPickIds.value = ArrayList(value)
        }
    }
}
