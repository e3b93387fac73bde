/*
 * Builds the profile screen's single UI state by merging many independently observed sources, and
 * exposes one-shot effects through a separate buffered channel. The init block launches one
 * collector per source in viewModelScope. Each collector writes only its own fields into the
 * shared MutableStateFlow through update and copy, so sources can emit in any order without
 * overwriting each other. Fields start from construction-time platform flags and defaults until
 * the flows emit. After the collectors start, init calls observeConsentState and then
 * syncAdTrackingStatus.
 */
package com.evnovel.evnovel.profile.presentation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evnovel.evnovel.announcements.domain.useCase.ObserveUnreadAnnouncementsCountUseCase
import com.evnovel.evnovel.appConfig.domain.useCase.ObserveAppConfigUseCase
import com.evnovel.evnovel.appUpdate.domain.useCase.ObserveUpdateNudgeUseCase
import com.evnovel.evnovel.attribution.domain.IAttribution
import com.evnovel.evnovel.core.domain.platform.IPlatformCapabilities
import com.evnovel.evnovel.core.domain.useCase.GetDeviceIdUseCase
import com.evnovel.evnovel.core.util.DemoModeManager
import com.evnovel.evnovel.core.util.platform.isDesktop
import com.evnovel.evnovel.core.util.platform.platform
import com.evnovel.evnovel.language.domain.useCase.ObserveEffectiveAppLanguageUseCase
import com.evnovel.evnovel.logging.ILogger
import com.evnovel.evnovel.profile.domain.LinkSubscriptionNoticeState
import com.evnovel.evnovel.profile.domain.ProfileAuthUseCases
import com.evnovel.evnovel.profile.domain.ProfileConsentUseCases
import com.evnovel.evnovel.profile.domain.ProfileNotificationUseCases
import com.evnovel.evnovel.profile.domain.ProfileSubscriptionUseCases
import com.evnovel.evnovel.profile.domain.ProfileSupportUseCases
import com.evnovel.evnovel.review.domain.useCase.OpenStoreListingUseCase
import com.evnovel.evnovel.tutorial.domain.useCase.ExecuteTutorialCommandUseCase
import com.evnovel.evnovel.tutorial.domain.useCase.ObserveTutorialStateUseCase
import com.evnovel.evnovel.userData.domain.useCase.MigrateUserDataOnAuthChangeUseCase
import com.evnovel.evnovel.userData.domain.useCase.ObserveUserDataUseCase
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Every collaborator is injected. The class creates nothing itself except the channel and the
 * state flow.
 */
