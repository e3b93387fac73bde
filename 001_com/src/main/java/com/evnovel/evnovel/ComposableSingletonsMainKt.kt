/*
 * Holds the composable lambdas for the desktop windows. The main window content applies one-time
 * window setup, then renders appContent, which places DesktopLifecycleBridge before App, inside
 * ProvideSystemTheme. A separate application shows only StorageInitErrorScreen in its own window,
 * and both closing that window and the screen's exit action end the application.
 */
package com.evnovel.evnovel

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.ApplicationScope
import androidx.compose.ui.window.FrameWindowScope
import androidx.compose.ui.window.Window
import androidx.compose.ui.window.rememberWindowState
import com.evnovel.evnovel.core.presentation.touch.installWindowsTouchPointerWithRetry
import com.evnovel.evnovel.ui.theme.EvnoVelTheme
import com.evnovel.evnovel.ui.theme.ProvideSystemTheme
import java.awt.Dimension
import org.jetbrains.compose.resources.painterResource
import tortenix.composeapp.generated.resources.Res
import tortenix.composeapp.generated.resources.app_icon

internal object ComposableSingletonsMainKt {

	@JvmField
	val appContent: @Composable () -> Unit = {
		DesktopLifecycleBridge()
		App()
	}

	@JvmField
	val mainWindowContent: @Composable FrameWindowScope.() -> Unit = {
		LaunchedEffect(Unit) {
			// Keyed on Unit, so this setup runs once when the content enters composition and not
			// on every recomposition; AWT sizes are in pixels.
			window.minimumSize = Dimension(380, 680)
			window.installWindowsTouchPointerWithRetry()
		}

		ProvideSystemTheme(appContent)
	}

	// Application shown when storage initialization fails
	@JvmField
	val storageInitErrorApplication: @Composable ApplicationScope.() -> Unit = {
		Window(
			onCloseRequest = { exitApplication() },
			state = rememberWindowState(width = 560.dp, height = 420.dp),
			title = "Pocket Bard",
			icon = painterResource(Res.drawable.app_icon)
		) {
			// The minimum height is smaller than the main window's because only the error screen
			// is shown here.
			LaunchedEffect(Unit) {
				window.minimumSize = Dimension(380, 380)
			}
			ProvideSystemTheme {
				EvnoVelTheme {
					StorageInitErrorScreen(onExit = { exitApplication() })
				}
			}
		}
	}
}
