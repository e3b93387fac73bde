package com.evnovel.evnovel.contentMigration.presentation

import androidx.compose.runtime.MutableState
import com.evnovel.evnovel.contentMigration.presentation.ContentMigrationPhase.Downloading
import com.evnovel.evnovel.contentMigration.presentation.ContentMigrationPhase.Idle
import com.evnovel.evnovel.contentMigration.presentation.ContentMigrationPhase.Installing
import kotlinx.coroutines.delay

/**
 * Simulates download progress and install by mutating [state] over time.
 * Used from the content migration screen preview to demonstrate the flow.
 *
 * - Download: progress grows by 0.01 every 50ms until it reaches 1
 * - Pause: 500ms after download completes, then switch to install
 * - Install: wait 2s, then show a disk-full error
 */
internal suspend fun simulateContentMigration(
    initialSizeBytes: Long,
    state: MutableState<ContentMigrationState>,
) {
    // An errored state stops the simulation; nothing advances until error is null.
    if (state.value.error != null) return

    when (state.value.phase) {
        Downloading -> {
            // From 0, about 100 steps of 50ms, roughly 5s. coerceAtMost caps float drift at
            // exactly 1, which ends the loop.
            while (state.value.progress < 1f) {
                delay(50L)
                state.value = state.value.copy(
                    progress = (state.value.progress + 0.01f).coerceAtMost(1f),
                )
            }
            delay(500L)
            state.value = state.value.copy(phase = Installing)
        }

        Installing -> {
            delay(2000L)
            // Replaces the whole state, so progress returns to 0 and the size is restored to
            // initialSizeBytes.
            state.value = ContentMigrationState(
                phase = Idle,
                downloadSizeBytes = initialSizeBytes,
                error = ContentMigrationError.DiskFull,
                hasEverErrored = true,
            )
        }

        Idle -> Unit
    }
}
