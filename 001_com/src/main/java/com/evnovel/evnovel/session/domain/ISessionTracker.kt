package com.evnovel.evnovel.session.domain

/** A session tracker the lifecycle manager initializes, heartbeats and drains. */
interface ISessionTracker {
    suspend fun initialize()
    suspend fun persistHeartbeat()
    suspend fun firePendingRecoveryEvent()
}
