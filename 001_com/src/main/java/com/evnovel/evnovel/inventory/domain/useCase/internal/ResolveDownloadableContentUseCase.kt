/*
 * Works out which sound banks and media must still be fetched so that the requested scenes,
 * ambiences and one-shots can play, without downloading anything. invoke runs every lookup in a
 * fixed order, and the first failing Result ends the call with that same error. Catalog items are
 * first trimmed by subscription status. Their bank IDs are then narrowed to the active scenes and
 * checked against inventory, and only media of the newly needed banks are looked up.
 */
package com.evnovel.evnovel.inventory.domain.useCase.internal

import com.evnovel.evnovel.catalog.domain.models.AmbienceSoundEffect
import com.evnovel.evnovel.catalog.domain.models.OneShotSoundEffect
import com.evnovel.evnovel.catalog.domain.models.Scene
import com.evnovel.evnovel.catalog.domain.models.filterPlayableSFX
import com.evnovel.evnovel.catalog.domain.models.hasSoundBanks
import com.evnovel.evnovel.catalog.domain.useCase.GetCatalogAmbiencesUseCase
import com.evnovel.evnovel.catalog.domain.useCase.GetCatalogMediaUseCase
import com.evnovel.evnovel.catalog.domain.useCase.GetCatalogOneShotsUseCase
import com.evnovel.evnovel.catalog.domain.useCase.GetCatalogScenesUseCase
import com.evnovel.evnovel.catalog.domain.useCase.GetCatalogSoundBanksUseCase
import com.evnovel.evnovel.core.domain.util.Error
import com.evnovel.evnovel.core.domain.util.Result
import com.evnovel.evnovel.inventory.domain.IInventoryRepository

/**
 * Internal: resolves the full set of catalog items (scenes + ambiences + one-shots + their
 * nested SoundBanks + their nested Media) that need to be present in local inventory to satisfy
 * the given active IDs.
 *
 * Steps:
 *  1. Fetch catalog scenes / ambiences / one-shots for the requested IDs.
 *  2. Collect all SoundBank IDs referenced by those items (restricted to the "default" key and
 *     the active scene IDs so irrelevant resolver banks are skipped).
 *  3. Filter to banks not already in local inventory.
 *  4. Fetch those banks from catalog.
 *  5. Collect all Media IDs referenced by those new banks.
 *  6. Filter to media not already in local inventory.
 *  7. Fetch those media from catalog.
 *
 * This only resolves what's missing; it does not download anything.
 */
