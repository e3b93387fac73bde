/*
 * Works out which sound banks and media still have to be downloaded for a set of one-shot sound
 * effects. Data moves in one pass: one-shots with sound banks, then their bank ids for the
 * "default" scene and known scenes, minus installed banks, then catalog entries for those banks,
 * then their media ids, minus installed media, then catalog media. Each lookup returns a Result,
 * and the first Error is returned at once, so no later step runs.
 */
package com.evnovel.evnovel.inventory.domain.useCase.internal

import com.evnovel.evnovel.catalog.domain.models.hasSoundBanks
import com.evnovel.evnovel.catalog.domain.useCase.GetCatalogMediaUseCase
import com.evnovel.evnovel.catalog.domain.useCase.GetCatalogOneShotsUseCase
import com.evnovel.evnovel.catalog.domain.useCase.GetCatalogSoundBanksUseCase
import com.evnovel.evnovel.core.domain.util.Error
import com.evnovel.evnovel.core.domain.util.Result
import com.evnovel.evnovel.inventory.domain.IInventoryRepository

class ResolveDownloadableOneShotsUseCase(
    private val getCatalogOneShotsUseCase: GetCatalogOneShotsUseCase,
    private val getCatalogSoundBanksUseCase: GetCatalogSoundBanksUseCase,
    private val getCatalogMediaUseCase: GetCatalogMediaUseCase,
    private val inventoryRepository: IInventoryRepository
) {
    /**
     * additionalSceneIds are merged with the installed scene ids, so callers can count scenes that
     * are not installed yet.
     */
    suspend operator fun invoke(
        oneShotSoundEffectIds: List<String>,
        additionalSceneIds: List<String> = emptyList()
    ): Result<ResolvedItemsResult, Error> {
        // One-shots without sound banks are dropped here and add nothing to the result.
        val catalogOneShots = when (val result = getCatalogOneShotsUseCase(oneShotSoundEffectIds)) {
            is Result.Success -> result.data.filter { it.hasSoundBanks() }
            is Result.Error -> return Result.Error(result.error)
        }

        val installedScenes = when (val result = inventoryRepository.getScenes()) {
            is Result.Success -> result.data
            is Result.Error -> return Result.Error(result.error)
        }

        // A set merges duplicates, e.g. installed [a,b] plus additional [b,c] gives {a,b,c}.
        val allSceneIds = installedScenes.map { it.id }.toMutableSet()
        allSceneIds.addAll(additionalSceneIds)

        // Sound banks of the "default" scene are always required, others only for known scenes
        val requiredSoundBankIds =
            catalogOneShots.flatMap { catalogOneShot ->
                catalogOneShot.soundbankIdsBySceneId
                    .filterKeys { sceneId ->
                        sceneId == "default" || allSceneIds.contains(sceneId)
                    }
                    .values
                    .flatten()
            }.distinct()

        val installedSoundBanks = when (val result = inventoryRepository.getSoundBanks(requiredSoundBankIds)) {
            is Result.Success -> result.data
            is Result.Error -> return Result.Error(result.error)
        }

        // Keeps the order of the required ids, e.g. required [s1,s2,s3] with [s2] installed gives
        // [s1,s3]; each id is checked against every installed bank.
        val soundBanksToDownload = requiredSoundBankIds.filter { requiredSoundBankId ->
            installedSoundBanks.none { installedSoundBank ->
                installedSoundBank.id == requiredSoundBankId
            }
        }

        val catalogSoundBanksToDownload = when (val result = getCatalogSoundBanksUseCase(soundBanksToDownload)) {
            is Result.Success -> result.data
            is Result.Error -> return Result.Error(result.error)
        }

        // Media ids come only from banks that will be downloaded, so media of installed banks are
        // not checked; distinct drops media that several banks share.
        val requiredCatalogMediaIds =
            catalogSoundBanksToDownload.flatMap { catalogSoundBank ->
                catalogSoundBank.mediaIds
            }.distinct()

        val installedMedia = when (val result = inventoryRepository.getMedia(requiredCatalogMediaIds)) {
            is Result.Success -> result.data
            is Result.Error -> return Result.Error(result.error)
        }

        val mediaIdsToDownload = requiredCatalogMediaIds.filter { requiredMediaId ->
            installedMedia.none { installedMedia ->
                installedMedia.id == requiredMediaId
            }
        }

        val mediaToDownload = when (val result = getCatalogMediaUseCase(mediaIdsToDownload)) {
            is Result.Success -> result.data
            is Result.Error -> return Result.Error(result.error)
        }

        // Both lists are empty when everything needed is already installed.
        return Result.Success(
            ResolvedItemsResult(
                soundBanks = catalogSoundBanksToDownload,
                media = mediaToDownload
            )
        )
    }
}