class ProfileViewModel(
    private val authUseCases: ProfileAuthUseCases,
    private val subscriptionUseCases: ProfileSubscriptionUseCases,
    private val supportUseCases: ProfileSupportUseCases,
    private val notificationUseCases: ProfileNotificationUseCases,
    private val consentUseCases: ProfileConsentUseCases,
    private val linkSubscriptionNoticeState: LinkSubscriptionNoticeState,
    private val observeTutorialStateUseCase: ObserveTutorialStateUseCase,
    private val executeTutorialCommandUseCase: ExecuteTutorialCommandUseCase,
    private val openStoreListingUseCase: OpenStoreListingUseCase,
    private val observeUserDataUseCase: ObserveUserDataUseCase,
    private val migrateUserDataOnAuthChangeUseCase: MigrateUserDataOnAuthChangeUseCase,
    private val getDeviceIdUseCase: GetDeviceIdUseCase,
    private val observeAppConfigUseCase: ObserveAppConfigUseCase,
    private val observeUnreadAnnouncementsCountUseCase: ObserveUnreadAnnouncementsCountUseCase,
    private val observeEffectiveAppLanguageUseCase: ObserveEffectiveAppLanguageUseCase,
    private val observeUpdateNudgeUseCase: ObserveUpdateNudgeUseCase,
    private val platformCapabilities: IPlatformCapabilities,
    private val logger: ILogger,
    private val attribution: IAttribution
) : ViewModel() {

    // Event channel - persists until consumed, prevents event loss
    private val _effects = Channel<ProfileEffect>(Channel.BUFFERED)
    /**
     * receiveAsFlow hands each buffered effect to exactly one collector. Effects sent while no one
     * collects, for example during a configuration change, wait in the buffer until the screen
     * collects again.
     */
    val effects: Flow<ProfileEffect> = _effects.receiveAsFlow()

    // Internal mutable state flows
    private val _uiState = MutableStateFlow(
        ProfileUIState(
            analyticsAvailable = platformCapabilities.analyticsAvailable,
            adMeasurementAvailable = platformCapabilities.adMeasurementAvailable,
            isDesktop = platform.isDesktop
        )
    ) // data = null, will show skeleton until real data arrives
    /**
     * analyticsAvailable, adMeasurementAvailable and isDesktop are read once when the state is
     * created and are never observed afterwards. Changes to them at runtime will not reach the
     * state.
     */
    val uiState: StateFlow<ProfileUIState> = _uiState.asStateFlow()

    /**
     * Each launch below is a separate coroutine tied to the ViewModel's lifetime, so the
     * collectors run concurrently. MutableStateFlow.update retries its lambda on contention, which
     * keeps every field written by one collector from being lost to another.
     */
    init {
        // Start observing user data flows
        viewModelScope.launch {
            // Sign-in status depends only on whether a user is present. An emission of null sets
            // isSignedIn to false, and any non-null user sets it to true.
            authUseCases.observeCurrentUser().collect { user ->
                _uiState.update { currentState ->
                    currentState.copy(isSignedIn = user != null)
                }
            }
        }

        viewModelScope.launch {
            // The emitted method is stored as is, with no mapping. It is tracked separately from
            // isSignedIn and can briefly disagree with it while the two flows catch up.
            authUseCases.observeSignInMethod().collect { method ->
                _uiState.update { currentState ->
                    currentState.copy(signInMethod = method)
                }
            }
        }

        // Observe demo mode to control UI elements like password change
        viewModelScope.launch {
            // DemoModeManager is a shared global object, so this state follows demo mode toggled
            // anywhere in the app, not only from this screen.
            DemoModeManager.isDemoMode.collect { isDemoMode ->
                _uiState.update { currentState ->
                    currentState.copy(isDemoMode = isDemoMode)
                }
            }
        }

        // Keep the effective app language in state
        viewModelScope.launch {
            // The emitted value is destructured into two parts: the user's language preference and
            // the code actually in effect. Both are stored, so the UI can show the choice and what
            // is really applied.
            observeEffectiveAppLanguageUseCase().collect { (language, effectiveCode) ->
                _uiState.update { it.copy(
                    preferredLanguage = language,
                    realEffectiveAppLanguageCode = effectiveCode
                ) }
            }
        }

        // Observe subscription user info to determine auth eligibility
        viewModelScope.launch {
            // isAuthEligible is derived from nothing but non-null userInfo. A later null emission
            // clears both the info and the eligibility together.
            subscriptionUseCases.getSubscriptionUserInfoFlow().collect { userInfo ->
                // Update UI state with subscription user info and immediately determine eligibility
                _uiState.update { currentState ->
                    val newState = currentState.copy(
                        subscriptionUserInfo = userInfo,
                        isAuthEligible = userInfo != null
                    )

                    // Log when eligible prompts are shown
                    if (newState.isAuthEligible && !currentState.isAuthEligible) {
                        // This logs only on the false-to-true transition, for example false then
                        // true, and not on true then true. Because update may run its lambda more
                        // than once under contention, the message can occasionally appear twice.
                        logger.e { "User now eligible for account auth prompts" }
                    }

                    // The lambda's result is what update stores, so newState must be the last
                    // expression.
                    newState
                }
            }
        }

        // Observe link subscription notice dismissal state
        viewModelScope.launch {
            // Dismissal is read from shared notice state rather than kept here, so it survives
            // this ViewModel being recreated.
            linkSubscriptionNoticeState.isNoticeDismissed.collect { isDismissed ->
                _uiState.update { currentState ->
                    currentState.copy(
                        isLinkSubscriptionNoticeDismissed = isDismissed
                    )
                }
            }
        }

        // Observe tutorial state
        viewModelScope.launch {
            // The whole tutorial state replaces the previous one on each emission.
            observeTutorialStateUseCase().collect { tutorialState ->
                _uiState.update { currentState ->
                    currentState.copy(tutorialState = tutorialState)
                }
            }
        }

        // Keep user data in state
        viewModelScope.launch {
            // The state holds no user data until the first emission, so consumers must handle a
            // missing value.
            observeUserDataUseCase().collect { userData ->
                _uiState.update { currentState ->
                    currentState.copy(
                        userData = userData
                    )
                }
            }
        }

        // Mirror the unread announcements count
        viewModelScope.launch {
            // The count is mirrored unchanged into the badge field.
            observeUnreadAnnouncementsCountUseCase().collect { count ->
                _uiState.update { currentState ->
                    currentState.copy(
                        announcementsBadgeCount = count
                    )
                }
            }
        }

        // Observe credential protection; failures are logged instead of ending the scope
        viewModelScope.launch {
            // catch covers only upstream failures. After an error the flow completes, no further
            // updates arrive, and both protection fields keep their last values or their defaults.
            authUseCases.observeCredentialProtection()
                .catch { error ->
                    logger.w(error) { "Failed to observe credential protection" }
                }
                .collect { protection ->
                    _uiState.update { currentState ->
                        currentState.copy(
                            isCredentialProtectionAvailable = protection.available,
                            isCredentialProtected = protection.protected
                        )
                    }
                }
        }

        // Observe update-nudge state
        viewModelScope.launch {
            // The nudge state is stored as emitted, with no filtering or deduplication here.
            observeUpdateNudgeUseCase().collect { nudgeState ->
                _uiState.update { currentState ->
                    currentState.copy(
                        updateNudgeState = nudgeState
                    )
                }
            }
        }

        // Observe consent state to control UI visibility and analytics enablement
        observeConsentState()

        // Sync ad tracking status to platform on startup
        syncAdTrackingStatus()
    }
}
