package com.evnovel.evnovel.discover.presentation.models

import com.evnovel.evnovel.catalog.domain.models.Credit

/**
 * View-facing projection of a [DiscoverAmbienceSoundEffect] or [DiscoverOneShotSoundEffect].
 */
data class DiscoverSoundEffect(
	val id: String,
	val name: String,
	val category: String,
	val iconUrl: String,
	val isPremium: Boolean,
	val sortOrder: Long,
	val lastModified: String,
	val credits: List<Credit>,
	val isDownloaded: Boolean = false,
)
