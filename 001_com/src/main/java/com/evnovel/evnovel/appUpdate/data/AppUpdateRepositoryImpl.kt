/*
 * Persists app-update prompt state in the data store: when a flexible update was last declined,
 * and which build's nudge was dismissed. Each getter reads the flow's current value once and maps
 * the stored default to null.
 */
package com.evnovel.evnovel.appUpdate.data

import com.evnovel.evnovel.appUpdate.domain.IAppUpdateRepository
import com.evnovel.evnovel.datastore.domain.IDataStoreManager
import kotlin.time.Instant
import kotlinx.coroutines.flow.first

/**
 * [IAppUpdateRepository] implementation backed by [IDataStoreManager].
 *
 * Timestamps are stored as epoch milliseconds (0 meaning "never set") and versions
 * as the integer build number (0 meaning "never set").
 */
class AppUpdateRepositoryImpl(
    private val dataStoreManager: IDataStoreManager
) : IAppUpdateRepository {

    override suspend fun getFlexibleDeclinedAt(): Instant? {
        val epochMs = dataStoreManager.readLongDataFlow(KEY_FLEXIBLE_DECLINED_AT_MS, 0L).first()
        // Any value not above zero reads as null, so an instant saved before 1970 by the setter
        // would come back as unset.
        return if (epochMs > 0L) Instant.fromEpochMilliseconds(epochMs) else null
    }

    override suspend fun setFlexibleDeclinedAt(declinedAt: Instant) {
        dataStoreManager.saveLongData(KEY_FLEXIBLE_DECLINED_AT_MS, declinedAt.toEpochMilliseconds())
    }

    override suspend fun getDismissedNudgeBuild(): Int? {
        val build = dataStoreManager.readIntDataFlow(KEY_NUDGE_DISMISSED_BUILD, 0).first()
        // Negative build numbers also read as null.
        return if (build > 0) build else null
    }

    override suspend fun setDismissedNudgeBuild(build: Int) {
        dataStoreManager.saveIntData(KEY_NUDGE_DISMISSED_BUILD, build)
    }

    private companion object {
        const val KEY_FLEXIBLE_DECLINED_AT_MS = "app_update_flexible_declined_at_ms"
        const val KEY_NUDGE_DISMISSED_BUILD = "app_update_nudge_dismissed_build"
    }
}
