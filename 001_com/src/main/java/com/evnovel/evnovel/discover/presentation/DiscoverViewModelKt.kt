/*
 * Derives the download size in bytes for the discover screen's filtered tab from its state, and
 * recomputes it when the filters settle or the inventory version changes.
 */
@file:JvmName("DiscoverViewModelKt")

package com.evnovel.evnovel.discover.presentation

import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapLatest

fun DiscoverState.toFilteredTabIds(): DiscoverFilteredTabIds =
    DiscoverFilteredTabIds(
        tabIndex = selectedTabIndex,
        sceneIds = filteredSceneIds,
        ambienceIds = filteredAmbienceIds,
        oneShotIds = filteredOneShotIds,
    )

@OptIn(ExperimentalCoroutinesApi::class)
fun observeDiscoverFilteredDownloadSizeBytes(
    uiState: Flow<DiscoverState>,
    inventoryVersion: Flow<*>,
    filterDebounceMs: Long,
    calculateSize: suspend (DiscoverFilteredTabIds) -> Long,
): Flow<Long> {
    // Pairing the ids with the availability flag lets distinctUntilChanged skip states that differ
    // only in other fields; debounce then passes only the latest pair after filterDebounceMs of
    // quiet.
    val filteredTabInputs = uiState
        .map { state ->
            state.toFilteredTabIds() to state.isBulkDownloadAvailable
        }
        .distinctUntilChanged()
        .debounce(filterDebounceMs)
    // combine emits nothing until both flows have emitted, then replays the latest inputs on each
    // inventory change; mapLatest cancels a running calculateSize when newer inputs arrive.
    return combine(filteredTabInputs, inventoryVersion) { inputs, _ -> inputs }
        .mapLatest { (ids, isBulkDownloadAvailable) ->
            if (!isBulkDownloadAvailable) {
                // No calculation runs while bulk download is unavailable.
                0L
            } else {
                calculateSize(ids)
            }
        }
}
