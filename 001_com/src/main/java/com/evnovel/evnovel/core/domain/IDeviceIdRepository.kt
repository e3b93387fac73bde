/*
 * Contract for fetching a device identifier from a suspending call, where a null result is
 * allowed.
 */
package com.evnovel.evnovel.core.domain

interface IDeviceIdRepository {
    suspend fun getDeviceId(): String?
}
