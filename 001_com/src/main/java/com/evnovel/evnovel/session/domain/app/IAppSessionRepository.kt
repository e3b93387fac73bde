/*
 * Storage for persisted AppSession data that also hands out a running session number.
 */
package com.evnovel.evnovel.session.domain.app

import com.evnovel.evnovel.session.domain.IPersistedSessionRepository

interface IAppSessionRepository : IPersistedSessionRepository<AppSession> {
    suspend fun readAndIncrementSessionNumber(): Int
}
