package com.evnovel.evnovel.catalog.domain.models

/**
 * Whether the ambience effect has soundbank IDs for any scene.
 */
fun AmbienceSoundEffect.hasSoundBanks(): Boolean =
    soundbankIdsBySceneId.values.any { it != emptyList<String>() }

/**
 * Whether the one-shot effect has soundbank IDs for any scene.
 */
fun OneShotSoundEffect.hasSoundBanks(): Boolean =
    soundbankIdsBySceneId.values.any { it != emptyList<String>() }
