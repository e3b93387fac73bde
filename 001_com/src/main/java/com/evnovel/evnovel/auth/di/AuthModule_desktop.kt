/*
 * Wires the desktop auth graph for Koin: a shared IO coroutine scope, a Firebase Identity Toolkit
 * client, and a repository that exposes the desktop auth interfaces. It also builds the browser
 * handoff chain. The controller and the subscribe leg share one set of handoff secrets, one
 * callable client and one code redeemer. The redeemer reaches the repository through the
 * custom-token sign-in binding, so every handoff path ends in the same auth state. The HttpClient,
 * logger, storage, clock, loopback server, browser launcher and user-data use cases are resolved
 * from bindings declared elsewhere in the graph.
 */
package com.evnovel.evnovel.auth.di

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import com.evnovel.evnovel.BuildKonfig
import com.evnovel.evnovel.auth.data.DesktopFirebaseAuthRepository
import com.evnovel.evnovel.auth.data.FreshInstallDetectorImpl
import com.evnovel.evnovel.auth.data.IdentityToolkitClient
import com.evnovel.evnovel.auth.data.handoff.DesktopAuthCallableClient
import com.evnovel.evnovel.auth.data.handoff.DesktopAuthCodeRedeemer
import com.evnovel.evnovel.auth.data.handoff.DesktopSubscribeAuthLeg
import com.evnovel.evnovel.auth.data.handoff.WebAuthHandoffController
import com.evnovel.evnovel.auth.domain.DesktopCustomTokenSignIn
import com.evnovel.evnovel.auth.domain.IAuthRepository
import com.evnovel.evnovel.auth.domain.IFreshInstallDetector
import com.evnovel.evnovel.auth.domain.SubscribeAuthLeg
import com.evnovel.evnovel.auth.domain.useCase.CancelWebAuthHandoffUseCase
import com.evnovel.evnovel.auth.domain.useCase.GetIdTokenUseCase
import com.evnovel.evnovel.auth.domain.useCase.ObserveWebAuthHandoffStateUseCase
import com.evnovel.evnovel.auth.domain.useCase.StartWebAuthHandoffUseCase
import com.evnovel.evnovel.auth.util.HandoffSecrets
import com.evnovel.evnovel.core.network.loopback.LoopbackCallbackServer
import com.evnovel.evnovel.core.secureStorage.domain.SecureStorage
import com.evnovel.evnovel.core.util.SystemBrowserLauncher
import com.evnovel.evnovel.logging.ILogger
import com.evnovel.evnovel.userData.domain.useCase.GetCurrentUserDataUseCase
import com.evnovel.evnovel.userData.domain.useCase.MigrateUserDataOnAuthChangeUseCase
import io.ktor.client.HttpClient
import kotlin.time.Clock
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import org.koin.core.module.Module
import org.koin.core.module.dsl.factoryOf
import org.koin.core.module.dsl.singleOf
import org.koin.core.qualifier.named
import org.koin.dsl.bind
import org.koin.dsl.module

/**
 * Desktop-side module for the auth DI graph.
 *
 * Supplies the desktop bindings for the auth-related types:
 *
 * - [com.evnovel.evnovel.auth.data.DesktopFirebaseAuthRepository], also
 *   exposed as [IAuthRepository] and [DesktopCustomTokenSignIn].
 * - [com.evnovel.evnovel.auth.data.IdentityToolkitClient].
 * - [IFreshInstallDetector].
 * - [com.evnovel.evnovel.auth.data.handoff.WebAuthHandoffController] and
 *   its components ([com.evnovel.evnovel.auth.data.handoff.DesktopSubscribeAuthLeg],
 *   [com.evnovel.evnovel.auth.data.handoff.DesktopAuthCallableClient],
 *   [com.evnovel.evnovel.auth.data.handoff.DesktopAuthCodeRedeemer]).
 *
 * The [named] `desktopAuthScope` CoroutineScope (`SupervisorJob` + `Dispatchers.IO`)
 * is used by [com.evnovel.evnovel.auth.data.DesktopFirebaseAuthRepository].
 */
private const val DESKTOP_AUTH_SCOPE = "desktopAuthScope"

/**
 * With createdAtStart set to false, none of these singletons is built when Koin starts; each one
 * is created on its first lookup.
 */
