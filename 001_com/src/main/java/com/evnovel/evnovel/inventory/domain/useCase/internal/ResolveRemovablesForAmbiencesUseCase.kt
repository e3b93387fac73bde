/*
 * Works out which sound banks and media can be deleted along with the given ambience sound
 * effects. It loads the ambience sound effects, gathers the sound bank ids they use across all
 * scenes, and asks the repository who else references those banks. A bank is kept as removable
 * only when no scene or one-shot effect uses it and every ambience effect using it is in the list.
 * Its media are removable when every bank referencing them is removable. Any repository error ends
 * the chain and is returned unchanged.
 */
package com.evnovel.evnovel.inventory.domain.useCase.internal

import com.evnovel.evnovel.core.domain.util.Error
import com.evnovel.evnovel.core.domain.util.Result
import com.evnovel.evnovel.inventory.domain.IInventoryRepository

class ResolveRemovablesForAmbiencesUseCase(
    private val inventoryRepository: IInventoryRepository
) {
    suspend operator fun invoke(
        ambienceSoundEffectIds: List<String>
    ): Result<ResolvedItemsIdsResult, Error> {

        val ambienceSoundEffects = when (val result = inventoryRepository.getAmbienceSoundEffects()) {
            is Result.Error -> return Result.Error(result.error)
            is Result.Success -> result.data
        }

        val uniqueSoundBankIds = ambienceSoundEffects
            .flatMap { effect ->
                effect.soundbankIdsBySceneId.values.flatten()
            }

        val soundBankReferences = when (
            val r = inventoryRepository.getReferencesForSoundBanks(uniqueSoundBankIds)
        ) {
            is Result.Error -> return Result.Error(r.error)
            is Result.Success -> r.data
        }

        // all is true on an empty list, so a bank with no references left counts as removable.
        val removableReferences = soundBankReferences.filter { ref ->
            ref.sceneIds.isEmpty() &&
                    ref.oneShotSoundEffectIds.isEmpty() &&
                    ref.ambienceSoundEffectIds.all { it in ambienceSoundEffectIds }
        }


        val soundBanks = when (val r = inventoryRepository.getSoundBanks(
            ids = removableReferences.map { it.soundBankId }
        )) {
            is Result.Error -> return Result.Error(r.error)
            is Result.Success -> r.data
        }

        val removableSoundBankMediaIds = soundBanks.flatMap { soundBank -> soundBank.mediaIds }

        val mediaReferences = when (
            val r = inventoryRepository.getReferencesForMedia(removableSoundBankMediaIds)
        ) {
            is Result.Error -> return Result.Error(r.error)
            is Result.Success -> r.data
        }

        // The removable bank ids are remapped for each media check; media whose soundBankIds is
        // empty are also kept.
        val removableMediaReferences = mediaReferences.filter { ref ->
            ref.soundBankIds.all { removableReferences.map { removableRef -> removableRef.soundBankId }.contains(it) }
        }

        return Result.Success(
            ResolvedItemsIdsResult(
                soundBankIds = removableReferences
                    .map { it.soundBankId },
                mediaIds = removableMediaReferences
                    .map { it.mediaId }
            )
        )
    }
}
