/*
 * Holds one scene's data for the discover feature: catalog details, sound effects, media URLs,
 * credits and download state, and it implements ICouldBeFree by overriding isPremium from its
 * constructor.
 */
package com.evnovel.evnovel.discover.domain.models

import com.evnovel.evnovel.catalog.domain.models.AmbienceSoundEffect
import com.evnovel.evnovel.catalog.domain.models.Credit
import com.evnovel.evnovel.catalog.domain.models.OneShotSoundEffect
import com.evnovel.evnovel.catalog.domain.models.SceneCollection
import com.evnovel.evnovel.catalog.domain.models.SetEvent
import com.evnovel.evnovel.core.domain.filters.ICouldBeFree

/**
 * As a data class, equality and hashCode cover every constructor field, so two scenes with the
 * same id but different version or isDownloaded compare unequal; featuredSortOrder is the only
 * nullable field.
 */
data class DiscoverScene(
    val id: String,
    val version: Long,
    val lastModified: String,
    override val isPremium: Boolean,
    val isFeatured: Boolean,
    val sceneCollection: SceneCollection,
    val name: Map<String, String>,
    val description: Map<String, String>,
    val tags: List<Map<String, String>>,
    val searchTerms: List<Map<String, String>>,
    val defaultAmbienceEffects: List<AmbienceSoundEffect>,
    val defaultOneShotEffects: List<OneShotSoundEffect>,
    val sortOrder: Long,
    val setEvents: List<SetEvent>,
    val sceneImageUrl: String,
    val audioPreviewUrl: String,
    val soundBanksIds: List<String>,
    val credits: List<Credit>,
    val isDownloaded: Boolean,
    val featureTags: List<String>,
    val featuredSortOrder: Long?
) : ICouldBeFree
