package com.evnovel.evnovel.inventory.domain.useCase.internal

import com.evnovel.evnovel.catalog.domain.models.hasSoundBanks
import com.evnovel.evnovel.catalog.domain.useCase.GetCatalogAmbiencesUseCase
import com.evnovel.evnovel.catalog.domain.useCase.GetCatalogMediaUseCase
import com.evnovel.evnovel.catalog.domain.useCase.GetCatalogSoundBanksUseCase
import com.evnovel.evnovel.core.domain.util.Error
import com.evnovel.evnovel.core.domain.util.Result
import com.evnovel.evnovel.inventory.domain.IInventoryRepository

class ResolveDownloadableAmbiencesUseCase(
    private val getCatalogAmbiencesUseCase: GetCatalogAmbiencesUseCase,
    private val getCatalogSoundBanksUseCase: GetCatalogSoundBanksUseCase,
    private val getCatalogMediaUseCase: GetCatalogMediaUseCase,
    private val inventoryRepository: IInventoryRepository
) {
    suspend operator fun invoke(
        ambienceSoundEffectIds: List<String>,
        additionalSceneIds: List<String> = emptyList()
    ): Result<ResolvedItemsResult, Error> {
        //Each requested ambience sound effect may resolve to catalog ambiences without any
        //sound banks associated with them. We can neglect these.
        //Ambiences reference sound banks. Ambience -> sound banks is a one to many mapping.
        val ambiencesResult = getCatalogAmbiencesUseCase(ambienceSoundEffectIds)

        // Every step returns the first error unchanged, so no partial result is ever produced.
        if (ambiencesResult is Result.Error) return Result.Error(ambiencesResult.error)
        val catalogAmbiences = (ambiencesResult as Result.Success).data.filter {
            //filter for ambiences actually having sound banks
            it.hasSoundBanks()
        }

        val scenesResult = inventoryRepository.getScenes()

        if (scenesResult is Result.Error) return Result.Error(scenesResult.error)
        val installedScenes = (scenesResult as Result.Success).data

        //include the newly added scene in calculations.
        val allIncludedSceneIds = installedScenes.map { it.id }.toMutableSet().apply {
            // The set absorbs additional scene ids that are already installed.
            addAll(additionalSceneIds)
        }

        // Sound banks under "default" are always kept, while scene-specific ones are kept only for
        // installed or additional scenes. For example, with {default: [b1], s1: [b2], s2: [b3]}
        // and only s1 installed, this yields b1 and b2. distinct() drops banks shared by several
        // ambiences.
        val soundBankIdsForAmbiencesForAllScenes = catalogAmbiences.flatMap { ambience ->
            ambience.soundbankIdsBySceneId.filter { (sceneId, _) ->
                // "default" sound banks are always needed; scene specific ones only if the
                // scene is either installed or it is going to be installed
                sceneId == "default" || allIncludedSceneIds.contains(sceneId)
            }.values.flatten()
        }.distinct() // remove duplicates across ambiences

        val soundBanksResult = inventoryRepository.getSoundBanks(soundBankIdsForAmbiencesForAllScenes)

        if (soundBanksResult is Result.Error) {
            return Result.Error(soundBanksResult.error)
        }
        val installedSoundBanks = (soundBanksResult as Result.Success).data
        // Any id the repository does not return counts as still needed, and the list keeps its
        // first-seen order.
        val neededSoundBanks = soundBankIdsForAmbiencesForAllScenes.filterNot { soundBankId ->
            soundBankId in installedSoundBanks.map { it.id }
        }

        val catalogSoundBanksResult = getCatalogSoundBanksUseCase(neededSoundBanks)

        if (catalogSoundBanksResult is Result.Error) {
            return Result.Error(catalogSoundBanksResult.error)
        }
        val catalogSoundBanks = (catalogSoundBanksResult as Result.Success).data

        //Each sound bank can require one or more media items. We need to add those to filter out
        //ones which have already been added to the inventory
        val mediaIds = catalogSoundBanks.flatMap { soundBank ->
            soundBank.mediaIds
        }.distinct()
        val installedMediaResult = inventoryRepository.getMedia(mediaIds)
        if (installedMediaResult is Result.Error) {
            return Result.Error(installedMediaResult.error)
        }
        val installedMedia = (installedMediaResult as Result.Success).data

        // Only media not yet in the inventory are fetched from the catalog.
        val neededMediaIds = mediaIds.filterNot {
            it in installedMedia.map { media -> media.id }
        }

        val mediaResult = getCatalogMediaUseCase(neededMediaIds)

        if (mediaResult is Result.Error) {
            return Result.Error(mediaResult.error)
        }
        val media = (mediaResult as Result.Success).data

        // This holds only items still to download, and both lists are empty when everything is
        // already installed.
        val resolvedSlice = ResolvedItemsResult(
            soundBanks = catalogSoundBanks,
            media = media
        )

        return Result.Success(resolvedSlice)
    }
}
