/*
 * Keeps review-prompt bookkeeping in the data store under fixed keys: app open count, first-open
 * time, weeks of use and last prompt time. Each read-modify-write update runs under one shared
 * mutex, while getters read without locking. A stored 0 or blank string means "not set".
 */
package com.evnovel.evnovel.review.data

import com.evnovel.evnovel.datastore.domain.IDataStoreManager
import com.evnovel.evnovel.review.domain.IReviewRepository
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * Thread-safe implementation of IReviewRepository.
 * Utilizes Mutex to ensure that concurrent updates to the app_open_count or weeks_used set
 * do not result in race conditions or lost updates.
 */
class ReviewRepositoryImpl(
    private val dataStoreManager: IDataStoreManager
) : IReviewRepository {

    private val reviewMutex = Mutex()

    override suspend fun incrementAppOpenCount() {
        reviewMutex.withLock {
            // The getters must not take reviewMutex, because Kotlin's Mutex is not reentrant and
            // this nested call would suspend forever.
            val currentCount = getAppOpenCount()
            dataStoreManager.saveIntData("review_app_open_count", currentCount + 1)
        }
    }

    override suspend fun getAppOpenCount(): Int {
        // Takes the first emitted value of the stored count
        return dataStoreManager.readIntDataFlow("review_app_open_count", 0).first()
    }

    override suspend fun setFirstOpenTimestampIfNeeded(timestamp: Long) {
        reviewMutex.withLock {
            val existing = getFirstOpenTimestamp()
            // Only the first call with nothing stored writes, so later timestamps are ignored.
            if (existing == null) {
                dataStoreManager.saveLongData("review_first_open_timestamp", timestamp)
            }
        }
    }

    override suspend fun getFirstOpenTimestamp(): Long? {
        val ts = dataStoreManager.readLongDataFlow("review_first_open_timestamp", 0L).first()
        // A stored 0 or negative value returns null.
        return if (ts > 0L) ts else null
    }

    override suspend fun recordWeekUsed(weekNumber: Int) {
        reviewMutex.withLock {
            val currentWeeks = getWeeksUsed().toMutableSet()
            currentWeeks.add(weekNumber)
            // The set removes duplicates and the list is sorted, so stored "3,7" plus week 5
            // becomes "3,5,7".
            val serialized = currentWeeks.sorted().joinToString(",")
            dataStoreManager.saveStringData("review_weeks_used_set", serialized)
        }
    }

    override suspend fun getWeeksUsed(): Set<Int> {
        val serialized = dataStoreManager.readStringData("review_weeks_used_set", "")
        return if (serialized.isBlank()) {
            emptySet()
        } else {
            // Pieces that are not numbers are dropped, so "3,x,7" gives {3,7}.
            serialized.split(",").mapNotNull { it.toIntOrNull() }.toSet()
        }
    }

    override suspend fun setLastReviewPromptTimestamp(timestamp: Long) {
        // This is a plain overwrite with no lock, because it does not read first.
        dataStoreManager.saveLongData("review_last_review_prompt_timestamp", timestamp)
    }

    override suspend fun getLastReviewPromptTimestamp(): Long? {
        val ts = dataStoreManager.readLongDataFlow("review_last_review_prompt_timestamp", 0L).first()
        return if (ts > 0L) ts else null
    }

}
