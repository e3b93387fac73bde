/*
 * Tutorial steps in order; TutorialServiceState stores the current step as an ordinal.
 */
package com.evnovel.evnovel.tutorial.domain

enum class TutorialStep {
    /**
     * Keep first: ordinal 0 is the default, and only higher ordinals count as active.
     */
    INACTIVE,
    INTRODUCE_DISCOVER,
    SELECT_SCENE,
    DOWNLOAD_FROM_SCENE_DETAIL,
    RETURN_TO_DISCOVER,
    WAIT_FOR_SCENE_DOWNLOAD_TO_FINISH,
    NAVIGATE_TO_LIBRARY,
    INTRODUCE_LIBRARY,
    INTRODUCE_IMMERSIVE_PLAYER,
    PLAY_AMBIENCE,
    PLAY_MUSIC,
    SET_INTENSITY,
    FIND_ONE_SHOTS,
    NAVIGATE_TO_PROFILE,
    END_TUTORIAL
}
