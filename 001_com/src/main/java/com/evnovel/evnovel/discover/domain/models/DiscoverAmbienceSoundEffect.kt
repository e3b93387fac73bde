/*
 * Pairs the fields of a catalog ambience sound effect with a flag telling whether it is
 * downloaded, as one immutable value that answers ICouldBeFree through isPremium.
 */
package com.evnovel.evnovel.discover.domain.models

import com.evnovel.evnovel.catalog.domain.models.Credit
import com.evnovel.evnovel.catalog.domain.models.SoundEffectCategory
import com.evnovel.evnovel.core.domain.filters.ICouldBeFree

/**
 * As a data class, equals and copy cover every field including isDownloaded, so two entries that
 * differ only in download state are unequal.
 */
data class DiscoverAmbienceSoundEffect(
    val id: String,
    val version: Long,
    val lastModified: String,
    override val isPremium: Boolean,
    val soundEffectCategory: SoundEffectCategory,
    val name: Map<String, String>,
    val tags: List<Map<String, String>>,
    val searchTerms: List<Map<String, String>>,
    val sortOrder: Long,
    val startEvent: String,
    val stopEvent: String,
    val level1SetEvent: String,
    val level2SetEvent: String,
    val level3SetEvent: String,
    val iconUrl: String,
    val soundbankIdsBySceneId: Map<String, List<String>>,
    val credits: List<Credit>,
    val isDownloaded: Boolean
) : ICouldBeFree