class ResolveDownloadableContentUseCase(
    private val getCatalogScenesUseCase: GetCatalogScenesUseCase,
    private val getCatalogAmbiencesUseCase: GetCatalogAmbiencesUseCase,
    private val getCatalogOneShotsUseCase: GetCatalogOneShotsUseCase,
    private val getCatalogSoundBanksUseCase: GetCatalogSoundBanksUseCase,
    private val getCatalogMediaUseCase: GetCatalogMediaUseCase,
    private val inventoryRepository: IInventoryRepository
) {
    /**
     * Returns only what is missing. Banks and media already in inventory are left out, and the
     * scenes and effects themselves are not returned.
     */
    suspend operator fun invoke(
        sceneIds: List<String>,
        ambienceIds: List<String>,
        oneShotIds: List<String>,
        hasValidSubscription: Boolean
    ): Result<ResolvedItemsResult, Error> {
        // With nothing requested, no catalog or inventory call is made at all.
        if (sceneIds.isEmpty() && ambienceIds.isEmpty() && oneShotIds.isEmpty()) {
            return Result.Success(ResolvedItemsResult(emptyList(), emptyList()))
        }

        // The three catalog loads run one after another. If scenes fail, ambiences and one-shots
        // are never fetched.
        val catalogScenes = when (val result = loadScenes(sceneIds, hasValidSubscription)) {
            is Result.Error -> return Result.Error(result.error)
            is Result.Success -> result.data
        }

        val catalogAmbiences = when (val result = loadAmbiences(ambienceIds, hasValidSubscription)) {
            is Result.Error -> return Result.Error(result.error)
            is Result.Success -> result.data
        }

        val catalogOneShots = when (val result = loadOneShots(oneShotIds, hasValidSubscription)) {
            is Result.Error -> return Result.Error(result.error)
            is Result.Success -> result.data
        }

        // Installed scenes count as active, so effect banks tied to scenes the user already owns
        // are also resolved.
        val installedScenes = when (val result = inventoryRepository.getScenes()) {
            is Result.Error -> return Result.Error(result.error)
            is Result.Success -> result.data
        }
        // For example, requested ["s1"] with installed scene "s2" gives {"s1", "s2"}. The set form
        // also drops a duplicate when a requested scene is already installed.
        val allActiveSceneIds = (installedScenes.map { it.id } + sceneIds).toSet()

        val requiredSoundBankIds = collectSoundBankIds(
            scenes = catalogScenes,
            ambiences = catalogAmbiences,
            oneShots = catalogOneShots,
            activeSceneIds = allActiveSceneIds
        )

        // Asks inventory only about the required banks rather than loading every installed bank.
        val installedSoundBanks = when (val result = inventoryRepository.getSoundBanks(requiredSoundBankIds)) {
            is Result.Error -> return Result.Error(result.error)
            is Result.Success -> result.data
        }
        val installedSoundBankIds = installedSoundBanks.map { it.id }.toHashSet()
        // For example, required [b1, b2, b3] with b2 installed leaves [b1, b3], kept in required
        // order.
        val missingSoundBankIds = requiredSoundBankIds.filter { it !in installedSoundBankIds }

        val catalogSoundBanks = when (val result = getCatalogSoundBanksUseCase(missingSoundBankIds)) {
            is Result.Error -> return Result.Error(result.error)
            is Result.Success -> result.data
        }

        // Media come only from banks fetched in this call. Media of banks already installed are
        // not rechecked here. distinct() avoids querying a media ID twice when banks share it.
        val requiredMediaIds = catalogSoundBanks.flatMap { it.mediaIds }.distinct()

        val installedMedia = when (val result = inventoryRepository.getMedia(requiredMediaIds)) {
            is Result.Error -> return Result.Error(result.error)
            is Result.Success -> result.data
        }
        val installedMediaIds = installedMedia.map { it.id }.toHashSet()
        // Same filtering as for banks: only media IDs absent from inventory go on to the catalog
        // lookup.
        val missingMediaIds = requiredMediaIds.filter { it !in installedMediaIds }

        val catalogMedia = when (val result = getCatalogMediaUseCase(missingMediaIds)) {
            is Result.Error -> return Result.Error(result.error)
            is Result.Success -> result.data
        }

        return Result.Success(
            ResolvedItemsResult(
                soundBanks = catalogSoundBanks,
                media = catalogMedia
            )
        )
    }

    /**
     * Loads catalog scenes and applies filterPlayableSFX to each one. Without a subscription it
     * strips premium default ambience and one-shot effects, but it keeps the scene itself. Empty
     * input returns an empty list without calling the catalog.
     */
    private suspend fun loadScenes(
        ids: List<String>,
        hasValidSubscription: Boolean
    ): Result<List<Scene>, Error> {
        if (ids.isEmpty()) return Result.Success(emptyList())
        // hasSoundBanks is checked last, so it sees each scene after premium effects were removed.
        return when (val result = getCatalogScenesUseCase(ids)) {
            is Result.Error -> Result.Error(result.error)
            is Result.Success -> Result.Success(
                result.data
                    .map { it.filterPlayableSFX() }
                    .map { scene ->
                        if (hasValidSubscription) scene
                        else scene.copy(
                            defaultAmbienceEffects = scene.defaultAmbienceEffects.filterNot { it.isPremium },
                            defaultOneShotEffects = scene.defaultOneShotEffects.filterNot { it.isPremium }
                        )
                    }
                    .filter { it.hasSoundBanks() }
            )
        }
    }

    /**
     * Unlike scenes, a premium ambience is dropped whole when there is no valid subscription. Any
     * ambience without sound banks is always dropped.
     */
    private suspend fun loadAmbiences(
        ids: List<String>,
        hasValidSubscription: Boolean
    ): Result<List<AmbienceSoundEffect>, Error> {
        if (ids.isEmpty()) return Result.Success(emptyList())
        return when (val result = getCatalogAmbiencesUseCase(ids)) {
            is Result.Error -> Result.Error(result.error)
            is Result.Success -> Result.Success(
                result.data
                    .filter { it.hasSoundBanks() }
                    .filter { hasValidSubscription || !it.isPremium }
            )
        }
    }

    /**
     * Applies the same two filters as loadAmbiences to one-shot effects, and likewise skips the
     * catalog call for an empty ID list.
     */
    private suspend fun loadOneShots(
        ids: List<String>,
        hasValidSubscription: Boolean
    ): Result<List<OneShotSoundEffect>, Error> {
        if (ids.isEmpty()) return Result.Success(emptyList())
        return when (val result = getCatalogOneShotsUseCase(ids)) {
            is Result.Error -> Result.Error(result.error)
            is Result.Success -> Result.Success(
                result.data
                    .filter { it.hasSoundBanks() }
                    .filter { hasValidSubscription || !it.isPremium }
            )
        }
    }

    /**
     * The set removes banks shared between scenes and effects. Kotlin's buildSet keeps insertion
     * order, so scene banks come before effect banks in the returned list.
     */
    private fun collectSoundBankIds(
        scenes: List<Scene>,
        ambiences: List<AmbienceSoundEffect>,
        oneShots: List<OneShotSoundEffect>,
        activeSceneIds: Set<String>
    ): List<String> = buildSet {

        scenes.forEach { scene ->
            // Scene-level mood bank.
            addAll(scene.soundBanksIds)
            // Banks of the bundled ambience / one-shot effects relevant to the active scenes.
            scene.defaultAmbienceEffects.forEach { addAll(it.resolveBanks(activeSceneIds)) }
            // Only effects that survived the premium stripping in loadScenes contribute banks
            // here.
            scene.defaultOneShotEffects.forEach { addAll(it.resolveBanks(activeSceneIds)) }
        }
        ambiences.forEach { ambience ->
            addAll(ambience.resolveBanks(activeSceneIds))
        }
        oneShots.forEach { oneShot ->
            addAll(oneShot.resolveBanks(activeSceneIds))
        }
    }.toList()

    // ── Relevance helpers ─────────────────────────────────────────────────────
    // Return the union of the bank lists stored under the "default" key and
    // under any of the active scene IDs for this effect.

    private fun AmbienceSoundEffect.resolveBanks(activeSceneIds: Set<String>): List<String> =
        soundbankIdsBySceneId
            .filterKeys { it == "default" || it in activeSceneIds }
            .values.flatten()

    /**
     * For example, a map {"default": [b1], "s1": [b2], "s3": [b3]} with active scenes {s1, s2}
     * yields [b1, b2]. Repeats inside the result are later removed by the set in
     * collectSoundBankIds.
     */
    private fun OneShotSoundEffect.resolveBanks(activeSceneIds: Set<String>): List<String> =
        soundbankIdsBySceneId
            .filterKeys { it == "default" || it in activeSceneIds }
            .values.flatten()
}
