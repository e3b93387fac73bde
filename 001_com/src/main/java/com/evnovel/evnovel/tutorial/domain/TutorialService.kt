/*
 * Holds the guided tour's state in one StateFlow and decides whether a tour may start. At
 * construction, four collectors copy the skip flag, connectivity, pending updates and the download
 * queue into that state. startTour reads those copied values at once and either raises one dialog
 * flag or launches the prerequisite check; on success that check ends the current scene, enables
 * spotlight tracking and sets the first step. Skip, exit and completion each store the skip flag
 * as true and return the step to INACTIVE's ordinal, while the show setters let the UI clear the
 * dialog flags.
 */
package com.evnovel.evnovel.tutorial.domain

import com.evnovel.evnovel.analytics.domain.AnalyticsEvent
import com.evnovel.evnovel.analytics.domain.IAnalytics
import com.evnovel.evnovel.analytics.domain.SceneEndReason
import com.evnovel.evnovel.analytics.domain.TutorialStartSource
import com.evnovel.evnovel.attribution.domain.AttributionEvent
import com.evnovel.evnovel.attribution.domain.IAttribution
import com.evnovel.evnovel.core.domain.connectivity.ConnectivityStatus
import com.evnovel.evnovel.core.domain.connectivity.IConnectivityProvider
import com.evnovel.evnovel.downloader.domain.useCase.ObserveQueuedDownloadsUseCase
import com.evnovel.evnovel.inventory.domain.useCase.ObserveUpdateAvailableUseCase
import com.evnovel.evnovel.player.domain.useCase.UnselectSceneUseCase
import com.evnovel.evnovel.tutorial.domain.spotlight.ISpotlightService
import com.evnovel.evnovel.tutorial.domain.useCase.CheckTutorialPrerequisitesUseCase
import com.evnovel.evnovel.tutorial.domain.useCase.SetSkipTutorialUseCase
import com.evnovel.evnovel.tutorial.domain.useCase.TutorialPrerequisiteResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class TutorialService(
    private val connectivityProvider: IConnectivityProvider,
    private val tutorialRepository: ITutorialRepository,
    private val spotlightService: ISpotlightService,

    private val setSkipTutorialUseCase: SetSkipTutorialUseCase,
    private val checkTutorialPrerequisitesUseCase: CheckTutorialPrerequisitesUseCase,
    private val observeUpdateAvailableUseCase: ObserveUpdateAvailableUseCase,
    private val observeQueuedDownloadsUseCase: ObserveQueuedDownloadsUseCase,
    private val unselectSceneUseCase: UnselectSceneUseCase,
    private val attribution: IAttribution,
    private val analytics: IAnalytics,

    private val coroutineScope: CoroutineScope,
) {
    /**
     * Every write goes through update, which applies the copy atomically, so the collectors and
     * the public methods never overwrite each other's fields.
     */
    private val _tutorialState = MutableStateFlow(TutorialServiceState())
    val tutorialState: StateFlow<TutorialServiceState> = _tutorialState.asStateFlow()

    /**
     * These collectors run for as long as coroutineScope lives. Until each one emits, its field
     * keeps the TutorialServiceState default, so an early startTour call sees those defaults.
     */
    init {
        coroutineScope.launch {
            tutorialRepository.skipTutorialFlow().collect {
                _tutorialState.update { state -> state.copy(skipTutorial = it) }
            }
        }
        coroutineScope.launch {
            connectivityProvider.connectivityStatus.collect { status ->
                _tutorialState.update { it.copy(isNetworkConnected = status is ConnectivityStatus.Connected) }
            }
        }
        coroutineScope.launch {
            observeUpdateAvailableUseCase().collect { availability ->
                _tutorialState.update { it.copy(isUpdateAvailable = availability.hasPendingUpdate) }
            }
        }
        coroutineScope.launch {
            observeQueuedDownloadsUseCase().collect { queuedDownloads ->
                _tutorialState.update { it.copy(hasActiveDownloads = queuedDownloads.isNotEmpty()) }
            }
        }
    }

    /**
     * Checks run in a fixed priority: network, then pending update, then active downloads. Only
     * the first failing check raises its dialog, so being offline with an update pending shows
     * only the no-internet dialog.
     */
    fun startTour(source: TutorialStartSource) {
        if (!tutorialState.value.isNetworkConnected) {
            _tutorialState.update { it.copy(showNoInternetDialog = true) }
            return
        }

        if (tutorialState.value.isUpdateAvailable) {
            _tutorialState.update { it.copy(showUpdateRequiredDialog = true) }
            return
        }

        if (tutorialState.value.hasActiveDownloads) {
            _tutorialState.update { it.copy(showClearDownloadsDialog = true) }
            return
        }

        // All three gates passed; the remaining check suspends, so it runs inside the scope rather
        // than on the caller.
        checkPrerequisitesAndStartTour(source)
    }

    fun setTutorialStep(step: Int) {
        _tutorialState.update { it.copy(currentTutorialStep = step) }
    }

    fun setShowNoInternetDialog(show: Boolean) {
        _tutorialState.update { it.copy(showNoInternetDialog = show) }
    }

    fun setShowUpdateRequiredDialog(show: Boolean) {
        _tutorialState.update { it.copy(showUpdateRequiredDialog = show) }
    }

    fun setShowClearDownloadsDialog(show: Boolean) {
        _tutorialState.update { it.copy(showClearDownloadsDialog = show) }
    }

    fun setShowTutorialExitDialog(show: Boolean) {
        _tutorialState.update { it.copy(showExitDialog = show) }
    }


    /**
     * No upper bound is applied here; for example, step 3 becomes 4, and ending the tour is left
     * to completeTutorial or exitTutorial.
     */
    fun moveToNextTutorialStep() {
        val currentStep = tutorialState.value.currentTutorialStep
        _tutorialState.update { it.copy(currentTutorialStep = currentStep + 1) }
    }

    /**
     * The repository write comes first, and the skip flag is also set locally so the state
     * reflects it before the repository flow re-emits.
     */
    fun skipTutorial() {
        coroutineScope.launch {
            setSkipTutorialUseCase(true)

            analytics.logEvent(AnalyticsEvent.TutorialSkip)

            _tutorialState.update { it.copy(skipTutorial = true, currentTutorialStep = TutorialStep.INACTIVE.ordinal) }
        }
    }

    fun exitTutorial() {
        coroutineScope.launch {
            // Capture the current step before resetting
            val currentStep = TutorialStep.entries[tutorialState.value.currentTutorialStep]

            analytics.logEvent(AnalyticsEvent.TutorialExit(currentStep))

            setSkipTutorialUseCase(true)
            _tutorialState.update {
                it.copy(
                    currentTutorialStep = TutorialStep.INACTIVE.ordinal,
                    showExitDialog = false
                )
            }
        }
    }

    /**
     * Reports completion to both attribution and analytics. isFirstTutorial is the value recorded
     * when this tour was started.
     */
    fun completeTutorial() {
        coroutineScope.launch {
            setSkipTutorialUseCase(true)

            attribution.logEvent(AttributionEvent.TutorialCompletion)

            analytics.logEvent(AnalyticsEvent.TutorialCompletion(tutorialState.value.isFirstTutorial))

            _tutorialState.update { it.copy(currentTutorialStep = TutorialStep.INACTIVE.ordinal) }
        }
    }

    /**
     * The flag and the issue type are cleared together so a stale type is not paired with a later
     * dialog.
     */
    fun dismissLocationAmbienceDialog() {
        _tutorialState.update {
            it.copy(
                showLocationAmbienceMissingDialog = false,
                locationAmbienceDialogType = null
            )
        }
    }

    /**
     * Only raises a flag; whoever observes tutorialState acts on it and then calls
     * clearUpdateCheckTrigger.
     */
    fun triggerUpdateCheck() {
        _tutorialState.update { it.copy(pendingUpdateCheckTrigger = true) }
    }

    fun clearUpdateCheckTrigger() {
        _tutorialState.update { it.copy(pendingUpdateCheckTrigger = false) }
    }

    /**
     * Each prerequisite result maps to one state change, and only ReadyToStart actually starts the
     * tour.
     */
    private fun checkPrerequisitesAndStartTour(source: TutorialStartSource) {
        coroutineScope.launch {
            when (val result = checkTutorialPrerequisitesUseCase()) {
                is TutorialPrerequisiteResult.LocationAmbienceMissing -> {
                    _tutorialState.update {
                        it.copy(
                            showLocationAmbienceMissingDialog = true,
                            locationAmbienceDialogType = LocationAmbienceIssueType.MISSING
                        )
                    }
                }

                is TutorialPrerequisiteResult.LocationAmbienceNotConfigured -> {
                    _tutorialState.update {
                        it.copy(
                            showLocationAmbienceMissingDialog = true,
                            locationAmbienceDialogType = LocationAmbienceIssueType.NOT_CONFIGURED
                        )
                    }
                }

                is TutorialPrerequisiteResult.Error -> {
                    // Nothing in this class resets this flag once it is set.
                    _tutorialState.update { it.copy(prerequisiteCheckError = true) }
                }

                is TutorialPrerequisiteResult.ReadyToStart -> {
                    // Read before setSkipTutorialUseCase(false) below. Skip, exit and completion
                    // all store true, so a tour counts as first only when none of them has
                    // happened yet.
                    val wasTutorialSkipped = tutorialState.value.skipTutorial
                    val isFirstTutorial = !wasTutorialSkipped

                    // Ends whatever scene is selected, with TUTORIAL_RESTART as the reason, before
                    // the tour takes over.
                    unselectSceneUseCase(SceneEndReason.TUTORIAL_RESTART)

                    spotlightService.enableTracking()

                    // Clears the stored flag; the skip collector in init will later copy false
                    // into the state.
                    setSkipTutorialUseCase(false)

                    _tutorialState.update {
                        it.copy(
                            isFirstTutorial = isFirstTutorial,
                            currentTutorialStep = TutorialStep.INTRODUCE_DISCOVER.ordinal
                        )
                    }

                    // Logged after the state update, so observers already see the first step when
                    // the start event is sent.
                    analytics.logEvent(
                        AnalyticsEvent.TutorialStart(
                            source = source,
                            isFirstTutorial = isFirstTutorial
                        )
                    )
                }
            }
        }
    }
}
