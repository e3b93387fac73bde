/*
 * One pending migration read back from storage, with the id that deleteById takes.
 */
package com.evnovel.evnovel.userData.domain

import com.evnovel.evnovel.userData.domain.models.PendingMigrationData

data class PendingMigrationRecord(
    val id: Long,
    val sourceUid: String,
    val deviceId: String,
    val data: PendingMigrationData,
)
