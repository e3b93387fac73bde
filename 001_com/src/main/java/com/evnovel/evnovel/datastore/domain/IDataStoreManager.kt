/*
 * Declares a typed key-value storage contract in which each value type has a suspending save keyed
 * by string, and every read takes a default value. Every read returns a Flow except
 * readStringData, which returns a single value.
 */
package com.evnovel.evnovel.datastore.domain

import kotlinx.coroutines.flow.Flow

interface IDataStoreManager {
    suspend fun saveStringData(key: String, value: String)
    suspend fun readStringData(key: String, defaultValue: String): String

    suspend fun saveBooleanData(key: String, value: Boolean)
    fun readBooleanData(key: String, defaultValue: Boolean): Flow<Boolean>

    suspend fun saveIntData(key: String, value: Int)
    fun readIntDataFlow(key: String, defaultValue: Int): Flow<Int>
    /**
     * The current value arrives as Int?, so transform must handle null as well as a stored number
     * and return the value to write.
     */
    suspend fun updateIntData(key: String, transform: (Int?) -> Int)

    suspend fun saveFloatData(key: String, value: Float)
    fun readFloatDataFlow(key: String, defaultValue: Float): Flow<Float>

    suspend fun saveLongData(key: String, value: Long)
    fun readLongDataFlow(key: String, defaultValue: Long): Flow<Long>

    fun readStringDataFlow(key: String, defaultValue: String): Flow<String>
}
