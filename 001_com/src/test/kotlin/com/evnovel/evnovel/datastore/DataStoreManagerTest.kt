/*
 * Checks IDataStoreManager from the data-store modules: a string round-trip, then two
 * read-modify-write increments of an int key. The Koin application is built for each test instance
 * and closed after each test.
 */
package com.evnovel.evnovel.datastore

import com.evnovel.evnovel.datastore.di.dataStoreCommonModule
import com.evnovel.evnovel.datastore.di.dataStoreModule
import com.evnovel.evnovel.datastore.domain.IDataStoreManager
import com.evnovel.evnovel.logging.ILogger
import com.evnovel.evnovel.logging.LocalLogger
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.test.runTest
import org.koin.dsl.koinApplication
import org.koin.dsl.module
import kotlin.test.AfterTest
import kotlin.test.Test
import kotlin.test.assertEquals

class DataStoreManagerTest {
    private val app = koinApplication {
        modules(module { single<ILogger> { LocalLogger } }, dataStoreModule, dataStoreCommonModule)
    }
    private val manager = app.koin.get<IDataStoreManager>()

    // Singles live in the shared module objects until their application closes.
    @AfterTest
    fun close() = app.close()

    @Test
    fun preferencesAreWrittenAndReadBack() = runTest {
        manager.saveStringData("test_string", "hello")
        assertEquals("hello", manager.readStringData("test_string", "default"))
        // updateIntData hands the transform null while the key is absent, then the stored value.
        val counter = "test_counter_${System.nanoTime()}"
        repeat(2) { manager.updateIntData(counter) { (it ?: 10) + 1 } }
        // Over the two updates, null becomes 10 + 1 = 11, then 11 + 1 = 12.
        assertEquals(12, manager.readIntDataFlow(counter, 0).first())
    }
}
