/*
 * Carries the result of comparing the local inventory with the catalog. It holds five lists of
 * scenes, effects, sound banks and media to store, which are newer versions or, for banks and
 * media, newly needed entries, and five lists of ids to delete.
 */
package com.evnovel.evnovel.catalog.domain.useCase

import com.evnovel.evnovel.catalog.domain.models.AmbienceSoundEffect
import com.evnovel.evnovel.catalog.domain.models.Media
import com.evnovel.evnovel.catalog.domain.models.OneShotSoundEffect
import com.evnovel.evnovel.catalog.domain.models.Scene
import com.evnovel.evnovel.catalog.domain.models.SoundBank

data class AssetUpdateManifest(
    val updatedScenes: List<Scene>,
    val updatedAmbiences: List<AmbienceSoundEffect>,
    val updatedOneShots: List<OneShotSoundEffect>,
    val newOrUpdatedSoundBanks: List<SoundBank>,
    val newOrUpdatedMedia: List<Media>,
    val removeSceneIds: List<String>,
    val removeAmbiencesIds: List<String>,
    val removeOneShotsIds: List<String>,
    val removeSoundBanksIds: List<String>,
    val removeMediaIds: List<String>
)
