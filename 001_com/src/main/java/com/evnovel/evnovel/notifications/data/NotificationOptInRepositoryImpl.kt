/*
 * Keeps track, through the data store manager, of which epoch days the app was used on and whether
 * the notification opt-in prompt has been shown. recordDayUsed reads the stored set, adds the day
 * and writes it back under a mutex, so concurrent calls cannot overwrite each other's days.
 */
package com.evnovel.evnovel.notifications.data

import com.evnovel.evnovel.datastore.domain.IDataStoreManager
import com.evnovel.evnovel.notifications.domain.INotificationOptInRepository
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class NotificationOptInRepositoryImpl(private val dataStoreManager: IDataStoreManager) : INotificationOptInRepository
{
    // Store days used as a comma-separated string (epochDays)
    private val optInMutex = Mutex()

    override suspend fun recordDayUsed(epochDay: Long)
    {
        optInMutex.withLock {
            val daysUsed = getDaysUsed().toMutableSet()
            daysUsed.add(epochDay)
            // Duplicates collapse in the set and days are saved in ascending order, so adding
            // 19000 to "19001" saves "19000,19001".
            val daysUsedStr = daysUsed.sorted().joinToString(",")
            dataStoreManager.saveStringData("notification_opt_in_days_used_set", daysUsedStr)
        }
    }

    override suspend fun getDaysUsed(): Set<Long>
    {
        val daysUsedStr = dataStoreManager.readStringData("notification_opt_in_days_used_set", "")
        // Entries that fail toLongOrNull are dropped rather than throwing.
        return if (daysUsedStr.isBlank()) emptySet()
               else daysUsedStr.split(",").mapNotNull { it.toLongOrNull() }.toSet()
    }

    override suspend fun setPromptShown() {
        dataStoreManager.saveBooleanData("notification_opt_in_prompt_shown", true)
    }

    override suspend fun hasPromptBeenShown(): Boolean {
        return dataStoreManager.readBooleanData("notification_opt_in_prompt_shown", false).first()
    }
}
