/*
 * Drives the desktop browser sign-in from a hand-off state flow. On arrival it starts the hand-off
 * once, and it cancels the hand-off when it leaves composition. Meanwhile it watches the current
 * user and navigates back as soon as a non-anonymous user appears, whatever the hand-off state
 * shows. Each hand-off state picks one status layout: idle offers to open the browser, starting
 * and waiting show a spinner with cancel, and timed-out and error offer retry and cancel.
 */
package com.evnovel.evnovel.auth.presentation.handoff

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.outlined.Login
import androidx.compose.material.icons.outlined.WarningAmber
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.produceState
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import com.evnovel.evnovel.auth.domain.WebAuthHandoffState
import com.evnovel.evnovel.auth.domain.useCase.CancelWebAuthHandoffUseCase
import com.evnovel.evnovel.auth.domain.useCase.ObserveCurrentUserUseCase
import com.evnovel.evnovel.auth.domain.useCase.ObserveWebAuthHandoffStateUseCase
import com.evnovel.evnovel.auth.domain.useCase.StartWebAuthHandoffUseCase
import com.evnovel.evnovel.auth.presentation.mapAuthErrorToMessage
import com.evnovel.evnovel.core.presentation.components.DesktopHandoffStatusContent
import com.evnovel.evnovel.core.presentation.components.HandoffStatusButton
import com.evnovel.evnovel.core.presentation.components.HandoffStatusLeading
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import org.jetbrains.compose.resources.stringResource
import org.koin.compose.koinInject
import tortenix.composeapp.generated.resources.Res
import tortenix.composeapp.generated.resources.common_button_cancel
import tortenix.composeapp.generated.resources.profile_button_sign_in_or_create_account
import tortenix.composeapp.generated.resources.sign_in_handoff_body_idle
import tortenix.composeapp.generated.resources.sign_in_handoff_body_waiting
import tortenix.composeapp.generated.resources.sign_in_handoff_button_open_browser
import tortenix.composeapp.generated.resources.sign_in_handoff_title_timed_out
import tortenix.composeapp.generated.resources.sign_in_handoff_title_waiting
import tortenix.composeapp.generated.resources.subscription_button_try_again
import tortenix.composeapp.generated.resources.subscription_error_auth_failed

/**
 * Desktop sign-in: opens the web sign-in in the browser on arrival, waits for it to come back
 * on the loopback callback, and goes back once the session belongs to a real account. Leaving
 * the screen cancels a hand-off still waiting.
 */
@Composable
fun SignInHandoffScreen(
    onNavigateBack: () -> Unit,
    modifier: Modifier = Modifier,
    startHandoff: StartWebAuthHandoffUseCase = koinInject(),
    cancelHandoff: CancelWebAuthHandoffUseCase = koinInject(),
    observeHandoffState: ObserveWebAuthHandoffStateUseCase = koinInject(),
    observeCurrentUser: ObserveCurrentUserUseCase = koinInject(),
) {
    // remember keeps one flow instance across recompositions, so collectAsState does not
    // resubscribe each time. Idle is shown until the flow emits.
    val state by remember(observeHandoffState) { observeHandoffState() }.collectAsState(WebAuthHandoffState.Idle)
    // The effects below keep running across recompositions, so they read the latest callback
    // instead of the one captured when they launched.
    val currentOnNavigateBack by rememberUpdatedState(onNavigateBack)
    val scope = rememberCoroutineScope()
    // startHandoff suspends, so a button launches it in the composition's scope, which is
    // cancelled when the screen leaves.
    val start: () -> Unit = { scope.launch { startHandoff() } }
    // This cancels and then navigates. The dispose effect then calls cancelHandoff again as the
    // screen leaves, so on this path it runs twice.
    val cancel: () -> Unit = {
        cancelHandoff()
        currentOnNavigateBack()
    }

    // Keyed on the use case, so the hand-off starts once on arrival rather than on every
    // recomposition.
    LaunchedEffect(startHandoff) { startHandoff() }
    // Leaving by any route, including system back, cancels a hand-off that is still running.
    DisposableEffect(cancelHandoff) { onDispose { cancelHandoff() } }
    LaunchedEffect(observeCurrentUser) {
        // first suspends until a user is present and not anonymous, so null and anonymous users
        // keep it waiting. If such a user is already signed in on arrival, it returns at once and
        // the screen navigates back.
        observeCurrentUser().first { it != null && !it.isAnonymous }
        currentOnNavigateBack()
    }

    val cancelButton = HandoffStatusButton(label = stringResource(Res.string.common_button_cancel), onClick = cancel)
    val retryButton = HandoffStatusButton(label = stringResource(Res.string.subscription_button_try_again), onClick = start)
    val warning = HandoffStatusLeading.LeadingIcon(Icons.Outlined.WarningAmber, MaterialTheme.colorScheme.error)
    when (val current = state) {
        WebAuthHandoffState.Idle -> DesktopHandoffStatusContent(
            leading = HandoffStatusLeading.LeadingIcon(Icons.AutoMirrored.Outlined.Login, MaterialTheme.colorScheme.primary),
            title = stringResource(Res.string.profile_button_sign_in_or_create_account),
            primaryButton = HandoffStatusButton(label = stringResource(Res.string.sign_in_handoff_button_open_browser), onClick = start),
            modifier = modifier,
            body = stringResource(Res.string.sign_in_handoff_body_idle),
            secondaryButton = cancelButton,
        )
        // Starting and Waiting share one layout whose only action is cancel.
        WebAuthHandoffState.Starting, WebAuthHandoffState.Waiting -> DesktopHandoffStatusContent(
            leading = HandoffStatusLeading.Spinner,
            title = stringResource(Res.string.sign_in_handoff_title_waiting),
            primaryButton = cancelButton,
            modifier = modifier,
            body = stringResource(Res.string.sign_in_handoff_body_waiting),
        )
        // TimedOut shows no body text, and its retry runs start again.
        WebAuthHandoffState.TimedOut -> DesktopHandoffStatusContent(
            leading = warning,
            title = stringResource(Res.string.sign_in_handoff_title_timed_out),
            primaryButton = retryButton,
            modifier = modifier,
            secondaryButton = cancelButton,
        )
        is WebAuthHandoffState.Error -> {
            // The message is computed in produceState's coroutine, keyed on the error. The body is
            // empty until that finishes, and it is recomputed when the error changes.
            val message by produceState("", current.error) { value = mapAuthErrorToMessage(current.error) }
            DesktopHandoffStatusContent(
                leading = warning,
                title = stringResource(Res.string.subscription_error_auth_failed),
                primaryButton = retryButton,
                modifier = modifier,
                body = message,
                secondaryButton = cancelButton,
            )
        }
    }
}
