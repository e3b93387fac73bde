/*
 * Hands out a stable device identifier: the first call reads it from the data store, creates and
 * saves a random UUID when the stored string is empty, and caches it in memory so later calls skip
 * the store.
 */
package com.evnovel.evnovel.core.data

import com.evnovel.evnovel.core.domain.IDeviceIdRepository
import com.evnovel.evnovel.datastore.domain.IDataStoreManager
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlin.uuid.ExperimentalUuidApi
import kotlin.uuid.Uuid

@OptIn(ExperimentalUuidApi::class)
class DeviceIdRepositoryImpl(
    private val dataStoreManager: IDataStoreManager,
) : IDeviceIdRepository {

    /**
     * Serialises callers so two concurrent first calls cannot each generate and save a different
     * UUID.
     */
    private val mutex = Mutex()
    private var resolvedId: String? = null

    override suspend fun getDeviceId(): String {
        return mutex.withLock {
            resolvedId ?: run {
                val stored = dataStoreManager.readStringData("core_device_id", "")
                val id = stored.ifEmpty {
                    Uuid.random().toString().also { generated ->
                        dataStoreManager.saveStringData("core_device_id", generated)
                    }
                }
                resolvedId = id
                id
            }
        }
    }
}
