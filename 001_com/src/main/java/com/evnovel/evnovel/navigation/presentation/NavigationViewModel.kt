/*
 * Gathers what the navigation shell shows: tutorial progress kept in Compose state, a verification
 * warning, a link-subscription badge, and an event stream for when the selected scene clears. The
 * init collector runs for the whole life of viewModelScope. The two StateFlows keep their upstream
 * only while observed, plus a grace timeout. UI actions enter through handleIntent, which either
 * sends a tutorial command or stops the preview.
 */
package com.evnovel.evnovel.navigation.presentation

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.evnovel.evnovel.audioPlayer.domain.useCase.StopPreviewWithFadeOutUseCase
import com.evnovel.evnovel.auth.domain.useCase.ObserveCurrentUserUseCase
import com.evnovel.evnovel.navigation.domain.NavigationTutorialUseCases
import com.evnovel.evnovel.player.domain.useCase.ObserveSelectedSceneUseCase
import com.evnovel.evnovel.playlists.domain.useCase.IsPlaylistsEnabledUseCase
import com.evnovel.evnovel.profile.domain.LinkSubscriptionNoticeState
import com.evnovel.evnovel.subscription.domain.useCase.GetSubscriptionUserInfoFlowUseCase
import com.evnovel.evnovel.tutorial.domain.TutorialCommand

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

class NavigationViewModel(
    observeCurrentUserUseCase: ObserveCurrentUserUseCase,
    observeSelectedSceneUseCase: ObserveSelectedSceneUseCase,
    getSubscriptionUserInfoFlowUseCase: GetSubscriptionUserInfoFlowUseCase,
    private val tutorialUseCases: NavigationTutorialUseCases,
    private val stopPreviewWithFadeOutUseCase: StopPreviewWithFadeOutUseCase,
    private val linkSubscriptionNoticeState: LinkSubscriptionNoticeState,
    isPlaylistsEnabledUseCase: IsPlaylistsEnabledUseCase,
) : ViewModel() {
    /**
     * isPlaylistsEnabledUseCase is called only once, here. Later copies of state carry that value
     * over unchanged.
     */
    var state: NavigationViewModelState by mutableStateOf(
        NavigationViewModelState(isPlaylistsEnabled = isPlaylistsEnabledUseCase())
    )
        private set

    /**
     * The tutorial flow is the only thing that rewrites state after construction. Each emission
     * copies the current state and replaces just the two tutorial fields, so isPlaylistsEnabled
     * survives.
     */
    init {
        viewModelScope.launch {
            // collect suspends until the flow completes or viewModelScope is cancelled, so it
            // needs its own launched coroutine.
            tutorialUseCases.observeTutorialState.invoke().collect { tutorialState ->
                state = state.copy(
                    skipTutorial = tutorialState.skipTutorial,
                    currentTutorialStep = tutorialState.currentTutorialStep,
                )
            }
        }
    }

    /**
     * True when there's a signed-in, not-anonymous account whose email isn't verified yet.
     */
    val showVerificationWarning: StateFlow<Boolean> = observeCurrentUserUseCase()
        .map { user -> user != null && !user.isAnonymous && !user.isEmailVerified }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(SHARING_STOP_TIMEOUT_MS), false)

    /**
     * True when there's a signed-in, not-anonymous user with an active subscription who hasn't
     * dismissed the standalone-account notice (see [LinkSubscriptionNoticeState]).
     */
    val showLinkSubscriptionBadge: StateFlow<Boolean> = combine(
        observeCurrentUserUseCase(),
        getSubscriptionUserInfoFlowUseCase(),
        linkSubscriptionNoticeState.isNoticeDismissed,
    ) { user, subInfo, isDismissed ->
        user != null && !user.isAnonymous && subInfo != null && !subInfo.isLinkedToAccount && !isDismissed
    }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(SHARING_STOP_TIMEOUT_MS), false)

    /**
     * Compares scene ids rather than scene objects, so a new object with the same id emits
     * nothing. For example, ids A, A, null, null, B, null emit twice: once at the first null and
     * once at the last. A null at the very start also emits.
     */
    val sceneUnselected: Flow<Unit> = observeSelectedSceneUseCase()
        .map { it?.id }
        .distinctUntilChanged()
        .filter { it == null }
        .map {}

    fun handleIntent(intent: NavigationIntent) {
        when (intent) {
            NavigationIntent.OnNextTutorialStep -> {
                // State is not changed here. The updated tutorial step comes back through the
                // observeTutorialState collector in init.
                tutorialUseCases.executeTutorialCommand.invoke(TutorialCommand.MoveToNextTutorialStep)
            }
            NavigationIntent.StopPreviewBeforeDetailsNavigation -> stopPreviewWithFadeOutUseCase()
        }
    }

    private companion object {
        // How long to keep the upstream collector alive after the last subscriber leaves.
        const val SHARING_STOP_TIMEOUT_MS = 5_000L
    }
}