val platformAuthModule: Module =
    module(createdAtStart = false) {
        // ===== Auth resources =====

        single(named(DESKTOP_AUTH_SCOPE)) {
            // SupervisorJob keeps a failing child coroutine from cancelling its siblings or the
            // scope itself. No binding here cancels this scope, so it lives as long as the Koin
            // single does.
            CoroutineScope(SupervisorJob() + Dispatchers.IO + CoroutineName("DesktopFirebaseAuth"))
        }
        // The API key comes from generated build config and is fixed when the client is
        // constructed, so changing it needs a rebuild.
        single { IdentityToolkitClient(get<HttpClient>(), BuildKonfig.FIREBASE_API_KEY, get<ILogger>()) }
        single {
            // The scope is fetched by its qualifier; a plain get<CoroutineScope>() would not pick
            // up the named single declared above.
            DesktopFirebaseAuthRepository(
                identityToolkitClient =
                    get<
                        IdentityToolkitClient,
                    >(),
                secureStorage = get<SecureStorage>(),
                preferencesDataStore = get<DataStore<Preferences>>(),
                logger = get<ILogger>(),
                desktopScope = get<CoroutineScope>(named(DESKTOP_AUTH_SCOPE)),
                clock = get<Clock>(),
            )
        }
        // This alias returns the already-built repository single instead of constructing another,
        // so both interface bindings hold one object.
        single<IAuthRepository> { get<DesktopFirebaseAuthRepository>() }
        // Narrower custom-token sign-in view of the same repository instance.
        single<DesktopCustomTokenSignIn> { get<DesktopFirebaseAuthRepository>() }

        // ===== Fresh-install detector =====
        singleOf(::FreshInstallDetectorImpl) bind IFreshInstallDetector::class

        // ===== Auto handoff desktop bindings =====

        // Process-lifetime handoff secrets.
        single { HandoffSecrets() }

        // This is a single, so the redeemer, the subscribe leg and the controller all make their
        // calls through one client.
        single {
            DesktopAuthCallableClient(
                httpClient = get<HttpClient>(),
                baseUrl = BuildKonfig.FIREBASE_FUNCTIONS_BASE_URL,
                logger = get<ILogger>(),
            )
        }

        // DesktopAuthCodeRedeemer — post-exchange step (custom-token sign-in, user data
        // load, migration).
        single {
            // The redeemer asks for DesktopCustomTokenSignIn, not the concrete class, and that
            // binding resolves to the repository above.
            DesktopAuthCodeRedeemer(
                callableClient = get<DesktopAuthCallableClient>(),
                customTokenSignIn = get<DesktopCustomTokenSignIn>(),
                getCurrentUserData = get<GetCurrentUserDataUseCase>(),
                migrateUserDataOnAuthChange = get<MigrateUserDataOnAuthChangeUseCase>(),
                logger = get<ILogger>(),
            )
        }

        // This is bound only under the SubscribeAuthLeg type, so a lookup of
        // DesktopSubscribeAuthLeg by its own class would not resolve.
        single<SubscribeAuthLeg> {
            DesktopSubscribeAuthLeg(
                handoffSecrets = get<HandoffSecrets>(),
                callableClient = get<DesktopAuthCallableClient>(),
                getIdToken = get<GetIdTokenUseCase>(),
                redeemer = get<DesktopAuthCodeRedeemer>(),
                logger = get<ILogger>(),
            )
        }

        // WebAuthHandoffController — desktop auto-flow controller.
        single {
            // This receives the same HandoffSecrets, callable client and redeemer singles as the
            // subscribe leg, so secrets created by either one are visible to the other.
            WebAuthHandoffController(
                handoffSecrets = get<HandoffSecrets>(),
                loopbackCallbackServer = get<LoopbackCallbackServer>(),
                systemBrowserLauncher = get<SystemBrowserLauncher>(),
                callableClient = get<DesktopAuthCallableClient>(),
                getIdToken = get<GetIdTokenUseCase>(),
                redeemer = get<DesktopAuthCodeRedeemer>(),
                logger = get<ILogger>(),
                webAppBaseUrl = BuildKonfig.WEB_APP_BASE_URL,
            )
        }

        // ===== Use cases =====

        factoryOf(::StartWebAuthHandoffUseCase)

        // factoryOf makes a new use case on each injection and resolves its constructor arguments
        // from the graph by type.
        factoryOf(::CancelWebAuthHandoffUseCase)

        // The state observer is also a factory, so it holds no state of its own between
        // injections.
        factoryOf(::ObserveWebAuthHandoffStateUseCase)
    }
