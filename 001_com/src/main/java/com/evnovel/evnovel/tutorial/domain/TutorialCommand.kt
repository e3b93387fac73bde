/*
 * Lists the actions the tutorial flow can be asked to perform, from starting and stepping the tour
 * to showing or hiding its dialogs. Being sealed, a when over these commands can cover every case
 * without an else branch.
 */
package com.evnovel.evnovel.tutorial.domain

import com.evnovel.evnovel.analytics.domain.TutorialStartSource

sealed interface TutorialCommand {
    data class StartTour(val source: TutorialStartSource) : TutorialCommand
    data object MoveToNextTutorialStep : TutorialCommand
    data object SkipTutorial : TutorialCommand
    data class SetTutorialExitDialog(val show: Boolean) : TutorialCommand
    data object ExitTutorial : TutorialCommand
    /**
     * Holds a raw step index; nothing here bounds it.
     */
    data class SetTutorialStep(val step: Int) : TutorialCommand
    data class SetShowNoInternetDialog(val show: Boolean) : TutorialCommand
    data class SetShowUpdateRequiredDialog(val show: Boolean) : TutorialCommand
    data class SetShowClearDownloadsDialog(val show: Boolean) : TutorialCommand
    data object DismissLocationAmbienceDialog : TutorialCommand
    data object TriggerUpdateCheck : TutorialCommand
    data object CompleteTutorial : TutorialCommand
    data object ClearUpdateCheckTrigger : TutorialCommand
}
