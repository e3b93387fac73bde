package com.evnovel.evnovel.detail.presentation.sceneDetail

/**
 * The two sections of the effect list: [CONFIGURED] holds the effects already on the scene,
 * [AVAILABLE] the effects that can be added.
 */
enum class EffectSection { CONFIGURED, AVAILABLE }
