/*
 * Works out which sound banks and media still have to be downloaded before a scene can play. It
 * reads the user's subscription state and fetches the scene from the catalog. It keeps only
 * playable effects, and drops premium ones when the subscription is not valid. It then gathers
 * every sound bank id the scene needs, removes those the inventory already holds and fetches
 * catalog records for the rest. The same check is repeated for the media of those banks, and any
 * failed catalog or inventory lookup ends the call at once with that lookup's error.
 */
package com.evnovel.evnovel.inventory.domain.useCase.internal

import com.evnovel.evnovel.catalog.domain.models.filterPlayableSFX
import com.evnovel.evnovel.catalog.domain.models.hasSoundBanks
import com.evnovel.evnovel.catalog.domain.useCase.GetCatalogMediaUseCase
import com.evnovel.evnovel.catalog.domain.useCase.GetCatalogScenesUseCase
import com.evnovel.evnovel.catalog.domain.useCase.GetCatalogSoundBanksUseCase
import com.evnovel.evnovel.core.domain.util.Error
import com.evnovel.evnovel.core.domain.util.Result
import com.evnovel.evnovel.inventory.domain.IInventoryRepository
import com.evnovel.evnovel.subscription.domain.useCase.GetSubscriptionUserInfoFlowUseCase
import kotlinx.coroutines.flow.first

