package com.evnovel.evnovel.player.domain

/**
 * Example: after onSceneChanged(3), snaps 3, 4, 4, 3 return null, 4, null, 3.
 */
class IntensityDeduplicationTracker {

    private var lastCommittedLevel: Int? = null

    /**
     * Resets the tracker when a new scene is selected.
     *
     * The tracker is seeded with the new scene's intensity level, so a following
     * snap to that same level is treated as a duplicate. Passing null makes the
     * next snap always count as a change.
     */
    fun onSceneChanged(newSceneLevel: Int?) {
        lastCommittedLevel = newSceneLevel
    }

    /**
     * Called on every intensity slider snap.
     * Returns the level if it differs from the last committed value, null if identical.
     * null → caller skips the write.
     * non-null → caller writes the level.
     */
    fun onSnap(newLevel: Int): Int? {
        val last = lastCommittedLevel
        return if (last == null || newLevel != last) {
            // Commit before returning, so that an immediate repeat of this level is dropped.
            lastCommittedLevel = newLevel
            newLevel
        } else {
            null
        }
    }
}
