package com.evnovel.evnovel.tutorial.domain

/** Id of the scene used by the tutorial. */
object TutorialScene {
    /**
     * The tutorial uses this scene id as given, so changing it selects another scene.
     */
    const val ID = "FE_A_Town"
}
