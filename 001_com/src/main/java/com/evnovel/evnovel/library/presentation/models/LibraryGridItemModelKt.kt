package com.evnovel.evnovel.library.presentation.models

import androidx.compose.ui.layout.ContentScale
import com.evnovel.evnovel.core.domain.localization.resolveLocalized
import com.evnovel.evnovel.core.presentation.model.SoundEffectListItemModel
import com.evnovel.evnovel.library.domain.models.LibraryAmbienceSoundEffect
import com.evnovel.evnovel.library.domain.models.LibraryOneShotSoundEffect
import com.evnovel.evnovel.library.domain.models.LibraryScene

/**
 * Scene tiles crop their image to fill; title comes from the localized name.
 */
fun LibraryScene.toLibraryGridItemModel() = LibraryGridItemModel(
    id = id,
    title = name.resolveLocalized(),
    imageUrl = sceneImageUrl,
    isPremium = isPremium,
    contentScale = ContentScale.Crop,
)

/**
 * isDownloaded is always true here, matching the one-shot mapper below: library effects are
 * installed.
 */
fun LibraryAmbienceSoundEffect.toSoundEffectListItemModel() = SoundEffectListItemModel(
    id = id,
    name = name.resolveLocalized(),
    imageUrl = iconUrl,
    isPremium = isPremium,
    isDownloaded = true,
)

/**
 * Same shape as the ambience mapper; isDownloaded is always true.
 */
fun LibraryOneShotSoundEffect.toSoundEffectListItemModel() = SoundEffectListItemModel(
    id = id,
    name = name.resolveLocalized(),
    imageUrl = iconUrl,
    isPremium = isPremium,
    isDownloaded = true,
)
