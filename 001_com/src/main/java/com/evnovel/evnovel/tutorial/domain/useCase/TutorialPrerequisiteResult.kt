/*
 * Closed set of outcomes when checking whether a tutorial can start: one ready outcome and three
 * others, each a singleton data object.
 */
package com.evnovel.evnovel.tutorial.domain.useCase

sealed class TutorialPrerequisiteResult {
    data object ReadyToStart : TutorialPrerequisiteResult()
    data object LocationAmbienceMissing : TutorialPrerequisiteResult()
    data object LocationAmbienceNotConfigured : TutorialPrerequisiteResult()
    data object Error : TutorialPrerequisiteResult()
}
