/*
 * Room join row linking a scene to a sound bank; each pair is stored once, indexed by soundBankId.
 */
package com.evnovel.evnovel.appDatabase.data.catalog.entity

import androidx.room.Entity
import androidx.room.Index

@Entity(
    primaryKeys = ["sceneId", "soundBankId"],
    indices = [
        Index(value = ["soundBankId"]),
    ]
)
data class SceneSoundBankCrossRef(
    val sceneId: String,
    val soundBankId: String,
)
