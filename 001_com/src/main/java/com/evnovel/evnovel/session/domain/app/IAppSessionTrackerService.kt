/*
 * Session tracker contract that is fed by app events: scene selection, continuous audio, one-shot
 * triggers and foreground or background changes, all as suspending calls.
 */
package com.evnovel.evnovel.session.domain.app

import com.evnovel.evnovel.session.domain.ISessionTracker

interface IAppSessionTrackerService : ISessionTracker {
    suspend fun onSceneSelected(sceneName: String)
    suspend fun onSceneUnselected()
    suspend fun onContinuousAudioActiveChanged(isActive: Boolean)
    suspend fun onOneShotTriggered()
    suspend fun onAppForeground()
    suspend fun onAppBackground()
}