class ResolveDownloadableSceneUseCase(
    private val getCatalogScenesUseCase: GetCatalogScenesUseCase,
    private val getCatalogSoundBanksUseCase: GetCatalogSoundBanksUseCase,
    private val getCatalogMediaUseCase: GetCatalogMediaUseCase,
    private val inventoryRepository: IInventoryRepository,
    private val getSubscriptionUserInfoFlowUseCase: GetSubscriptionUserInfoFlowUseCase
) {

    /**
     * Only the first value of the subscription flow is read. Each later step narrows the ids of
     * the step before, so the result lists only items missing from the inventory.
     */
    suspend operator fun invoke(
        sceneId: String
    ): Result<ResolvedItemsResult, Error> {

        // --- FETCH USER SUBSCRIPTION INFO ---
        val userInfo = getSubscriptionUserInfoFlowUseCase()
            .first()
        // A null user info counts as no valid subscription, because the `== true` comparison turns
        // null into false.
        val hasValidSubscription = userInfo?.hasValidSubscription == true

        // --- BUILD LIST OF REQUIRED SOUND BANKS ---
        val catalogScenes = when (val catalogSceneResult =
            getCatalogScenesUseCase(listOf(sceneId))
        ) {
            is Result.Error -> return Result.Error(catalogSceneResult.error)
            is Result.Success -> catalogSceneResult.data
        }

        // --- FILTER OUT PREMIUM SFX IF USER IS FREE ---
        val catalogScenesWithBanks = catalogScenes
            .map { scene ->
                // Keep only playable effects first
                val cleanedScene = scene.filterPlayableSFX()

                // If the user has a valid subscription, they keep all effects. If not, we remove premium ones.
                if (!hasValidSubscription) {
                    // The copy changes only the two effect lists. Other fields, such as the
                    // scene's own soundBanksIds, keep the value set by filterPlayableSFX.
                    cleanedScene.copy(
                        defaultAmbienceEffects = cleanedScene.defaultAmbienceEffects.filter { !it.isPremium },
                        defaultOneShotEffects = cleanedScene.defaultOneShotEffects.filter { !it.isPremium }
                    )
                } else {
                    cleanedScene
                }
            }
            .filter { it.hasSoundBanks() }
        
        // The installed scenes decide which per-scene bank mappings of an effect apply below.
        val installedScenes = when (val installedStorageScenesResult = inventoryRepository.getScenes()) {
            is Result.Error -> return Result.Error(installedStorageScenesResult.error)
            is Result.Success -> installedStorageScenesResult.data
        }

        val installedSceneIds = installedScenes
            .map { it.id }
            .toMutableSet()
        // Include the target scene ID in the set of effectively installed scenes for
        // filtering dynamic assets, so that its catalog-defined ambience/oneshot assets are prepared for download.
        val allSceneIds = installedSceneIds.toMutableSet()
        // Adding the target scene matters when it is not installed yet. Without it, the bank ids
        // mapped to this scene would be skipped.
        allSceneIds.add(sceneId)

        // An effect's bank ids are taken for the "default" key and for every key naming an
        // installed scene or the target scene. Example: the mapping is {"default":[a], "s2":[b],
        // "s9":[c]}, the target is s1 and only s2 is installed; this gives a and b, but not c.
        val requiredSoundBankIds = catalogScenesWithBanks
            .flatMap { scene ->
                val ambienceBankIds = scene.defaultAmbienceEffects.flatMap { effect ->
                    effect.soundbankIdsBySceneId.keys
                        .filter { contextId -> contextId == "default" || allSceneIds.contains(contextId) }
                        .flatMap { contextId -> effect.soundbankIdsBySceneId[contextId] ?: emptyList() }
                }
                val oneShotBankIds = scene.defaultOneShotEffects.flatMap { effect ->
                    effect.soundbankIdsBySceneId.keys
                        .filter { contextId -> contextId == "default" || allSceneIds.contains(contextId) }
                        .flatMap { contextId -> effect.soundbankIdsBySceneId[contextId] ?: emptyList() }
                }
                scene.soundBanksIds + ambienceBankIds + oneShotBankIds
            }
            .distinct()

        // --- FILTER OUT ALREADY INSTALLED SOUND BANKS ---
        val installedSoundBanks = when (val installedStorageSoundBanksResult =
            inventoryRepository.getSoundBanks(requiredSoundBankIds)
        ) {
            is Result.Error -> return Result.Error(installedStorageSoundBanksResult.error)
            is Result.Success -> installedStorageSoundBanksResult.data
        }

        // Each required id is checked against the whole installed list, and the order of the
        // required ids is kept.
        val soundBanksToDownload = requiredSoundBankIds.filter { requiredSoundBankId ->
            installedSoundBanks.none { it.id == requiredSoundBankId }
        }

        // Only banks missing from the inventory are looked up in the catalog, so installed banks
        // add no media below.
        val catalogSoundBanksToDownload = when (val catalogSoundBanksResult =
            getCatalogSoundBanksUseCase(soundBanksToDownload)
        ) {
            is Result.Error -> return Result.Error(catalogSoundBanksResult.error)
            is Result.Success -> catalogSoundBanksResult.data
        }

        // --- BUILD LIST OF REQUIRED MEDIA ---
        // Only include media of the sound banks that still need downloading.
        val requiredCatalogMediaIds = catalogSoundBanksToDownload
            .flatMap { it.mediaIds }
            .distinct()

        // --- FILTER OUT ALREADY INSTALLED MEDIA ---
        val installedMedia = when (val installedMediaResult = inventoryRepository.getMedia(requiredCatalogMediaIds)) {
            is Result.Error -> return Result.Error(installedMediaResult.error)
            is Result.Success -> installedMediaResult.data
        }

        // This is the same install check as for sound banks, applied to the media ids that the
        // banks to download reference.
        val mediaIdsToDownload = requiredCatalogMediaIds
            .filter { requiredMediaId ->
                installedMedia.none { it.id == requiredMediaId }
            }

        val mediaToDownload = when (val mediaResult = getCatalogMediaUseCase(mediaIdsToDownload)) {
            is Result.Error -> return Result.Error(mediaResult.error)
            is Result.Success -> mediaResult.data
        }

        // The result holds catalog sound bank records first and catalog media records second.
        return Result.Success(
            ResolvedItemsResult(
                catalogSoundBanksToDownload, mediaToDownload
            )
        )
    }
}
