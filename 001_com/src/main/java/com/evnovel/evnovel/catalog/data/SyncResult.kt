/*
 * Carries items to update alongside string ids of items to remove.
 */
package com.evnovel.evnovel.catalog.data

data class SyncResult<T>(val toUpdate: List<T>, val toRemove: List<String>)
