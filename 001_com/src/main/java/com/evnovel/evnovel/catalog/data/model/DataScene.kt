/*
 * Holds one scene record as decoded by kotlinx.serialization, with its sound-effect refs, set
 * events, soundbank refs and credits nested as their own types.
 */
package com.evnovel.evnovel.catalog.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Decoding reads the input key "collection" into collectionId, and featureTags and
 * featuredSortOrder become an empty list and null when absent. Every other property has no
 * default, so it must be present or decoding fails.
 */
@Serializable
data class DataScene(
    val id: String,
    val version: Long,
    val lastModified: String,
    val isPremium: Boolean,
    val isFeatured: Boolean,
    @SerialName("collection") val collectionId: String,
    val name: Map<String, String>,
    val description: Map<String, String>,
    val tags: List<Map<String, String>>,
    val searchTerms: List<Map<String, String>>,
    val defaultAmbienceSfx: List<DataAmbienceSoundEffectRef>,
    val defaultOneShotSfx: List<DataOneShotSoundEffectRef>,
    val sortOrder: Long,
    val setEvents: List<DataSetEvent>,
    val sceneImageUrl: String,
    val audioPreviewUrl: String,
    val soundbankRefs: List<DataSoundBankRef>,
    val credits: List<DataCredit>,
    val hasVocals: Boolean,
    val featureTags: List<String> = emptyList(),
    val featuredSortOrder: Long? = null
)
