/*
 * Maps inventory scenes between a Room row and the InventoryScene domain model. Reading takes the
 * row joined with its sound banks, plus a collection and sound effects that are already resolved.
 * Writing splits a scene into two parts: the row, which keeps only ids for the collection and
 * effects, and one cross-reference per sound bank id.
 */
package com.evnovel.evnovel.appDatabase.data.inventory.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import androidx.room.TypeConverters

import com.evnovel.evnovel.appDatabase.data.model.DatabaseSetEvent
import com.evnovel.evnovel.appDatabase.data.model.toDatabase
import com.evnovel.evnovel.appDatabase.data.model.toInventoryDomain
import com.evnovel.evnovel.appDatabase.data.util.CreditListTypeConverter
import com.evnovel.evnovel.appDatabase.data.util.ListMapTypeConverter
import com.evnovel.evnovel.appDatabase.data.util.ListTypeConverter
import com.evnovel.evnovel.appDatabase.data.util.MapTypeConverter
import com.evnovel.evnovel.appDatabase.data.util.SetEventListTypeConverter
import com.evnovel.evnovel.inventory.domain.models.InventoryAmbienceSoundEffect
import com.evnovel.evnovel.inventory.domain.models.InventoryOneShotSoundEffect
import com.evnovel.evnovel.inventory.domain.models.InventoryScene
import com.evnovel.evnovel.inventory.domain.models.InventorySceneCollection

/**
 * Room needs these converters to store the map, list and set-event columns.
 */
@Entity
@TypeConverters(
    MapTypeConverter::class,
    CreditListTypeConverter::class,
    SetEventListTypeConverter::class,
    ListTypeConverter::class,
    ListMapTypeConverter::class
)
/**
 * The ColumnInfo defaults fill rows added without those values: collectionId becomes an empty
 * string, sortOrder becomes Long.MAX_VALUE, which sorts last in ascending order, and hasVocals
 * becomes 0, meaning false.
 */
data class InventorySceneEntity(
    @PrimaryKey val id: String,
    val version: Long,
    val lastModified: String,
    val isPremium: Boolean,
    @ColumnInfo(defaultValue = "")
    val collectionId: String,
    val name: Map<String, String>,
    val description: Map<String, String>,
    val tags: List<Map<String, String>>,
    val searchTerms: List<Map<String, String>>,
    val configuredAmbienceEffects: List<String>,
    val configuredOneShotEffects: List<String>,
    @ColumnInfo(defaultValue = "9223372036854775807")
    val sortOrder: Long,
    val setEvents: List<DatabaseSetEvent>,
    val sceneImageUrl: String,
    @ColumnInfo(defaultValue = "0")
    val hasVocals: Boolean,
)

/**
 * The row holds only ids, so the collection and effects are passed in already resolved.
 * soundBanksIds comes from the joined soundBanks, not from the row.
 */
fun InventorySceneWithSoundBanks.toDomain(
    sceneCollection: InventorySceneCollection,
    ambienceSoundEffects: List<InventoryAmbienceSoundEffect>,
    oneShotSoundEffects: List<InventoryOneShotSoundEffect>,
): InventoryScene =
    InventoryScene(
        id = this.scene.id,
        version = this.scene.version,
        lastModified = this.scene.lastModified,
        isPremium = this.scene.isPremium,
        sceneCollection = sceneCollection,
        name = this.scene.name,
        description = this.scene.description,
        tags = this.scene.tags,
        searchTerms = this.scene.searchTerms,
        configuredAmbienceEffects = ambienceSoundEffects,
        configuredOneShotEffects = oneShotSoundEffects,
        sortOrder = this.scene.sortOrder,
        setEvents = this.scene.setEvents.map { it.toInventoryDomain() },
        sceneImageUrl = this.scene.sceneImageUrl,
        soundBanksIds = this.soundBanks.map { it.id },
        hasVocals = this.scene.hasVocals
    )

fun InventoryScene.toInventoryEntity(): InventorySceneEntity =
    InventorySceneEntity(
        id = this.id,
        version = this.version,
        lastModified = this.lastModified,
        isPremium = this.isPremium,
        collectionId = this.sceneCollection.id,
        name = this.name,
        description = this.description,
        tags = this.tags,
        searchTerms = this.searchTerms,
        configuredAmbienceEffects = this.configuredAmbienceEffects.map { it.id },
        configuredOneShotEffects = this.configuredOneShotEffects.map { it.id },
        sortOrder = this.sortOrder,
        setEvents = this.setEvents.map { it.toDatabase() },
        sceneImageUrl = this.sceneImageUrl,
        hasVocals = this.hasVocals
    )

/**
 * Builds one join row per sound bank id, paired with this scene's id. No ids give an empty list,
 * and duplicate ids give duplicate entries.
 */
fun InventoryScene.toInventoryCrossRefs(): List<InventorySceneSoundBankCrossRef> =
    this.soundBanksIds.map { id -> InventorySceneSoundBankCrossRef(this.id, id) }
