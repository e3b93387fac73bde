package com.evnovel.evnovel.userData.domain.useCase

import com.evnovel.evnovel.core.domain.util.Result
import com.evnovel.evnovel.logging.ILogger
import com.evnovel.evnovel.userData.domain.IPendingUserDataMigrationDataSource
import com.evnovel.evnovel.userData.domain.IUserDataRepository
import com.evnovel.evnovel.userData.domain.PendingMigrationRecord
import com.evnovel.evnovel.userData.domain.UserDataError
import com.evnovel.evnovel.userData.domain.models.UserDataDocument
import com.evnovel.evnovel.userData.domain.models.toDomain
import kotlin.time.Instant

/**
 * Processes any [PendingMigrationRecord] entries in the pending migration queue,
 * migrating their consent records via [IUserDataRepository.migrateRecordsFromDocument].
 *
 * Does nothing if the queue is empty or cannot be read.
 *
 * Removes individual records after success so repeated calls don't reprocess them.
 * Records that failed with [UserDataError.NETWORK_ERROR] are kept so they can be retried.
 */
class ProcessPendingUserDataMigrationsUseCase(
    private val userDataRepository: IUserDataRepository,
    private val pendingMigrationDataSource: IPendingUserDataMigrationDataSource,
    private val logger: ILogger
) {
    private companion object {
        const val TAG = "ProcessPendingUserDataMigrationsUseCase"
    }

    suspend operator fun invoke() {
        // A read failure returns before any migration or delete, so the queue is left untouched
        // for a later call.
        val pending: List<PendingMigrationRecord> = try {
            pendingMigrationDataSource.getAll()
        } catch (e: Exception) {
            logger.e(TAG, "Failed to read pending migrations", e)
            return
        }

        if (pending.isEmpty()) return

        logger.d(TAG, "Processing ${pending.size} pending migration(s)")

        // Records are handled one at a time and each outcome is dealt with on its own, so an error
        // in one never stops the rest.
        for (record in pending) {
            // This document is only input to the migration, built from the record's three consent
            // lists.
            val sourceDocument = UserDataDocument(
                uid = record.sourceUid,
                tosAcceptances = record.data.tosAcceptances.map { it.toDomain() },
                analyticsConsents = record.data.analyticsConsents.map { it.toDomain() },
                adMeasurementConsents = record.data.adMeasurementConsents.map { it.toDomain() },
                // Sentinel timestamps
                createdAt = Instant.fromEpochSeconds(0),
                updatedAt = Instant.fromEpochSeconds(0),
                emptyList()
            )

            when (val result = userDataRepository.migrateRecordsFromDocument(
                sourceDocument = sourceDocument,
                deviceId = record.deviceId,
                trackMergedFrom = record.data.trackMergedFrom
            )) {
                is Result.Success -> {
                    logger.d(TAG, "Processed pending migration id=${record.id}")
                    // The record is deleted only after the repository reports success, so a run
                    // interrupted before this point leaves it queued rather than lost.
                    deletePendingRecord(record.id)
                }

                is Result.Error -> {
                    logger.e(TAG, "Failed to process migration id=${record.id}: ${result.error}")
                    // Only delete on non-transient failures.
                    // NETWORK_ERROR is transient — keep the record so it can be retried.
                    if (result.error != UserDataError.NETWORK_ERROR) {
                        logger.d(TAG, "Removing unrecoverable pending migration id=${record.id}")
                        deletePendingRecord(record.id)
                    }
                }
            }
        }
    }

    /**
     * Delete failures are swallowed so one bad delete doesn't abort the loop. A record whose
     * delete throws stays queued and is migrated again on the next call.
     */
    private suspend fun deletePendingRecord(id: Long) {
        try {
            pendingMigrationDataSource.deleteById(id)
        } catch (e: Exception) {
            logger.e(TAG, "Failed to delete pending migration id=$id", e)
        }
    }
}
