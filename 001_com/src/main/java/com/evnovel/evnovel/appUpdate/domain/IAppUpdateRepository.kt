package com.evnovel.evnovel.appUpdate.domain

import kotlin.time.Instant

// Persists app-update prompt state: the flexible-prompt decline timestamp and
// the build whose update nudge was dismissed.
interface IAppUpdateRepository {
    /**
     * Null means no decline time is stored.
     */
    suspend fun getFlexibleDeclinedAt(): Instant?

    suspend fun setFlexibleDeclinedAt(declinedAt: Instant)

    /**
     * Null means no dismissed build is stored.
     */
    suspend fun getDismissedNudgeBuild(): Int?

    suspend fun setDismissedNudgeBuild(build: Int)
}
