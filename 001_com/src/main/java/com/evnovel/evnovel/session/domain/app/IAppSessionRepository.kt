package com.evnovel.evnovel.session.domain.app

import com.evnovel.evnovel.session.domain.IPersistedSessionRepository

interface IAppSessionRepository : IPersistedSessionRepository<AppSession> {
    /**
     * Nullable result, so callers must handle having no session number.
     */
    suspend fun readAndIncrementSessionNumber(): Int?
}
