/*
 * Maps each TutorialCommand to the TutorialService method of the same purpose and passes along the
 * command's data (source, show flag or step). It holds no state and returns nothing, so callers
 * see a command's effect only through the service's own state.
 */
package com.evnovel.evnovel.tutorial.domain.useCase

import com.evnovel.evnovel.tutorial.domain.TutorialCommand
import com.evnovel.evnovel.tutorial.domain.TutorialService

/**
 * Use case for executing tutorial commands (business actions).
 * Delegates to the TutorialService.
 */
class ExecuteTutorialCommandUseCase(
    private val tutorialService: TutorialService
) {
    operator fun invoke(command: TutorialCommand) {
        // Commands without data are matched by equality and those with data by type. A new
        // TutorialCommand subtype is only routed once a branch for it is added here.
        when (command) {
            is TutorialCommand.StartTour -> tutorialService.startTour(command.source)
            TutorialCommand.MoveToNextTutorialStep -> tutorialService.moveToNextTutorialStep()
            TutorialCommand.SkipTutorial -> tutorialService.skipTutorial()
            is TutorialCommand.SetTutorialExitDialog -> tutorialService.setShowTutorialExitDialog(command.show)
            TutorialCommand.CompleteTutorial -> tutorialService.completeTutorial()
            is TutorialCommand.SetTutorialStep -> tutorialService.setTutorialStep(command.step)
            is TutorialCommand.SetShowNoInternetDialog -> tutorialService.setShowNoInternetDialog(command.show)
            is TutorialCommand.SetShowUpdateRequiredDialog -> tutorialService.setShowUpdateRequiredDialog(command.show)
            is TutorialCommand.SetShowClearDownloadsDialog -> tutorialService.setShowClearDownloadsDialog(command.show)
            TutorialCommand.DismissLocationAmbienceDialog -> tutorialService.dismissLocationAmbienceDialog()
            TutorialCommand.TriggerUpdateCheck -> tutorialService.triggerUpdateCheck()
            TutorialCommand.ClearUpdateCheckTrigger -> tutorialService.clearUpdateCheckTrigger()
            TutorialCommand.ExitTutorial -> tutorialService.exitTutorial()
        }
    }
}
