/*
 * Immutable value linking one sound bank ID to its scene, ambience and one-shot sound effect IDs.
 */
package com.evnovel.evnovel.inventory.domain

data class SoundBankReferences(
    val soundBankId: String,
    val sceneIds: List<String>,
    val ambienceSoundEffectIds: List<String>,
    val oneShotSoundEffectIds: List<String>
)
