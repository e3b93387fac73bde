package com.evnovel.evnovel.inventory.domain.useCase

/**
 * Sound effect ids configured in the selected scene, and those configured in every inventory scene.
 */
data class SfxSceneMembership(
    val inCurrentScene: Set<String>,
    val inAllScenes: Set<String>,
)
