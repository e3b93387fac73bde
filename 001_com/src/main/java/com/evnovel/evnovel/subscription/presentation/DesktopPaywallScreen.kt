/*
 * Renders the desktop subscription paywall as one of three views chosen by DesktopPaywallState: an
 * idle pitch, a waiting view with a spinner, or an error view. The caller owns every state change;
 * this code only forwards subscribe and cancel clicks. The idle view keeps its own UI state for an
 * "already subscribed" dialog and a snackbar host. That dialog holds a notice with an inline link
 * that launches a support e-mail. If the launch fails, the dialog closes and the error text
 * appears as a snackbar.
 */
package com.evnovel.evnovel.subscription.presentation

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Subscriptions
import androidx.compose.material.icons.outlined.WarningAmber
import androidx.compose.material3.Button
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.LinkInteractionListener
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLinkStyles
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withLink
import androidx.compose.ui.unit.dp

import com.evnovel.evnovel.core.presentation.components.ConfirmationDialog
import com.evnovel.evnovel.core.presentation.components.DesktopHandoffStatusContent
import com.evnovel.evnovel.core.presentation.components.HandoffStatusButton
import com.evnovel.evnovel.core.presentation.components.HandoffStatusLeading
import com.evnovel.evnovel.core.presentation.snackbar.SnackbarEvent
import com.evnovel.evnovel.core.presentation.snackbar.showSnackbarWithDismiss
import com.evnovel.evnovel.core.presentation.support.rememberSupportEmailLauncher

import kotlinx.coroutines.launch

import org.jetbrains.compose.resources.stringResource

import tortenix.composeapp.generated.resources.Res
import tortenix.composeapp.generated.resources.common_button_cancel
import tortenix.composeapp.generated.resources.common_button_ok
import tortenix.composeapp.generated.resources.profile_button_contact_support
import tortenix.composeapp.generated.resources.profile_email_body_template
import tortenix.composeapp.generated.resources.profile_email_subject_line_template
import tortenix.composeapp.generated.resources.subscription_body_subscribe_to_unlock
import tortenix.composeapp.generated.resources.subscription_body_waiting_purchase_confirmation
import tortenix.composeapp.generated.resources.subscription_button_already_subscribed
import tortenix.composeapp.generated.resources.subscription_button_subscribe
import tortenix.composeapp.generated.resources.subscription_button_try_again
import tortenix.composeapp.generated.resources.subscription_dialog_already_subscribed_support_notice
import tortenix.composeapp.generated.resources.subscription_dialog_body_already_subscribed
import tortenix.composeapp.generated.resources.subscription_dialog_title_already_subscribed
import tortenix.composeapp.generated.resources.subscription_title_unlock_pocket_bard
import tortenix.composeapp.generated.resources.subscription_title_waiting_purchase_confirmation

/**
 * Stateless dispatcher: each branch gets the same modifier, and the Error branch's "try again"
 * reuses onSubscribeClick, so a retry is the same call as a first subscribe.
 */
@Composable
fun DesktopPaywallScreen(
    state: DesktopPaywallState,
    onSubscribeClick: () -> Unit,
    onCancelClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Idle and Waiting are matched by equality as objects, while Error is matched by type because
    // it carries its own messageRes and recoveryUrl.
    when (state) {
        DesktopPaywallState.Idle -> IdleScreen(onSubscribeClick, modifier)
        // While waiting, cancel is the only action, so no new subscribe can start until the caller
        // moves the state on.
        DesktopPaywallState.Waiting -> DesktopHandoffStatusContent(
            leading = HandoffStatusLeading.Spinner,
            title = stringResource(Res.string.subscription_title_waiting_purchase_confirmation),
            primaryButton = HandoffStatusButton(
                label = stringResource(Res.string.common_button_cancel),
                onClick = onCancelClick,
            ),
            modifier = modifier,
            body = stringResource(Res.string.subscription_body_waiting_purchase_confirmation),
        )
        is DesktopPaywallState.Error -> DesktopHandoffStatusContent(
            leading = HandoffStatusLeading.LeadingIcon(
                imageVector = Icons.Outlined.WarningAmber,
                tint = MaterialTheme.colorScheme.error,
            ),
            title = stringResource(state.messageRes),
            primaryButton = HandoffStatusButton(
                label = stringResource(Res.string.subscription_button_try_again),
                onClick = onSubscribeClick,
            ),
            modifier = modifier,
            recoveryUrl = state.recoveryUrl,
        )
    }
}

