/*
 * Fixes the persisted session type to SceneSession for the scene tracker.
 */
package com.evnovel.evnovel.session.domain.scene

import com.evnovel.evnovel.session.domain.IPersistedSessionRepository

interface ISceneSessionRepository : IPersistedSessionRepository<SceneSession>
