/*
 * Checks that runAppResetWipeIfRequested leaves the data and cache directories alone when no reset
 * marker exists. Once the marker is written, it empties both directories and removes the marker
 * itself.
 */
package com.evnovel.evnovel.appReset.data

import com.evnovel.evnovel.core.data.io.appCacheDirectory
import com.evnovel.evnovel.core.data.io.appDataDirectory
import java.io.File
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertFalse
import kotlin.test.assertTrue

class AppResetWipeTest {
    private val dataDirectory = File(appDataDirectory().toString())
    private val cacheDirectory = File(appCacheDirectory().toString())

    @Test
    fun bootWipesDataAndCacheOnlyWhenTheResetMarkerIsPresent() {
        val database = File(dataDirectory, "app_database.db").apply { writeText("db") }
        val image = File(cacheDirectory, "image_cache/a.png").apply { parentFile.mkdirs(); writeText("png") }

        runAppResetWipeIfRequested()
        // Without the marker, both files survive the call.
        assertTrue(database.exists() && image.exists())

        resetMarkerFile(dataDirectory).writeText("reset")
        runAppResetWipeIfRequested()
        // list()!! requires the directories to still exist, so the wipe empties them rather than
        // deleting them.
        assertEquals(emptyList(), dataDirectory.list()!!.toList())
        assertEquals(emptyList(), cacheDirectory.list()!!.toList())
        assertFalse(resetMarkerFile(dataDirectory).exists())
    }
}
