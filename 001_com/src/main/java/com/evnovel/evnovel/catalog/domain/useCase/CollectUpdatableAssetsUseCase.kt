/*
 * Compares the local inventory of scenes, ambience and one-shot sound effects, sound banks and
 * media with the catalog, and builds an AssetUpdateManifest of what to deliver and what to remove.
 * Each asset kind is read from the inventory first and then looked up in the catalog by the same
 * ids. Sound banks come after scenes and effects because the banks those reference decide which
 * banks to fetch or keep. Media come last for the same reason with respect to banks. Any
 * repository error stops the run and is returned unchanged, so no partial manifest is produced.
 */
package com.evnovel.evnovel.catalog.domain.useCase

import com.evnovel.evnovel.catalog.domain.ICatalogRepository
import com.evnovel.evnovel.core.domain.util.DataError
import com.evnovel.evnovel.core.domain.util.Result
import com.evnovel.evnovel.inventory.domain.IInventoryRepository

class CollectUpdatableAssetsUseCase(
    private val inventoryRepository: IInventoryRepository,
    private val catalogRepository: ICatalogRepository,
) {
    suspend operator fun invoke(): Result<AssetUpdateManifest, DataError> {
        val inventoryScenes = when (val result = inventoryRepository.getScenes()) {
            is Result.Error -> return Result.Error(result.error)
            is Result.Success -> result.data
        }
        val catalogScenes =
            when (val result = catalogRepository.getScenes(inventoryScenes.map { it.id })) {
                is Result.Error -> return Result.Error(result.error)
                is Result.Success -> result.data
            }
        // A catalog entry counts as updated only when the inventory holds the same id with a lower
        // version. For example, inventory scene "a" v1 and catalog "a" v2 gives [a], while equal
        // or older catalog versions give nothing. Ambiences, one-shots and banks use the same rule
        // below.
        val updatedCatalogScenes = catalogScenes.filter { entity ->
            inventoryScenes.any { it.id == entity.id && it.version < entity.version }
        }
        // Inventory ids that the catalog did not return are marked for removal. For example,
        // inventory [a, b] with catalog [a] gives [b]. Subtracting a Set from the List keeps the
        // inventory order.
        val missingCatalogSceneIds =
            inventoryScenes.map { it.id } - catalogScenes.map { it.id }.toSet()

        val inventoryAmbienceSoundEffects =
            when (val result = inventoryRepository.getAmbienceSoundEffects()) {
                is Result.Error -> return Result.Error(result.error)
                is Result.Success -> result.data
            }

        val catalogAmbienceSfx =
            when (val result = catalogRepository.getAmbienceSoundEffects(inventoryAmbienceSoundEffects.map { it.id })) {
                is Result.Error -> return Result.Error(result.error)
                is Result.Success -> result.data
            }
        val updatedCatalogAmbienceSfx = catalogAmbienceSfx.filter { entity ->
            inventoryAmbienceSoundEffects.any { it.id == entity.id && it.version < entity.version }
        }
        val missingCatalogAmbienceSfxIds =
            inventoryAmbienceSoundEffects.map { it.id } - catalogAmbienceSfx.map { it.id }.toSet()

        val inventoryOneShotSoundEffects =
            when (val result = inventoryRepository.getOneShotSoundEffects()) {
                is Result.Error -> return Result.Error(result.error)
                is Result.Success -> result.data
            }

        val catalogOneShotSfx =
            when (val result = catalogRepository.getOneShotSoundEffects(inventoryOneShotSoundEffects.map { it.id })) {
                is Result.Error -> return Result.Error(result.error)
                is Result.Success -> result.data
            }
        val updatedCatalogOneShotSfx = catalogOneShotSfx.filter { entity ->
            inventoryOneShotSoundEffects.any { it.id == entity.id && it.version < entity.version }
        }
        val missingCatalogOneShotSfxIds =
            inventoryOneShotSoundEffects.map { it.id } - catalogOneShotSfx.map { it.id }.toSet()

        val inventorySoundBanks = when (val result = inventoryRepository.getSoundBanks()) {
            is Result.Error -> return Result.Error(result.error)
            is Result.Success -> result.data
        }

        val catalogSoundBanks =
            when (val result = catalogRepository.getSoundBanks(inventorySoundBanks.map { it.id })) {
                is Result.Error -> return Result.Error(result.error)
                is Result.Success -> result.data
            }
        var updatedCatalogSoundBanks = catalogSoundBanks.filter { entity ->
            inventorySoundBanks.any { it.id == entity.id && it.version < entity.version }
        }

        // Collects the bank ids referenced by catalog scenes into a set, so repeated ids collapse.
        val catalogSoundBankIdsNeededByInventorySoundEffects =
            catalogScenes.flatMap { it.soundBanksIds }.toMutableSet()

        // Effect bank lists are keyed by scene id, and only the "default" key or a key naming an
        // inventory scene contributes. Banks for scenes the inventory lacks are therefore not
        // pulled in. This check counts inventory scenes even if the catalog has just dropped them.
        catalogSoundBankIdsNeededByInventorySoundEffects.addAll(
            catalogAmbienceSfx.flatMap { ambience ->
                ambience.soundbankIdsBySceneId.filterKeys { scene -> scene == "default" || inventoryScenes.any { it.id == scene } }.values.flatten()
            })

        catalogSoundBankIdsNeededByInventorySoundEffects.addAll(
            catalogOneShotSfx.flatMap { oneShot ->
                oneShot.soundbankIdsBySceneId.filterKeys { scene -> scene == "default" || inventoryScenes.any { it.id == scene } }.values.flatten()
            })

        val inventorySoundBankIds = inventorySoundBanks.map { it.id }
        // These are referenced banks not yet in the inventory. For example, if catalog scene a
        // needs bank x and the inventory only has y, then x is fetched and appended to the
        // delivered banks. The extra catalog call is skipped when nothing is missing.
        val missingCatalogSoundBanksIds =
            catalogSoundBankIdsNeededByInventorySoundEffects - inventorySoundBankIds.toSet()
        if (missingCatalogSoundBanksIds.isNotEmpty()) {
            val missingSoundBanks =
                when (val result = catalogRepository.getSoundBanks(missingCatalogSoundBanksIds.toList())) {
                    is Result.Error -> return Result.Error(result.error)
                    is Result.Success -> result.data
                }
            updatedCatalogSoundBanks =
                updatedCatalogSoundBanks.toMutableList().apply { addAll(missingSoundBanks) }
        }

        // Builds an ordered set of bank ids still referenced after this update. It comes from
        // inventory scenes and effects that survive (the "default" key, or a scene not being
        // removed), followed by the referenced catalog ids gathered above.
        val catalogSoundBankIds = LinkedHashSet<String>().apply {
            addAll(
                inventoryScenes.filter { !missingCatalogSceneIds.contains(it.id) }
                    .flatMap { scene -> scene.soundBanksIds }
            )

            addAll(
                inventoryAmbienceSoundEffects.filter { !missingCatalogAmbienceSfxIds.contains(it.id) }
                    .flatMap { ambience -> ambience.soundbankIdsBySceneId.filterKeys { scene -> scene == "default" || !missingCatalogSceneIds.contains(scene) }.values.flatten() }
            )

            addAll(
                inventoryOneShotSoundEffects.filter { !missingCatalogOneShotSfxIds.contains(it.id) }
                    .flatMap { oneShot -> oneShot.soundbankIdsBySceneId.filterKeys { scene -> scene == "default" || !missingCatalogSceneIds.contains(scene) }.values.flatten() }
            )
            addAll(catalogSoundBankIdsNeededByInventorySoundEffects - this)
        }

        // An inventory bank is removed when nothing still references it and it is not being
        // delivered, or when the catalog did not return it for the inventory ids. For example,
        // bank y used only by a removed scene, and absent from the delivered banks, is listed.
        val missingCatalogSoundBankIds = inventorySoundBankIds.filter { id ->
            (!catalogSoundBankIds.contains(id) && !updatedCatalogSoundBanks.map { it.id }.contains(id)) ||
                    !catalogSoundBanks.map { it.id }.contains(id)
        }

        val inventoryMedia = when (val result = inventoryRepository.getMedia()) {
            is Result.Error -> return Result.Error(result.error)
            is Result.Success -> result.data
        }

        val catalogMedia = when (val result = catalogRepository.getMedia(inventoryMedia.map { it.id })) {
            is Result.Error -> return Result.Error(result.error)
            is Result.Success -> result.data
        }

        // The media of every delivered bank, including the newly fetched ones, are read from the
        // catalog too. The call is skipped for an empty id set.
        val deliveredBankMediaIds = updatedCatalogSoundBanks.flatMap { it.mediaIds }.toSet()
        val deliveredBankMedia =
            if (deliveredBankMediaIds.isEmpty()) listOf() else when (val result =
                catalogRepository.getMedia(deliveredBankMediaIds.toList())) {
                is Result.Error -> return Result.Error(result.error)
                is Result.Success -> result.data
            }

        // catalogMedia comes first, so distinctBy keeps its copy when both reads return the same
        // id. A media entry is delivered when the inventory lacks it, as with new media of a
        // delivered bank, or holds an older version.
        val updatedCatalogMedia =
            (catalogMedia + deliveredBankMedia).distinctBy { it.id }
                .filter { entity ->
                    inventoryMedia.none { it.id == entity.id } ||
                            inventoryMedia.any { it.id == entity.id && it.version < entity.version }
                }

        // Collects the media ids still needed. These are the media of inventory banks that are
        // neither removed nor replaced, plus all media of delivered banks, whose own lists
        // supersede the inventory copies.
        val catalogMediaIds = LinkedHashSet<String>().apply {
            addAll(
                inventorySoundBanks.filter {
                    !missingCatalogSoundBankIds.contains(it.id) &&
                            !updatedCatalogSoundBanks.map { bank -> bank.id }.contains(it.id)
                }
                    .flatMap { it.mediaIds }
            )

            addAll(updatedCatalogSoundBanks.flatMap { it.mediaIds })
        }

        // Uses the same removal rule as for banks: a media id is removed when it is unreferenced
        // and not delivered, or when the catalog did not return it for the inventory ids.
        val missingCatalogMediaIds = inventoryMedia.map { it.id }.filter { id ->
            (!catalogMediaIds.contains(id) && !updatedCatalogMedia.map { it.id }.contains(id)) ||
                    !catalogMedia.map { it.id }.contains(id)
        }

        // The arguments follow the manifest's constructor order: five delivery lists, then five
        // removal id lists.
        return Result.Success(
            AssetUpdateManifest(
                updatedCatalogScenes,
                updatedCatalogAmbienceSfx,
                updatedCatalogOneShotSfx,
                updatedCatalogSoundBanks,
                updatedCatalogMedia,
                missingCatalogSceneIds,
                missingCatalogAmbienceSfxIds,
                missingCatalogOneShotSfxIds,
                missingCatalogSoundBankIds,
                missingCatalogMediaIds,
            )
        )
    }

}

/**
 * Returns true only when all ten delivery and removal lists are empty.
 */
fun AssetUpdateManifest.isEmpty(): Boolean {
    return updatedScenes.isEmpty()
            && updatedAmbiences.isEmpty()
            && updatedOneShots.isEmpty()
            && newOrUpdatedSoundBanks.isEmpty()
            && newOrUpdatedMedia.isEmpty()
            && removeSceneIds.isEmpty()
            && removeAmbiencesIds.isEmpty()
            && removeOneShotsIds.isEmpty()
            && removeSoundBanksIds.isEmpty()
            && removeMediaIds.isEmpty()
}
