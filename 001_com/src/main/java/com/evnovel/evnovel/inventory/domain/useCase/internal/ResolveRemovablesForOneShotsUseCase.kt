/*
 * Works out which sound banks and media can be deleted along with a set of one-shot sound effects
 * by following references stored in the repository. It reads one-shots, then the references of
 * their banks, then the removable banks, then the references of those banks' media. Each read
 * depends on the one before it, and any repository error ends the call with that error.
 */
package com.evnovel.evnovel.inventory.domain.useCase.internal

import com.evnovel.evnovel.core.domain.util.Error
import com.evnovel.evnovel.core.domain.util.Result
import com.evnovel.evnovel.core.domain.util.onError
import com.evnovel.evnovel.inventory.domain.IInventoryRepository
import com.evnovel.evnovel.inventory.domain.MediaReferences
import com.evnovel.evnovel.inventory.domain.SoundBankReferences
import com.evnovel.evnovel.inventory.domain.models.InventoryOneShotSoundEffect
import com.evnovel.evnovel.inventory.domain.models.InventorySoundBank

class ResolveRemovablesForOneShotsUseCase(
    private val inventoryRepository: IInventoryRepository,
) {
    suspend operator fun invoke(oneShotSoundEffectIds: List<String>): Result<ResolvedItemsIdsResult, Error> {
        // The return inside onError leaves invoke itself, so the cast to Success below is reached
        // only on success.
        val oneShotSoundEffects = (inventoryRepository.getOneShotSoundEffects().onError {
            return Result.Error(it)
        } as Result.Success<List<InventoryOneShotSoundEffect>>).data

        // Collects bank ids across every scene of each one-shot the repository returns.
        val oneShotConnectedSoundBankIds = oneShotSoundEffects.flatMap { sfx ->
            sfx.soundbankIdsBySceneId.values.flatten()
        }

        // For a bank used only by one-shots A and B, a call with [A] keeps it, while [A, B] frees
        // it, provided no scene or ambience uses it.
        val oneShotConnectedSoundBanks =
            (inventoryRepository.getReferencesForSoundBanks(oneShotConnectedSoundBankIds).onError {
                return Result.Error(it)
            } as Result.Success<List<SoundBankReferences>>).data

        // A sound bank is removable only when nothing but the given one-shots references it
        val removableSoundBankIds = oneShotConnectedSoundBanks
            .filter { soundReference ->
                soundReference.sceneIds.isEmpty() &&
                        soundReference.ambienceSoundEffectIds.isEmpty() &&
                        soundReference.oneShotSoundEffectIds.all { it in oneShotSoundEffectIds }
            }.map { soundBankReference -> soundBankReference.soundBankId }

        val removableSoundBanks = (inventoryRepository.getSoundBanks(
            removableSoundBankIds
        ).onError {
            return Result.Error(it)
        } as Result.Success<List<InventorySoundBank>>).data

        val removableSoundBankMediaIds = removableSoundBanks.flatMap {
            it.mediaIds
        }

        val mediaReferences = (inventoryRepository.getReferencesForMedia(
            removableSoundBankMediaIds
        ).onError {
            return Result.Error(it)
        } as Result.Success<List<MediaReferences>>).data

        // A media item is removable only when every bank that uses it is being removed, and a
        // media item with no banks passes, because all() on an empty list is true.
        val removableMediaIds = mediaReferences.filter { mediaReference ->
            mediaReference.soundBankIds.all { it in removableSoundBankIds }
        }.map { it.mediaId }


        // Banks are returned as removable even when none of their media are.
        return Result.Success(
            ResolvedItemsIdsResult(
                soundBankIds = removableSoundBankIds,
                mediaIds = removableMediaIds
            )
        )
    }
}
