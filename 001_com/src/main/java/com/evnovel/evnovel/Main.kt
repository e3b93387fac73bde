package com.evnovel.evnovel

import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Window
import androidx.compose.ui.window.application
import androidx.compose.ui.window.rememberWindowState
import androidx.sqlite.driver.bundled.BundledSQLiteDriver

import com.evnovel.evnovel.appReset.data.runAppResetWipeIfRequested
import com.evnovel.evnovel.core.presentation.touch.installWindowsTouchPointerWithRetry
import com.evnovel.evnovel.core.presentation.touch.removeWindowsTouchPointer
import com.evnovel.evnovel.core.secureStorage.di.secureStorageModule
import com.evnovel.evnovel.di.initKoin
import com.evnovel.evnovel.logging.AppLogger
import com.evnovel.evnovel.sentry.initializeSentry
import com.evnovel.evnovel.singleInstance.data.InstanceClaim
import com.evnovel.evnovel.singleInstance.data.claimSingleInstance
import com.evnovel.evnovel.singleInstance.data.reportDeferredFailure
import com.evnovel.evnovel.singleInstance.data.stopAcceptingHandoffs
import com.evnovel.evnovel.singleInstance.presentation.MainWindowActivator
import com.evnovel.evnovel.soundEngine.domain.ISoundEngine
import com.evnovel.evnovel.ui.theme.EvnoVelTheme
import com.evnovel.evnovel.ui.theme.ProvideSystemTheme
import com.evnovel.evnovel.ui.theme.prefetchSystemTheme

import java.awt.Dimension
import java.awt.Frame

import org.jetbrains.compose.resources.StringResource
import org.jetbrains.compose.resources.painterResource
import org.jetbrains.compose.resources.stringResource
import org.koin.mp.KoinPlatform

import tortenix.composeapp.generated.resources.Res
import tortenix.composeapp.generated.resources.app_icon
import tortenix.composeapp.generated.resources.common_button_ok
import tortenix.composeapp.generated.resources.desktop_already_running_body
import tortenix.composeapp.generated.resources.desktop_already_running_title
import tortenix.composeapp.generated.resources.desktop_storage_error_body
import tortenix.composeapp.generated.resources.desktop_storage_error_button_quit
import tortenix.composeapp.generated.resources.desktop_storage_error_title

private const val MIN_WINDOW_WIDTH = 380

private const val MIN_WINDOW_HEIGHT = 680

/** Minimum height of the startup message window. */
private const val ERROR_WINDOW_MIN_HEIGHT = 380

private const val TAG = "DesktopMain"

