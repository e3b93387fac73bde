/*
 * Holds one deserialized catalog of scenes, their collections and sound data, together with a
 * version that is decoded by its own serializer rather than a generated one.
 */
package com.evnovel.evnovel.catalog.data.model

import kotlinx.serialization.Serializable

/**
 * The version field is routed through DataVersionSerializer; every other field uses the
 * kotlinx-generated serializers of its type.
 */
@Serializable
data class DataCatalog(
    @Serializable(with = DataVersionSerializer::class)
    val version: DataVersion,
    val collections: List<DataSceneCollection>,
    val scenes: List<DataScene>,
    val categories: List<DataSoundEffectCategory>,
    val ambienceSfx: List<DataAmbienceSoundEffect>,
    val oneShotSfx: List<DataOneShotSoundEffect>,
    val soundbanks: List<DataSoundBank>,
    // Keyed by victory segment, values in milliseconds; optional in the data.
    val victorySegmentToExpMs: Map<String, Long> = emptyMap(),
)
