/*
 * Turns both kinds of domain sound effect into one view model, so callers can handle ambience and
 * one-shot effects as a single type.
 */
@file:JvmName("DiscoverSoundEffectKt")

package com.evnovel.evnovel.discover.presentation.models

import com.evnovel.evnovel.core.domain.localization.resolveLocalized
import com.evnovel.evnovel.discover.domain.models.DiscoverAmbienceSoundEffect
import com.evnovel.evnovel.discover.domain.models.DiscoverOneShotSoundEffect

/**
 * Only name and the category's displayName pass through resolveLocalized to become strings; every
 * other field, isDownloaded included, is copied as is.
 */
fun DiscoverAmbienceSoundEffect.toDiscoverSoundEffect() = DiscoverSoundEffect(
	id = id,
	name = name.resolveLocalized(),
	category = soundEffectCategory.displayName.resolveLocalized(),
	iconUrl = iconUrl,
	isPremium = isPremium,
	sortOrder = sortOrder,
	lastModified = lastModified,
	credits = credits,
	isDownloaded = isDownloaded,
)

/**
 * Matches the ambience mapping field for field, so a change to one belongs in both.
 */
fun DiscoverOneShotSoundEffect.toDiscoverSoundEffect() = DiscoverSoundEffect(
	id = id,
	name = name.resolveLocalized(),
	category = soundEffectCategory.displayName.resolveLocalized(),
	iconUrl = iconUrl,
	isPremium = isPremium,
	sortOrder = sortOrder,
	lastModified = lastModified,
	credits = credits,
	isDownloaded = isDownloaded,
)
