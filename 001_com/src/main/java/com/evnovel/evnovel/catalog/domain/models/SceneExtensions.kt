package com.evnovel.evnovel.catalog.domain.models

/**
 * Keeps only the effects that have soundbank IDs for this scene, falling back to the
 * "default" entry when the scene has none of its own.
 */
fun Scene.filterPlayableSFX(): Scene {
    // A scene's own entry wins even when empty, so an empty list for this scene drops the effect
    // without falling back to "default".
    val playableAmbience = defaultAmbienceEffects.filter { effect ->
        (effect.soundbankIdsBySceneId[id] ?: effect.soundbankIdsBySceneId[DEFAULT_KEY] ?: emptyList()) != emptyList<String>()
    }
    val playableOneShot = defaultOneShotEffects.filter { effect ->
        (effect.soundbankIdsBySceneId[id] ?: effect.soundbankIdsBySceneId[DEFAULT_KEY] ?: emptyList()) != emptyList<String>()
    }
    return copy(defaultAmbienceEffects = playableAmbience, defaultOneShotEffects = playableOneShot)
}

private const val DEFAULT_KEY = "default"

/**
 * Whether the scene has any sound data (scene-level bank list or any ambience/one-shot list).
 */
fun Scene.hasSoundBanks(): Boolean {
    // Scene-level bank IDs alone are enough; effects are checked with the same lookup as
    // filterPlayableSFX.
    return soundBanksIds.isNotEmpty() ||
        defaultAmbienceEffects.any { (it.soundbankIdsBySceneId[id] ?: it.soundbankIdsBySceneId[DEFAULT_KEY] ?: emptyList()) != emptyList<String>() } ||
        defaultOneShotEffects.any { (it.soundbankIdsBySceneId[id] ?: it.soundbankIdsBySceneId[DEFAULT_KEY] ?: emptyList()) != emptyList<String>() }
}
