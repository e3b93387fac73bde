/*
 * Builds the download plan for one scene. It reads the user's subscription state and loads the
 * scene from the catalog, dropping premium default effects for users without a valid subscription.
 * It then resolves the scene's own downloadable assets, followed by the ambience and one-shot
 * assets. The sound banks and media from all three are merged and deduplicated, and a content
 * version is picked, preferring the inventory's version over the catalog's. That version sets the
 * base URL of every file transfer item. Any repository or resolver error ends the call at once
 * with that error.
 */
package com.evnovel.evnovel.downloader.domain.useCase

import com.evnovel.evnovel.catalog.domain.ICatalogRepository
import com.evnovel.evnovel.catalog.domain.models.filterPlayableSFX
import com.evnovel.evnovel.catalog.domain.models.hasSoundBanks
import com.evnovel.evnovel.core.domain.models.Version
import com.evnovel.evnovel.core.domain.util.Error
import com.evnovel.evnovel.core.domain.util.Result
import com.evnovel.evnovel.downloader.domain.model.DownloadMetadata
import com.evnovel.evnovel.fileManager.domain.toFileTransferItem
import com.evnovel.evnovel.inventory.data.catalogContentBaseUrl
import com.evnovel.evnovel.inventory.domain.IInventoryRepository
import com.evnovel.evnovel.inventory.domain.useCase.internal.ResolveDownloadableAmbiencesUseCase
import com.evnovel.evnovel.inventory.domain.useCase.internal.ResolveDownloadableOneShotsUseCase
import com.evnovel.evnovel.inventory.domain.useCase.internal.ResolveDownloadableSceneUseCase
import com.evnovel.evnovel.logging.ILogger
import com.evnovel.evnovel.subscription.domain.ISubscriptionRepository
import kotlinx.coroutines.flow.first