/**
 * Both the dialog flag and the snackbar host live here, so both are dropped when the state leaves
 * Idle.
 */
@Composable
private fun IdleScreen(
    onSubscribeClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Starts closed; because it uses plain remember, it returns to false whenever IdleScreen
    // leaves and re-enters composition.
    var showAlreadySubscribedDialog by remember { mutableStateOf(false) }
    val snackbarHostState = remember { SnackbarHostState() }
    // A coroutine scope is needed because the snackbar call runs inside launch from a
    // non-suspending callback.
    val scope = rememberCoroutineScope()
    Surface(
        modifier = modifier.fillMaxSize(),
        color = MaterialTheme.colorScheme.background,
    ) {
        // The Box lets the SnackbarHost sit at the bottom centre, independent of the centred
        // column.
        Box(
            modifier = Modifier.fillMaxSize(),
            contentAlignment = Alignment.Center,
        ) {
            // Caps content at 480 dp; padding(24.dp) applies to all four sides, not just
            // horizontally.
            Column(
                modifier = Modifier
                    .widthIn(max = CONTENT_MAX_WIDTH_DP.dp)
                    .padding(HORIZONTAL_PADDING_DP.dp),
                verticalArrangement = Arrangement.spacedBy(BLOCK_SPACING_DP.dp),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                Text(
                    text = stringResource(Res.string.subscription_title_unlock_pocket_bard),
                    style = MaterialTheme.typography.headlineMedium,
                    textAlign = TextAlign.Center,
                )
                Text(
                    text = stringResource(Res.string.subscription_body_subscribe_to_unlock),
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    style = MaterialTheme.typography.bodyLarge,
                    textAlign = TextAlign.Center,
                )
                // fillMaxWidth fills the capped column, so on wide windows the button is at most
                // 480 dp minus padding.
                Button(
                    onClick = onSubscribeClick,
                    modifier = Modifier.fillMaxWidth(),
                ) {
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        // contentDescription is null because the text label next to it already
                        // describes the button.
                        Icon(
                            imageVector = Icons.Filled.Subscriptions,
                            contentDescription = null,
                            modifier = Modifier.size(BUTTON_ICON_SIZE_DP.dp),
                        )
                        Spacer(modifier = Modifier.width(BUTTON_ICON_GAP_DP.dp))
                        Text(text = stringResource(Res.string.subscription_button_subscribe))
                    }
                }
                // Only opens the help dialog; no subscription check or purchase call happens here.
                TextButton(onClick = { showAlreadySubscribedDialog = true }) {
                    Text(text = stringResource(Res.string.subscription_button_already_subscribed))
                }
            }
            // Declared after the column, so it is drawn above it in the Box.
            SnackbarHost(
                hostState = snackbarHostState,
                modifier = Modifier.align(Alignment.BottomCenter),
            )
        }
    }

    if (showAlreadySubscribedDialog) {
        // Both callbacks only touch local state. A support error closes the dialog before the
        // snackbar shows, so the message appears on the paywall itself.
        AlreadySubscribedDialog(
            onDismiss = { showAlreadySubscribedDialog = false },
            onSupportError = { error ->
                showAlreadySubscribedDialog = false
                scope.launch {
                    // Each launch is independent; repeated failures each queue their own snackbar
                    // on the same host.
                    snackbarHostState.showSnackbarWithDismiss(SnackbarEvent(message = error))
                }
            },
        )
    }
}

