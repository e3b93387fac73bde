package com.evnovel.evnovel.appDatabase.data.inventory.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import androidx.room.TypeConverters

import com.evnovel.evnovel.appDatabase.data.util.ListMapTypeConverter
import com.evnovel.evnovel.appDatabase.data.util.MapTypeConverter
import com.evnovel.evnovel.catalog.domain.models.SoundEffectCategory
import com.evnovel.evnovel.inventory.domain.models.InventoryAmbienceSoundEffect

/**
 * Inventory copy of AmbienceSoundEffectEntity without credits. Rows stored without categoryId or
 * sortOrder get an empty string and Long.MAX_VALUE.
 */
@Entity
@TypeConverters(MapTypeConverter::class, ListMapTypeConverter::class)
data class InventoryAmbienceSoundEffectEntity(
    @PrimaryKey val id: String,
    val version: Long,
    val name: Map<String, String>,
    val lastModified: String,
    val isPremium: Boolean,
    @ColumnInfo(defaultValue = "") val categoryId: String,
    val tags: List<Map<String, String>>,
    val searchTerms: List<Map<String, String>>,
    @ColumnInfo(defaultValue = "9223372036854775807") val sortOrder: Long,
    val startEvent: String,
    val stopEvent: String,
    val level1SetEvent: String,
    val level2SetEvent: String,
    val level3SetEvent: String,
    val iconUrl: String,
)

/**
 * The caller must pass the category that matches soundEffect.categoryId, which is not checked
 * here. Links whose sound bank is null are dropped, but their scene key stays. For example, refs
 * (s1,b1), (s1,missing) and (s2,missing) give {s1=[b1], s2=[]}.
 */
fun InventoryAmbienceSoundEffectWithScenesToSoundBanks.toDomain(
    soundEffectCategory: SoundEffectCategory
): InventoryAmbienceSoundEffect {
    val id = this.soundEffect.id
    val version = this.soundEffect.version
    val name = this.soundEffect.name
    val lastModified = this.soundEffect.lastModified
    val premium = this.soundEffect.isPremium
    val tags = this.soundEffect.tags
    val searchTerms = this.soundEffect.searchTerms
    val sortOrder = this.soundEffect.sortOrder
    val startEvent = this.soundEffect.startEvent
    val stopEvent = this.soundEffect.stopEvent
    val level1SetEvent = this.soundEffect.level1SetEvent
    val level2SetEvent = this.soundEffect.level2SetEvent
    val level3SetEvent = this.soundEffect.level3SetEvent
    val iconUrl = this.soundEffect.iconUrl
    /**
     * groupBy keeps scenes in the order they first appear in sceneSoundBankRefs, and banks keep
     * their ref order within each scene.
     */
    val soundbankIdsBySceneId = this.sceneSoundBankRefs
        .groupBy { it.crossRef.sceneId }
        .mapValues { (_, refs) -> refs.mapNotNull { it.soundBank?.id } }

    /**
     * The arguments are positional, so their order must match the InventoryAmbienceSoundEffect
     * constructor. Swapping two String values, such as two event names, would still compile.
     */
    return InventoryAmbienceSoundEffect(
        id,
        version,
        lastModified,
        premium,
        soundEffectCategory,
        name,
        tags,
        searchTerms,
        sortOrder,
        startEvent,
        stopEvent,
        level1SetEvent,
        level2SetEvent,
        level3SetEvent,
        iconUrl,
        soundbankIdsBySceneId
    )
}

// Cross refs whose sound bank no longer exists.
val InventoryAmbienceSoundEffectWithScenesToSoundBanks.danglingBankLinks: List<InventorySoundBankBySceneAndAmbienceEffectCrossRef>
    get() = this.sceneSoundBankRefs
        .filter { it.soundBank == null }
        .map { it.crossRef }


/**
 * Builds only the effect row. categoryId is taken from the category object, and the scene links
 * must be stored through toInventoryCrossRefs.
 */
fun InventoryAmbienceSoundEffect.toInventoryEntity(): InventoryAmbienceSoundEffectEntity {
    return InventoryAmbienceSoundEffectEntity(
        id = this.id,
        version = this.version,
        name = this.name,
        lastModified = this.lastModified,
        isPremium = this.isPremium,
        categoryId = this.soundEffectCategory.id,
        tags = this.tags,
        searchTerms = this.searchTerms,
        sortOrder = this.sortOrder,
        startEvent = this.startEvent,
        stopEvent = this.stopEvent,
        level1SetEvent = this.level1SetEvent,
        level2SetEvent = this.level2SetEvent,
        level3SetEvent = this.level3SetEvent,
        iconUrl = this.iconUrl,
    )
}

fun InventoryAmbienceSoundEffect.toInventoryCrossRefs(): List<InventorySoundBankBySceneAndAmbienceEffectCrossRef> {
    return soundbankIdsBySceneId.entries.flatMap { (sceneId, soundbankIds) ->
        soundbankIds.map { soundbankId ->
            InventorySoundBankBySceneAndAmbienceEffectCrossRef(
                ambienceSoundEffectEntityId = this.id,
                sceneId = sceneId,
                soundBankEntityId = soundbankId
            )
        }
    }
}
