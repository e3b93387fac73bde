package com.evnovel.evnovel.playlists.domain

import com.evnovel.evnovel.playlists.domain.models.EntryId
import com.evnovel.evnovel.playlists.domain.models.PlaylistId
import com.evnovel.evnovel.playlists.domain.models.UndoableAdd
import com.evnovel.evnovel.playlists.domain.models.UndoableAddArrivalRule
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlin.time.Duration
import kotlin.time.Duration.Companion.seconds

/**
 * Holds the transient "added to playlist" undo affordance.
 *
 * Holder of truth for the current [UndoableAdd]; [clear]/[onArrivedAtEntry]/the 10-second timer
 * mutate it. Not persisted.
 */
class UndoableAddHolder(
    /** Scope used for the 10-second auto-expiry timer. */
    private val scope: CoroutineScope,
) {
    /**
     * Null means no undo window is showing.
     */
    private val current = MutableStateFlow<UndoableAdd?>(null)

    /** The current undo window, or null. */
    fun observe(): Flow<UndoableAdd?> = current.asStateFlow()

    /**
     * Record a new undo window, replacing any existing one.
     *
     * Starts the 10 seconds timer immediately; dismisses only if the window passed is still the
     * active one at expiry time:
     * that way back-to-back replacements don't let the older timer kill a newer window.
     */
    fun set(add: UndoableAdd) {
        current.value = add
        // Each set starts its own timer, and earlier timers are never cancelled. An earlier timer
        // is made harmless because it only clears its own add.
        scope.launch {
            delay(UNDO_WINDOW)
            // Does nothing if a newer add has replaced this one before the timer fires.
            clear(add)
        }
    }

    /**
     * Clears any active undo window. */
    fun clear() {
        // Clears whatever is active, unlike clear(add).
        current.value = null
    }

    /**
     * Transition [current] back to null only if the current add still is [add], so an expiring
     * timer doesn't clear a newer window. */
    fun clear(add: UndoableAdd): Boolean = current.compareAndSet(add, null)

    /**
     * Expire the active window upon arriving at a recorded entry:
     *  - [UndoableAddArrivalRule.AT_ITS_ENTRIES] — clears only if this [playlistId] + [entryId] pair
     *    is one of the recorded ones.
     *  - [UndoableAddArrivalRule.AT_ANY_ENTRY] — any arrival counts.
     *
     * No-op when no window is active or its rule isn't met.
     */
    fun onArrivedAtEntry(
        playlistId: PlaylistId,
        entryId: EntryId,
    ) {
        // CAS loop; protects against race conditions with simultaneous clears.
        while (true) {
            val prevValue = current.value
            val ends =
                prevValue != null && when (prevValue.arrivalRule) {
                    // The playlist must match and the entry must be one of the recorded ones; an
                    // entry id match in a different playlist does not count.
                    UndoableAddArrivalRule.AT_ITS_ENTRIES -> prevValue.playlistId == playlistId && entryId in prevValue.entryIds
                    UndoableAddArrivalRule.AT_ANY_ENTRY -> true
                }
            val nextValue = if (ends) null else prevValue
            // This fails if another clear or set changed the value after it was read, and the loop
            // then re-checks against the new value. When the rule is not met, it writes back the
            // same value.
            if (current.compareAndSet(prevValue, nextValue)) break
        }
    }

    companion object {
        /** How long the undo stays available. */
        val UNDO_WINDOW: Duration = 10.seconds
    }
}