class GetDownloadMetadataForSceneUseCase(
    private val catalogRepository: ICatalogRepository,
    private val inventoryRepository: IInventoryRepository,
    private val subscriptionRepository: ISubscriptionRepository,
    private val resolveDownloadableScenesUseCase: ResolveDownloadableSceneUseCase,
    private val resolveDownloadableAmbiencesUseCase: ResolveDownloadableAmbiencesUseCase,
    private val resolveDownloadableOneShotsUseCase: ResolveDownloadableOneShotsUseCase,
    private val logger: ILogger
) {

    /**
     * Returns Success(null) in three cases: the catalog has no scene with this id, hasSoundBanks
     * reports false for the filtered scene, or the merged sound banks and media are both empty.
     */
    suspend operator fun invoke(
        sceneId: String
    ): Result<DownloadMetadata.SceneMetadata?, Error> {
        // Only the flow's first emission is read. A null userInfo counts as having no valid
        // subscription.
        val userInfo = subscriptionRepository.userInfoFlow().first()
        val hasValidSubscription = userInfo?.hasValidSubscription == true
        // The `return` inside these inline lambdas exits invoke itself. A failed catalog lookup is
        // therefore returned directly instead of being treated as a missing scene.
        val catalogSceneResult = catalogRepository.getScenes(listOf(sceneId)).let { scenesResult ->
            when (scenesResult) {
                is Result.Error -> return Result.Error(scenesResult.error)
                is Result.Success -> scenesResult.data
            }
        }.find { it.id == sceneId }
            ?.filterPlayableSFX()
            ?.let { scene ->
                if (!hasValidSubscription) {
                    // This filtered copy is what the hasSoundBanks check below inspects and what
                    // ends up in the returned metadata.
                    scene.copy(
                        defaultAmbienceEffects = scene.defaultAmbienceEffects.filter { !it.isPremium },
                        defaultOneShotEffects = scene.defaultOneShotEffects.filter { !it.isPremium },
                    )
                } else {
                    scene
                }
            } ?: return Result.Success(null)
        if(!catalogSceneResult.hasSoundBanks()) {
            return Result.Success(null)
        }

        // Scene resolution runs only after the catalog checks pass, so a missing or bank-less
        // scene never reaches the resolvers.
        val sceneResult = resolveDownloadableScenesUseCase(sceneId).let { result ->
            when (result) {
                is Result.Error -> return Result.Error(result.error)
                is Result.Success -> result.data
            }
        }

        val ambiencesInInventoryResult = inventoryRepository.getAmbienceSoundEffects().let { result ->
            when (result) {
                is Result.Error -> return Result.Error(result.error)
                is Result.Success -> result.data
            }
        }
        // The ids of every ambience currently in the inventory are passed together with a
        // one-element list holding this scene id.
        val ambienceResult = resolveDownloadableAmbiencesUseCase(
            ambiencesInInventoryResult.map { it.id }, listOf(sceneId)
        ).let { result ->
            when (result) {
                is Result.Error -> return Result.Error(result.error)
                is Result.Success -> result.data
            }
        }


        val oneShotsInInventoryResult =
            inventoryRepository.getOneShotSoundEffects().let { result ->
                when (result) {
                    is Result.Error -> return Result.Error(result.error)
                    is Result.Success -> result.data
                }
            }
        // Same pattern as the ambience step, using the inventory's one-shot ids.
        val oneShotResult = resolveDownloadableOneShotsUseCase(
            oneShotsInInventoryResult.map { it.id }, listOf(sceneId)
        ).let { result ->
            when (result) {
                is Result.Error -> return Result.Error(result.error)
                is Result.Success -> result.data
            }
        }

        // The sources are concatenated in the order scene, ambience, one-shot, and distinctBy
        // keeps the first occurrence. If id "a" appears in both the scene and ambience results,
        // the scene's entry is kept.
        val soundBanks = sceneResult.soundBanks.asSequence()
            .plus(ambienceResult.soundBanks.asSequence())
            .plus(oneShotResult.soundBanks.asSequence())
            .distinctBy { it.id }
            .toList()
        val media = sceneResult.media.asSequence()
            .plus(ambienceResult.media.asSequence())
            .plus(oneShotResult.media.asSequence())
            .distinctBy { it.id }
            .toList()


        // At this point the scene has passed hasSoundBanks, yet its resolved assets can still be
        // empty. That case is logged and reported as nothing to download.
        if(media.isEmpty() && soundBanks.isEmpty()) {
            logger.w("DownloadScenesUseCase", "No downloadable scene")
            return Result.Success(null)
        }

        // Falls back to the catalog's version when the inventory has none; that version is then reported as not known.
        val (catalogVersion, catalogVersionKnown) =
            inventoryRepository.getVersion().let {
                when (it) {
                    is Result.Error -> return Result.Error(it.error)
                    is Result.Success -> {
                        // Version.UNINITIALIZED marks an inventory that has no version yet.
                        if(it.data == Version.UNINITIALIZED) {
                            it.data to false
                        } else {
                            it.data to true
                        }
                    }
                }
            }.let {
                // If the inventory returned UNINITIALIZED, the pair is (UNINITIALIZED, false) and
                // is replaced by (catalog version, false). If it returned a real version v, the
                // pair (v, true) passes through unchanged.
                if(!it.second) {
                    catalogRepository.getVersion().let { result ->
                        when (result) {
                            is Result.Error -> return Result.Error(result.error)
                            is Result.Success -> result.data to false
                        }
                    }
                } else {
                    it
                }
            }

        // Sound banks and media share one base URL derived from the chosen version.
        val audioAssetBaseUrl = catalogContentBaseUrl(catalogVersion)
        // Deduplication here is by destinationPath, after mapping. If a sound bank and a media
        // item map to the same path, the sound bank's item is kept because sound banks come first.
        // The soundBanks and media lists passed to the result are not filtered this way.
        val fileTransferItems = soundBanks.asSequence().map {
            it.toFileTransferItem(remoteBaseUrl = audioAssetBaseUrl)
        }.plus(
            media.asSequence().map {
                it.toFileTransferItem(remoteBaseUrl = audioAssetBaseUrl)
            }
        )
            .distinctBy { it.destinationPath }
            .toList()

        // The filtered catalog scene goes into the metadata, not the resolver's result, together
        // with the version and whether that version came from the inventory.
        return Result.Success(
            DownloadMetadata.SceneMetadata(
                catalogSceneResult,
                fileTransferItems,
                soundBanks,
                media,
                catalogVersion,
                catalogVersionKnown
            )
        )
    }
}