fun main() {
    val mainWindow = MainWindowActivator.forAwtFrame()
    // A second launch hands off to the running instance and never starts the app itself.
    val instanceClaim = claimSingleInstance(mainWindow::requestShow)
    // Returns before Sentry, the theme prefetch or Koin start, so a second launch stays
    // lightweight.
    if (instanceClaim is InstanceClaim.Secondary) {
        finishSecondaryLaunch(instanceClaim)
        return
    }
    initializeSentry()
    // Reports a failure from claiming the instance that happened before Sentry was ready.
    instanceClaim.reportDeferredFailure(AppLogger)
    prefetchSystemTheme()

    // Runs before Koin is started.
    runAppResetWipeIfRequested()

    // Probe the embedded SQLite engine before Koin ever touches it, so a failure
    // shows an error window instead of the app failing to start.
    val storageFailure = probeBundledSqliteDriver()
    if (storageFailure != null) {
        AppLogger.e(TAG, "Bundled SQLite driver failed to initialize — showing storage-error screen instead of launching", storageFailure)
        runStartupMessageApp(
            title = Res.string.desktop_storage_error_title,
            body = Res.string.desktop_storage_error_body,
            buttonLabel = Res.string.desktop_storage_error_button_quit,
            mainWindow = mainWindow,
        )
        // application blocks until the message window exits, so Koin and the sound engine are
        // never started on this path.
        return
    }

    // Koin starts only after the reset wipe and a successful driver probe.
    initKoin { modules(secureStorageModule) }

    // Resolved before the application starts, so the shutdown hook captures the same instance the
    // close handler terminates.
    val soundEngine: ISoundEngine = KoinPlatform.getKoin().get()

    // Terminates the sound engine when the JVM shuts down.
    Runtime.getRuntime().addShutdownHook(
        Thread({ runCatching { soundEngine.terminate() } }, "wwise-shutdown"),
    )

    application {
        val windowState = rememberWindowState(width = 1200.dp, height = 800.dp)
        val windowIcon = painterResource(Res.drawable.app_icon)

        // Opt-in via the system property.
        val alwaysOnTop = System.getProperty("evnovel.alwaysOnTop") == "true"

        // Keyed on the application scope and engine, so recomposition keeps the same close lambda.
        val onCloseRequest = remember(this, soundEngine) {
            {
                // Handoffs stop first, so a launch during shutdown is not handed to a process that
                // is about to exit.
                stopAcceptingHandoffs()
                // Each cleanup step is wrapped on its own, so a failure in one still lets the rest
                // run and exitApplication is always reached.
                runCatching { removeWindowsTouchPointer() }
                // Terminate can run twice, here and in the shutdown hook. Both calls are wrapped
                // in runCatching, so a throw from either never stops the exit path.
                runCatching { soundEngine.terminate() }
                exitApplication()
            }
        }

        Window(
            onCloseRequest = onCloseRequest,
            state = windowState,
            title = "Pocket Bard",
            icon = windowIcon,
            alwaysOnTop = alwaysOnTop,
        ) {
            // Sets the minimum size and hands the created frame to the activator
            // so a second launch can bring it to front.
            LaunchedEffect(Unit, remember(this, mainWindow) {
                {
                    // 380 × 680 is the smallest size the main window can be resized to.
                    window.minimumSize = Dimension(MIN_WINDOW_WIDTH, MIN_WINDOW_HEIGHT)
                    mainWindow.attach(window)
                    // Runs after attach, so the window is already registered for handoffs.
                    installWindowsTouchPointerWithRetry(window)
                }
            })
            ProvideSystemTheme {
                DesktopLifecycleBridge()
                App()
            }
        }
    }
}

/**
 * Called when another instance already holds the single-instance lock. If that
 * instance has a listener but the handoff to it failed, tells the user that the
 * app is already running; otherwise this process just ends.
 */
private fun finishSecondaryLaunch(claim: InstanceClaim.Secondary) {
    if (!claim.handedOff && claim.hasListener) {
        runStartupMessageApp(
            title = Res.string.desktop_already_running_title,
            body = Res.string.desktop_already_running_body,
            buttonLabel = Res.string.common_button_ok,
        )
        return
    }
}

/**
 * Opens and closes an in-memory database with the bundled SQLite driver.
 * Returns the failure if the driver can't initialize, or null on success.
 */
private fun probeBundledSqliteDriver(): Throwable? = try {
    // Opening ":memory:" loads the bundled native engine without creating any file. Catching
    // Throwable also returns Errors, such as a failed native library load, not just Exceptions.
    BundledSQLiteDriver().open(":memory:").close()
    null
} catch (e: Throwable) {
    e
}

/**
 * A minimal application showing a single message with one button that quits
 * the app, for startup states where the normal app can't be started.
 */
private fun runStartupMessageApp(
    title: StringResource,
    body: StringResource,
    buttonLabel: StringResource,
    mainWindow: MainWindowActivator<Frame>? = null,
) {
    application {
        val onClose = remember(this) {
            {
                // Handoffs stop before exit, as in the main window's close path.
                stopAcceptingHandoffs()
                exitApplication()
            }
        }
        val icon = painterResource(Res.drawable.app_icon)

        Window(
            onCloseRequest = onClose,
            state = rememberWindowState(width = 560.dp, height = 420.dp),
            title = "Pocket Bard",
            icon = icon,
        ) {
            LaunchedEffect(Unit, remember(this, mainWindow) {
                {
                    window.minimumSize = Dimension(MIN_WINDOW_WIDTH, ERROR_WINDOW_MIN_HEIGHT)
                    // Null for the "already running" message, so that window never becomes a
                    // handoff target. On the storage-error screen, a second launch brings this
                    // window to the front.
                    mainWindow?.attach(window)
                }
            })
            ProvideSystemTheme {
                EvnoVelTheme {
                    StartupMessageScreen(
                        title = stringResource(title),
                        body = stringResource(body),
                        buttonLabel = stringResource(buttonLabel),
                        onButtonClick = onClose,
                    )
                }
            }
        }
    }
}
