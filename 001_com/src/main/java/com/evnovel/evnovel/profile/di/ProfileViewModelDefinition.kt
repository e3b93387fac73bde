/*
 * Builds a ProfileViewModel from a Koin scope and matches the Koin definition shape: a function
 * from a Scope and a ParametersHolder to a ViewModel. Each call resolves twenty dependencies from
 * the scope and passes them by name to the constructor. Auth and subscription behaviour arrive as
 * two grouped holders, ProfileAuthUseCases and ProfileSubscriptionUseCases, and the other
 * dependencies are requested one at a time. No state is kept between calls, and nothing in this
 * code needs to be called in a particular order.
 */
package com.evnovel.evnovel.profile.di

import androidx.lifecycle.ViewModel
import com.evnovel.evnovel.announcements.domain.useCase.ObserveUnreadAnnouncementsCountUseCase
import com.evnovel.evnovel.appConfig.domain.useCase.ObserveAppConfigUseCase
import com.evnovel.evnovel.attribution.domain.IAttribution
import com.evnovel.evnovel.core.domain.platform.IPlatformCapabilities
import com.evnovel.evnovel.core.domain.useCase.GetDeviceIdUseCase
import com.evnovel.evnovel.downloader.domain.useCase.QueueContentForDownloadUseCase
import com.evnovel.evnovel.logging.ILogger
import com.evnovel.evnovel.notifications.domain.useCase.GetFcmTokenUseCase
import com.evnovel.evnovel.notifications.domain.useCase.OpenNotificationSettingsUseCase
import com.evnovel.evnovel.profile.domain.ProfileAuthUseCases
import com.evnovel.evnovel.profile.domain.ProfileSubscriptionUseCases
import com.evnovel.evnovel.profile.presentation.ProfileViewModel
import com.evnovel.evnovel.review.domain.useCase.OpenStoreListingUseCase
import com.evnovel.evnovel.tutorial.domain.useCase.ExecuteTutorialCommandUseCase
import com.evnovel.evnovel.tutorial.domain.useCase.ObserveTutorialStateUseCase
import com.evnovel.evnovel.userData.domain.useCase.MigrateUserDataOnAuthChangeUseCase
import com.evnovel.evnovel.userData.domain.useCase.ObserveUserDataUseCase
import com.evnovel.evnovel.userData.domain.useCase.OpenAdTrackingSettingsUseCase
import com.evnovel.evnovel.userData.domain.useCase.SaveAdMeasurementConsentUseCase
import com.evnovel.evnovel.userData.domain.useCase.SaveAnalyticsConsentUseCase
import com.evnovel.evnovel.userData.domain.useCase.SyncAdTrackingStatusUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Implementing Function2 directly lets an instance be passed wherever Koin expects a definition
 * lambda for a ViewModel.
 */
class ProfileViewModelDefinition : Function2<Scope, ParametersHolder, ViewModel> {
    /**
     * Whether two calls share a dependency instance depends on how that type is bound in the
     * scope. This code only asks the scope for it.
     */
    override fun invoke(configuration: Scope, parameter: ParametersHolder): ViewModel {
        // Named arguments are evaluated in the order they are written, so resolution runs from top
        // to bottom and stops at the first type the scope cannot supply. Reordering these lines
        // changes only which missing binding is reported first. Each get uses a null qualifier and
        // null parameters, so only the default binding of each type is looked up.
        return ProfileViewModel(
            authUseCases = configuration.get<ProfileAuthUseCases>(null, null),
            subscriptionUseCases = configuration.get<ProfileSubscriptionUseCases>(null, null),
            queueContentForDownloadUseCase = configuration.get<QueueContentForDownloadUseCase>(null, null),
            tutorialObserveUseCase = configuration.get<ObserveTutorialStateUseCase>(null, null),
            tutorialExecuteUseCase = configuration.get<ExecuteTutorialCommandUseCase>(null, null),
            openStoreUseCase = configuration.get<OpenStoreListingUseCase>(null, null),
            openNotificationSettingsUseCase = configuration.get<OpenNotificationSettingsUseCase>(null, null),
            getFcmTokenUseCase = configuration.get<GetFcmTokenUseCase>(null, null),
            saveAnalyticsConsentUseCase = configuration.get<SaveAnalyticsConsentUseCase>(null, null),
            saveAdMeasurementConsentUseCase = configuration.get<SaveAdMeasurementConsentUseCase>(null, null),
            observeUserDataUseCase = configuration.get<ObserveUserDataUseCase>(null, null),
            migrateUserDataOnAuthChangeUseCase = configuration.get<MigrateUserDataOnAuthChangeUseCase>(null, null),
            getDeviceIdUseCase = configuration.get<GetDeviceIdUseCase>(null, null),
            observeAppConfigUseCase = configuration.get<ObserveAppConfigUseCase>(null, null),
            syncAdTrackingStatusUseCase = configuration.get<SyncAdTrackingStatusUseCase>(null, null),
            openAdTrackingSettingsUseCase = configuration.get<OpenAdTrackingSettingsUseCase>(null, null),
            observeUnreadAnnouncementsCountUseCase = configuration.get<ObserveUnreadAnnouncementsCountUseCase>(
                null,
                null
            ),
            platformCapabilities = configuration.get<IPlatformCapabilities>(null, null),
            logger = configuration.get<ILogger>(null, null),
            attribution = configuration.get<IAttribution>(null, null)
        )
    }
}
