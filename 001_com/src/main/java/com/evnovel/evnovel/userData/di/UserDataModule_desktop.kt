/*
 * Koin module that wires the desktop user-data stack. It provides a fixed ad-tracking handler, a
 * named coroutine scope and a REST client for the configured Firestore project. The repository is
 * built from these and other bindings, and is exposed as IUserDataRepository.
 */
package com.evnovel.evnovel.userData.di

import com.evnovel.evnovel.BuildKonfig
import com.evnovel.evnovel.userData.data.FirestoreRestClient
import com.evnovel.evnovel.userData.data.RestFirestoreUserDataRepository
import com.evnovel.evnovel.userData.domain.AdTrackingPermissionStatus
import com.evnovel.evnovel.userData.domain.IAdTrackingPermissionHandler
import com.evnovel.evnovel.userData.domain.IUserDataRepository
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import org.koin.dsl.bind
import org.koin.dsl.module
import org.koin.core.qualifier.named

private const val USER_DATA_SCOPE = "desktopUserDataScope"

val platformUserDataModule = module {

    // Always reports AUTHORIZED with isSystemManaged false, and requestPermission returns without
    // prompting.
    single<IAdTrackingPermissionHandler> {
        object : IAdTrackingPermissionHandler {
            override val isSystemManaged: Boolean = false
            override suspend fun requestPermission(): AdTrackingPermissionStatus = AdTrackingPermissionStatus.AUTHORIZED
            override val currentStatus: AdTrackingPermissionStatus = AdTrackingPermissionStatus.AUTHORIZED
        }
    }

    // SupervisorJob keeps one failed child from cancelling the others. The qualifier lets the
    // repository pick this scope.
    single<CoroutineScope>(named(USER_DATA_SCOPE)) {
        CoroutineScope(SupervisorJob() + Dispatchers.Default + CoroutineName("DesktopUserData"))
    }

    // Each get() is resolved by type when this singleton is first created.
    single { FirestoreRestClient(get(), get(), BuildKonfig.FIREBASE_PROJECT_ID, get()) }

    // bind registers the same single instance under the interface type.
    single {
        RestFirestoreUserDataRepository(get(), get(), get(), get(), get(), get(named(USER_DATA_SCOPE)), get())
    } bind IUserDataRepository::class
}
