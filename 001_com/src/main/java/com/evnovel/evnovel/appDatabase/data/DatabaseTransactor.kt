/*
 * Runs a suspending block as one immediate transaction on the database's writer connection.
 */
package com.evnovel.evnovel.appDatabase.data

import androidx.room.immediateTransaction
import androidx.room.useWriterConnection

class DatabaseTransactor(
    private val database: AppDatabase,
) {
    /**
     * Returns the block's result; BEGIN IMMEDIATE takes SQLite's write lock before the block
     * starts.
     */
    suspend fun <R> write(block: suspend () -> R): R =
        database.useWriterConnection { connection ->
            connection.immediateTransaction { block() }
        }
}
