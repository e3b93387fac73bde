package com.evnovel.evnovel.tutorial.domain

/**
 * Returns true if the tutorial is currently active (not inactive and not skipped).
 */
val TutorialServiceState.isTutorialActive: Boolean
    get() = this.currentTutorialStep > TutorialStep.INACTIVE.ordinal && !this.skipTutorial
