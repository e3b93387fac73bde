/*
 * Computes which sound banks and media can be deleted along with a set of scenes. It reads scenes,
 * ambience effects and one-shot effects from the repository, sorts every sound bank id they
 * mention into candidate and still-referenced sets, and keeps the candidates that are not
 * referenced. It then loads those banks, gathers their media ids, and keeps only media whose
 * references point at removable banks. Any repository error stops the work and is returned
 * unchanged.
 */
package com.evnovel.evnovel.inventory.domain.useCase.internal

import com.evnovel.evnovel.core.domain.util.Error
import com.evnovel.evnovel.core.domain.util.Result
import com.evnovel.evnovel.inventory.domain.IInventoryRepository

/**
 * Walks an inventory to find the sound banks (and their associated media) that aren't referenced
 * by any scene outside of a given set of doomed scene ids — i.e. what we can safely delete along
 * with those scenes.
 */
class ResolveRemovablesForScenesUseCase(
    private val inventoryRepository: IInventoryRepository,
) {
    suspend operator fun invoke(sceneIds: List<String>): Result<ResolvedItemsIdsResult, Error> {
        // Each repository read returns early on error, so later reads are never made once one
        // fails.
        val scenes = when (val scenesResult = inventoryRepository.getScenes()) {
            is Result.Error -> return Result.Error(scenesResult.error)
            is Result.Success -> scenesResult.data
        }

        val ambienceEffects = when (val ambiencesResult = inventoryRepository.getAmbienceSoundEffects()) {
            is Result.Error -> return Result.Error(ambiencesResult.error)
            is Result.Success -> ambiencesResult.data
        }

        val oneShotEffects = when (val oneShotsResult = inventoryRepository.getOneShotSoundEffects()) {
            is Result.Error -> return Result.Error(oneShotsResult.error)
            is Result.Success -> oneShotsResult.data
        }

        // Soundbanks still referenced by a scene that is not being deleted (or by a "default" entry),
        // so they must be kept
        val referencedSoundBanks = mutableSetOf<String>()

        // Soundbanks referenced by the scenes being deleted; removable unless also referenced elsewhere
        val candidateForRemovalSoundBanks = mutableSetOf<String>()

        // A bank listed on both a doomed scene and a kept scene lands in both sets and is
        // therefore kept.
        scenes.forEach { scene ->
            if (sceneIds.contains(scene.id)) {
                candidateForRemovalSoundBanks.addAll(scene.soundBanksIds)
            } else {
                referencedSoundBanks.addAll(scene.soundBanksIds)
            }
        }

        ambienceEffects.forEach { ambientSoundEffect ->
            ambientSoundEffect.soundbankIdsBySceneId.forEach { (sceneId, soundBankIds) ->
                if (sceneIds.contains(sceneId)) {
                    candidateForRemovalSoundBanks.addAll(soundBankIds)
                }

                // A "default" entry always counts as a reference, even if "default" is among the
                // given ids, so banks attached to it are never removed.
                if (sceneId == "default" || !sceneIds.contains((sceneId))) {
                    referencedSoundBanks.addAll(soundBankIds)
                }
            }
        }

        oneShotEffects.forEach { oneShotSoundEffect ->
            oneShotSoundEffect.soundbankIdsBySceneId.forEach { (sceneId, soundBankIds) ->
                if (sceneIds.contains(sceneId)) {
                    candidateForRemovalSoundBanks.addAll(soundBankIds)
                }

                if (sceneId == "default" || !sceneIds.contains((sceneId))) {
                    referencedSoundBanks.addAll(soundBankIds)
                }
            }
        }

        // For example, candidates {a, b} and referenced {b} give removable [a].
        val removableSoundBankIds = candidateForRemovalSoundBanks.subtract(referencedSoundBanks).toList()

        val inventorySoundBanks = when (val result = inventoryRepository.getSoundBanks(removableSoundBankIds)) {
            is Result.Error -> return Result.Error(result.error)
            is Result.Success -> result.data
        }

        // Duplicate media ids from banks sharing media are passed on as they are.
        val mediaIds = inventorySoundBanks.flatMap { it.mediaIds }

        val mediaReferences = when (val result = inventoryRepository.getReferencesForMedia(mediaIds)) {
            is Result.Error -> return Result.Error(result.error)
            is Result.Success -> result.data
        }

        val removableMediaReferences = mediaReferences.filter {
            // Keeps a media entry only if none of its referencing banks lies outside the removable
            // list. Media used by banks [a, c] with only a removable is kept. An empty bank list
            // counts as removable.
            !it.soundBankIds.any { soundBankId -> !removableSoundBankIds.contains(soundBankId) }
        }

        return Result.Success(
            ResolvedItemsIdsResult(
                removableSoundBankIds,
                removableMediaReferences.map { it.mediaId },
            ),
        )
    }
}
