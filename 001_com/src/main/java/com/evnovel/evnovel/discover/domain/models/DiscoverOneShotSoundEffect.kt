/*
 * Holds one sound effect's catalog data together with whether it is already downloaded, as an
 * immutable value whose generated equality compares every constructor field.
 */
package com.evnovel.evnovel.discover.domain.models

import com.evnovel.evnovel.catalog.domain.models.Credit
import com.evnovel.evnovel.catalog.domain.models.SoundEffectCategory
import com.evnovel.evnovel.core.domain.filters.ICouldBeFree

/**
 * isPremium overrides the ICouldBeFree property, and the class has no body, so every other field
 * is plain constructor data.
 */
data class DiscoverOneShotSoundEffect(
    val id: String,
    val version: Long,
    val lastModified: String,
    override val isPremium: Boolean,
    val soundEffectCategory: SoundEffectCategory,
    val name: Map<String, String>,
    val tags: List<Map<String, String>>,
    val searchTerms: List<Map<String, String>>,
    val sortOrder: Long,
    val tapEvent: String,
    val iconUrl: String,
    val tapDurationSeconds: Double,
    val soundbankIdsBySceneId: Map<String, List<String>>,
    val credits: List<Credit>,
    val isDownloaded: Boolean,
) : ICouldBeFree
