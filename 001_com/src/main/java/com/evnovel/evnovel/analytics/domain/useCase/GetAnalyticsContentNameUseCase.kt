/*
 * Turns catalog ids for scenes, ambience sound effects and one-shot sound effects into English
 * names for analytics. Each lookup asks the catalog repository for only the requested ids, looks
 * for an exact id match in the returned list and converts that entry's localized name map with
 * englishName. A missing match or a repository error is logged as a warning, and the raw id string
 * is returned in its place, so callers always get a non-null name. The batch ambience lookup makes
 * one repository call and builds a map keyed by the input ids.
 */
package com.evnovel.evnovel.analytics.domain.useCase

import com.evnovel.evnovel.core.domain.localization.englishName
import com.evnovel.evnovel.catalog.domain.ICatalogRepository
import com.evnovel.evnovel.catalog.domain.models.AmbienceSoundEffect
import com.evnovel.evnovel.catalog.domain.models.OneShotSoundEffect
import com.evnovel.evnovel.catalog.domain.models.Scene
import com.evnovel.evnovel.core.domain.util.Result
import com.evnovel.evnovel.logging.ILogger
import com.evnovel.evnovel.player.domain.models.AmbienceId
import com.evnovel.evnovel.player.domain.models.OneShotId

/**
 * Resolves English content names (scenes, ambience effects, one-shots) for analytics event payloads.
 */
class GetAnalyticsContentNameUseCase(
    private val catalogRepository: ICatalogRepository,
    private val logger: ILogger,
) {
    suspend fun sceneName(sceneId: String): String {
        return when (val result = catalogRepository.getScenes(listOf(sceneId))) {
            is Result.Success -> {
                // The entry is chosen by exact id rather than by taking the first element. For
                // example, if the result for 'forest' is an empty list, the method logs and
                // returns 'forest'.
                val scene: Scene? = result.data.firstOrNull { it.id == sceneId }
                if (scene == null) {
                    logger.w(TAG, "Scene id '$sceneId' not found in catalog")
                    sceneId
                } else {
                    scene.name.englishName()
                }
            }
            is Result.Error -> {
                // The error is not rethrown; the id becomes the name so the analytics event still
                // gets a value.
                logger.w(TAG, "Failed to fetch scenes for sceneId='$sceneId': ${result.error}")
                sceneId
            }
        }
    }

    suspend fun ambienceName(ambienceId: AmbienceId): String {
        // The catalog is queried and matched by the plain string inside AmbienceId, so both the
        // request and the comparison use value.
        val idStr = ambienceId.value
        return when (val result = catalogRepository.getAmbienceSoundEffects(listOf(idStr))) {
            is Result.Success -> {
                val effect: AmbienceSoundEffect? = result.data.firstOrNull { it.id == idStr }
                if (effect == null) {
                    logger.w(TAG, "Ambience id '$idStr' not found in catalog")
                    idStr
                } else {
                    effect.name.englishName()
                }
            }
            is Result.Error -> {
                logger.w(
                    TAG,
                    "Failed to fetch ambience effects for ambienceId='$idStr': ${result.error}",
                )
                idStr
            }
        }
    }

    /**
     * One catalog read for many ambience ids (same order as [ambienceIds]; duplicates in input repeat the same mapping).
     * If the catalog fails, falls back to each id as the name (same idea as [ambienceName]).
     */
    suspend fun ambienceNames(ambienceIds: List<AmbienceId>): Map<AmbienceId, String> {
        // Returns early, so an empty request never reaches the repository.
        if (ambienceIds.isEmpty()) return emptyMap()
        val idStrings = ambienceIds.map { it.value }
        return when (val result = catalogRepository.getAmbienceSoundEffects(idStrings)) {
            is Result.Success ->
                ambienceIds.associateWith { ambienceId ->
                    val idStr = ambienceId.value
                    // Every input id scans the whole returned list, so the work grows with the
                    // input size times the result size.
                    val effect = result.data.firstOrNull { it.id == idStr }
                    if (effect == null) {
                        logger.w(TAG, "Ambience id '$idStr' not found in catalog")
                        idStr
                    } else {
                        effect.name.englishName()
                    }
                }
            is Result.Error -> {
                logger.w(
                    TAG,
                    "Failed to fetch ambience effects for batch lookup: ${result.error}",
                )
                // On failure every id maps to its own string, which is the same fallback the
                // single lookups use.
                ambienceIds.associateWith { it.value }
            }
        }
    }

    suspend fun oneShotName(oneShotId: OneShotId): String {
        val idStr = oneShotId.value
        return when (val result = catalogRepository.getOneShotSoundEffects(listOf(idStr))) {
            is Result.Success -> {
                // This follows the same match-or-fallback steps as sceneName, only against the
                // one-shot effect list.
                val effect: OneShotSoundEffect? = result.data.firstOrNull { it.id == idStr }
                if (effect == null) {
                    logger.w(TAG, "One-shot id '$idStr' not found in catalog")
                    idStr
                } else {
                    effect.name.englishName()
                }
            }
            is Result.Error -> {
                logger.w(
                    TAG,
                    "Failed to fetch one-shot effects for oneShotId='$idStr': ${result.error}",
                )
                idStr
            }
        }
    }

    /**
     * Same English name as the content-name helpers ([englishName]).
     * Use when a catalog entity is already available and no catalog read is needed.
     */
    fun englishName(name: Map<String, String>): String = name.englishName()

    companion object {
        // This is the log tag for every warning the lookups emit.
        private const val TAG = "GetAnalyticsContentNameUseCase"
    }
}
