package com.evnovel.evnovel.catalog.domain.useCase

/**
 * True only when all ten lists are empty. A new field added to the manifest must be added here
 * too.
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
