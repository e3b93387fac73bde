/*
 * Scene-session events callers report beyond the shared initialize, heartbeat and recovery calls.
 */
package com.evnovel.evnovel.session.domain.scene

import com.evnovel.evnovel.analytics.domain.SceneEndReason
import com.evnovel.evnovel.session.domain.ISessionTracker

interface ISceneSessionTrackerService : ISessionTracker {
    fun startObserving()
    suspend fun onOneShotPlayed()
    /**
     * A caller reporting one change can omit the count.
     */
    suspend fun onAmbienceChanged(totalChanges: Int = 1)
    suspend fun onIntensityChanged()
    suspend fun endSession(reason: SceneEndReason)
}