/**
 * Both the OK button and any dismiss request route to onDismiss, so every exit just closes the
 * dialog.
 */
@Composable
private fun AlreadySubscribedDialog(
    onDismiss: () -> Unit,
    onSupportError: (String) -> Unit,
) {
    ConfirmationDialog(
        onDismissRequest = onDismiss,
        title = stringResource(Res.string.subscription_dialog_title_already_subscribed),
        text = stringResource(Res.string.subscription_dialog_body_already_subscribed),
        confirmationButtonText = stringResource(Res.string.common_button_ok),
        confirmAction = onDismiss,
    ) {
        // Failures from the e-mail launcher pass straight through to onSupportError.
        AlreadySubscribedSupportNotice(onError = onSupportError)
    }
}

/**
 * Support notice whose placeholder becomes a link that launches the support e-mail;
 * launch failures are reported through [onError].
 */
@Composable
private fun AlreadySubscribedSupportNotice(onError: (String) -> Unit) {
    // Reuses the profile screen's support e-mail templates.
    val subject = stringResource(Res.string.profile_email_subject_line_template)
    // The body template gets "\n\n" and "\n" as its two format arguments.
    val body = stringResource(
        Res.string.profile_email_body_template,
        "\n\n",
        "\n",
    )
    // Subject, body and onError are captured here. The returned launcher is the key for the
    // remembered click listener below.
    val launchSupportEmail = rememberSupportEmailLauncher(
        subject = subject,
        body = body,
        onError = onError,
    )
    val linkText = stringResource(Res.string.profile_button_contact_support)
    val fullText = stringResource(Res.string.subscription_dialog_already_subscribed_support_notice)
    // Splits at the first placeholder only (limit 2). For example, "Email %1$s today" gives "Email
    // " and " today". If the placeholder is missing, before is the whole text and after is "", so
    // the link lands at the end. A second placeholder stays literal inside after.
    val (before, after) = fullText.split(SUPPORT_NOTICE_LINK_PLACEHOLDER, limit = 2)
        .let { it.getOrElse(0) { "" } to it.getOrElse(1) { "" } }
    val linkColor = MaterialTheme.colorScheme.primary
    // The tag is only a label; the click is handled by the listener, not by looking up the tag.
    val link = LinkAnnotation.Clickable(
        tag = "contact_support",
        styles = TextLinkStyles(
            style = SpanStyle(
                color = linkColor,
                textDecoration = TextDecoration.Underline,
            ),
        ),
        linkInteractionListener = remember(launchSupportEmail) {
            // Keyed on the launcher, so the listener is rebuilt only when a new launcher instance
            // is returned, not on every recomposition.
            LinkInteractionListener { launchSupportEmail() }
        },
    )
    // Joins the three pieces in order, so only the localized link text is clickable and
    // underlined.
    val annotated = buildAnnotatedString {
        append(before)
        withLink(link) { append(linkText) }
        append(after)
    }
    Text(
        text = annotated,
        modifier = Modifier.padding(top = SUPPORT_NOTICE_TOP_GAP_DP.dp),
        style = MaterialTheme.typography.bodyMedium,
    )
}

/**
 * Width cap for the idle column, in dp.
 */
private const val CONTENT_MAX_WIDTH_DP = 480
/**
 * Used as uniform padding on every side despite its name.
 */
private const val HORIZONTAL_PADDING_DP = 24
/**
 * Vertical gap between each child of the idle column.
 */
private const val BLOCK_SPACING_DP = 16
/**
 * Icon size inside the subscribe button, paired with the 8 dp gap before its label.
 */
private const val BUTTON_ICON_SIZE_DP = 20
private const val BUTTON_ICON_GAP_DP = 8
/**
 * Space between the dialog body text and the support notice.
 */
private const val SUPPORT_NOTICE_TOP_GAP_DP = 8

/** The single `%1$s` placeholder in the notice template; everything around it is plain text. */
private const val SUPPORT_NOTICE_LINK_PLACEHOLDER = "%1\$s"
