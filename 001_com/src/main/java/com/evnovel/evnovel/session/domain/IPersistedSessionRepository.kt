package com.evnovel.evnovel.session.domain

/** Stores the one open session of a tracker, for recovery after the process dies. */
interface IPersistedSessionRepository<T> {
    suspend fun load(): T?
    suspend fun save(data: T)
    suspend fun clear()
}
