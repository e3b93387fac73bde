package com.evnovel.evnovel.catalog.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Decoded with kotlinx.serialization, where the JSON key "category" fills categoryId and every
 * other key matches its property name. No property has a default, so input missing any of these
 * keys fails to decode.
 */
@Serializable
data class DataOneShotSoundEffect(
    val id: String,
    val version: Long,
    val lastModified: String,
    val isPremium: Boolean,
    val name: Map<String, String>,
    @SerialName("category") val categoryId: String,
    val tags: List<Map<String, String>>,
    val searchTerms: List<Map<String, String>>,
    val sortOrder: Long,
    val tapEvent: String,
    val iconUrl: String,
    val tapDurationSeconds: Double,
    val soundbanksBySceneId: Map<String, List<DataSoundBankRef>>,
    val credits: List<DataCredit>,
)
