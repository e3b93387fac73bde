/*
 * Maps discover domain models to the shared list item models used in the UI. Each mapper resolves
 * the localized name to a single display string and passes id, premium and download flags through
 * unchanged.
 */
package com.evnovel.evnovel.discover.presentation.models

import com.evnovel.evnovel.core.domain.localization.resolveLocalized
import com.evnovel.evnovel.core.presentation.model.SceneListItemModel
import com.evnovel.evnovel.core.presentation.model.SoundEffectListItemModel
import com.evnovel.evnovel.discover.domain.models.DiscoverAmbienceSoundEffect
import com.evnovel.evnovel.discover.domain.models.DiscoverOneShotSoundEffect
import com.evnovel.evnovel.discover.domain.models.DiscoverScene

/**
 * Ambience and one-shot effects map identically; both use their icon URL as the list image.
 */
fun DiscoverAmbienceSoundEffect.toSoundEffectListItemModel() =
    SoundEffectListItemModel(
        id = id,
        name = name.resolveLocalized(),
        imageUrl = iconUrl,
        isPremium = isPremium,
        isDownloaded = isDownloaded,
    )

fun DiscoverOneShotSoundEffect.toSoundEffectListItemModel() =
    SoundEffectListItemModel(
        id = id,
        name = name.resolveLocalized(),
        imageUrl = iconUrl,
        isPremium = isPremium,
        isDownloaded = isDownloaded,
    )

/**
 * Scenes use the scene image URL for the list image instead of an icon.
 */
fun DiscoverScene.toSceneListItemModel() =
    SceneListItemModel(
        id = id,
        name = name.resolveLocalized(),
        imageUrl = sceneImageUrl,
        isPremium = isPremium,
        isDownloaded = isDownloaded,
    )
