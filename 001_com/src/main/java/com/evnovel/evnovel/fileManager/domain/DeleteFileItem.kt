/*
 * Pairs an item's id with the local file path to remove.
 */
package com.evnovel.evnovel.fileManager.domain

data class DeleteFileItem(
    val id: String,
    val localPath: String,
)
