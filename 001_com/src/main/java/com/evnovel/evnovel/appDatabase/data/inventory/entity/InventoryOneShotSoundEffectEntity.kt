package com.evnovel.evnovel.appDatabase.data.inventory.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import androidx.room.TypeConverters

import com.evnovel.evnovel.appDatabase.data.util.ListMapTypeConverter
import com.evnovel.evnovel.appDatabase.data.util.MapTypeConverter
import com.evnovel.evnovel.catalog.domain.models.SoundEffectCategory
import com.evnovel.evnovel.inventory.domain.models.InventoryOneShotSoundEffect

/**
 * Inventory copy of OneShotSoundEffectEntity without credits. Rows stored without categoryId or
 * sortOrder get an empty string and Long.MAX_VALUE.
 */
@Entity
@TypeConverters(MapTypeConverter::class, ListMapTypeConverter::class)
data class InventoryOneShotSoundEffectEntity(
    @PrimaryKey val id: String,
    val version: Long,
    val name: Map<String, String>,
    val lastModified: String,
    val isPremium: Boolean,
    @ColumnInfo(defaultValue = "") val categoryId: String,
    val tags: List<Map<String, String>>,
    val searchTerms: List<Map<String, String>>,
    @ColumnInfo(defaultValue = "9223372036854775807") val sortOrder: Long,
    val tapEvent: String,
    val iconUrl: String,
    val tapDurationSeconds: Double,
)

/**
 * The category is passed in because the row holds only its id. Refs with a null sound bank are
 * skipped while their scene key remains, so a scene whose only bank is missing maps to an empty
 * list.
 */
fun InventoryOneShotSoundEffectWithScenesToSoundBanks.toDomain(soundEffectCategory: SoundEffectCategory): InventoryOneShotSoundEffect {
    val id = this.soundEffect.id
    val version = this.soundEffect.version
    val name = this.soundEffect.name
    val lastModified = this.soundEffect.lastModified
    val premium = this.soundEffect.isPremium
    val tags = this.soundEffect.tags
    val searchTerms = this.soundEffect.searchTerms
    val sortOrder = this.soundEffect.sortOrder
    val tapEvent = this.soundEffect.tapEvent
    val iconUrl = this.soundEffect.iconUrl
    val tapDurationSeconds = this.soundEffect.tapDurationSeconds
    /**
     * The links are read from inventorySceneSoundBankRefs here, not from sceneSoundBankRefs as on
     * the ambience type.
     */
    val soundbankIdsBySceneId = this.inventorySceneSoundBankRefs
        .groupBy { it.crossRef.sceneId }
        .mapValues { (_, refs) -> refs.mapNotNull { it.soundBank?.id } }

    /**
     * The arguments are positional, so their order must match InventoryOneShotSoundEffect's
     * constructor, with lastModified before premium and the category before name.
     */
    return InventoryOneShotSoundEffect(
        id,
        version,
        lastModified,
        premium,
        soundEffectCategory,
        name,
        tags,
        searchTerms,
        sortOrder,
        tapEvent,
        iconUrl,
        tapDurationSeconds,
        soundbankIdsBySceneId
    )
}

// Cross refs whose sound bank no longer exists.
val InventoryOneShotSoundEffectWithScenesToSoundBanks.danglingBankLinks: List<InventorySoundBankBySceneAndOneShotEffectCrossRef>
    get() = this.inventorySceneSoundBankRefs
        .filter { it.soundBank == null }
        .map { it.crossRef }


/**
 * Writes only the effect row; the scene links are stored separately through toInventoryCrossRefs.
 */
fun InventoryOneShotSoundEffect.toInventoryEntity(): InventoryOneShotSoundEffectEntity {
    return InventoryOneShotSoundEffectEntity(
        id = this.id,
        version = this.version,
        name = this.name,
        lastModified = this.lastModified,
        isPremium = this.isPremium,
        categoryId = this.soundEffectCategory.id,
        tags = this.tags,
        searchTerms = this.searchTerms,
        sortOrder = this.sortOrder,
        tapEvent = this.tapEvent,
        iconUrl = this.iconUrl,
        tapDurationSeconds = this.tapDurationSeconds,
    )
}

/**
 * Flattens the map into one cross ref per scene and bank pair, so {s1=[b1], s2=[b2,b3]} gives
 * three rows. Empty lists produce nothing.
 */
fun InventoryOneShotSoundEffect.toInventoryCrossRefs(): List<InventorySoundBankBySceneAndOneShotEffectCrossRef> {
    return soundbankIdsBySceneId.entries.flatMap { (sceneId, soundBankIds) ->
        soundBankIds.map { soundBankId ->
            InventorySoundBankBySceneAndOneShotEffectCrossRef(
                oneShotSoundEffectEntityId = this.id,
                sceneId = sceneId,
                soundBankEntityId = soundBankId
            )
        }
    }
}
