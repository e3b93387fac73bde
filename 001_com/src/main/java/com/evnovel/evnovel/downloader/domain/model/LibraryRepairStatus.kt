/*
 * Reports whether a library repair is running and cancelable; Idle is both false.
 */
package com.evnovel.evnovel.downloader.domain.model

data class LibraryRepairStatus(
    val isInProgress: Boolean = false,
    val isCancelable: Boolean = false,
) {
    companion object {
        val Idle = LibraryRepairStatus()
    }
}
