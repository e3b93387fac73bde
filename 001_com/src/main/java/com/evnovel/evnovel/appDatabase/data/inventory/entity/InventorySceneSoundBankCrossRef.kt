/*
 * Room join table pairing scenes with sound banks; the composite key allows each pair only once.
 */
package com.evnovel.evnovel.appDatabase.data.inventory.entity

import androidx.room.Entity
import androidx.room.Index

@Entity(
    primaryKeys = ["sceneId", "soundBankId"],
    indices = [Index("soundBankId")]
)
data class InventorySceneSoundBankCrossRef(
    val sceneId: String,
    val soundBankId: String
)
