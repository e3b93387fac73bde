package com.evnovel.evnovel.tutorial.domain

/** Identifiers for the ambience cue used by the tutorial. */
object TutorialAmbience {
    /**
     * Category of the cue. It is kept next to ID so the two name the Location ambience together.
     */
    const val GROUP_CATEGORY_ID = "ambience-location"
    const val ID = "Location"
}
