package com.evnovel.evnovel.profile.presentation

import androidx.lifecycle.ViewModel
import com.evnovel.evnovel.announcements.domain.useCase.ObserveUnreadAnnouncementsCountUseCase
import com.evnovel.evnovel.appConfig.domain.useCase.ObserveAppConfigUseCase
import com.evnovel.evnovel.appUpdate.domain.useCase.ObserveUpdateNudgeUseCase
import com.evnovel.evnovel.attribution.domain.IAttribution
import com.evnovel.evnovel.core.domain.platform.IPlatformCapabilities
import com.evnovel.evnovel.core.domain.useCase.GetDeviceIdUseCase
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
import com.evnovel.evnovel.userData.domain.models.UserDataDocument
import com.evnovel.evnovel.userData.domain.useCase.MigrateUserDataOnAuthChangeUseCase
import com.evnovel.evnovel.userData.domain.useCase.ObserveUserDataUseCase
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow

/**
 * The effect channel and the state flow come in through the constructor rather than being built
 * here, so whoever creates this view model sets the initial state and the channel's capacity.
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
    private val attribution: IAttribution,
    private val _effects: Channel<ProfileEffect>,
    private val _uiState: MutableStateFlow<ProfileUIState>,
) : ViewModel() {

    private var attPollingJob: Job? = null
    private var lastKnownUserData: UserDataDocument? = null
    private var preTransitionUserData: UserDataDocument? = null
    /**
     * receiveAsFlow hands each effect to just one collector, so two screens collecting at once
     * would split the effects between them rather than each seeing all of them.
     */
    private val effects =
        _effects.receiveAsFlow()

    /**
     * Exposes a read-only view, so collectors can observe the state but cannot write to it;
     * updates go through _uiState.
     */
    private val uiState =
        _uiState.asStateFlow()

    suspend fun collectUIState(): StateFlow<ProfileUIState> = uiState


    suspend fun collectEffects(): Flow<ProfileEffect> = effects

    /**
     * TAG is the label passed with log output from this class.
     */
    private companion object {
        const val TAG = "ProfileViewModel"

        // Polling cadence and number of attempts for the tracking-consent check.
        const val ATT_POLL_INTERVAL_MS = 3_000L
        /**
         * With a 3_000 ms interval, 20 attempts span about 60 seconds before polling gives up.
         */
        const val ATT_POLL_COUNT = 20
    }
}
