/*
 * Renders the profile tab from one view-model state and sends every user action back as a
 * ProfileIntent through handleIntent. One-shot effects from the view model show snackbars or copy
 * text to the clipboard. Resuming the screen sends OnResume, and a keyed effect turns restore
 * errors into messages. A single scroll state is shared by the scrolling column, the scrollbar,
 * the collapsing top bar and the scroll-to-top action handed to the caller. Dialogs, the tour's
 * closing overlay and a blocking loading overlay are drawn after the Scaffold. Each one is driven
 * by a flag in the state and closed by sending its matching dismiss intent.
 */
package com.evnovel.evnovel.profile.presentation

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.Logout
import androidx.compose.material.icons.filled.Build
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material.icons.filled.Description
import androidx.compose.material.icons.filled.Email
import androidx.compose.material.icons.filled.Language
import androidx.compose.material.icons.filled.Lock
import androidx.compose.material.icons.filled.Person
import androidx.compose.material.icons.filled.Policy
import androidx.compose.material.icons.filled.Redeem
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.material.icons.filled.Restore
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.ListItem
import androidx.compose.material3.ListItemDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.LocalClipboardManager
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.LifecycleResumeEffect
import com.evnovel.evnovel.BuildKonfig
import com.evnovel.evnovel.core.presentation.ObserveAsEvents
import com.evnovel.evnovel.core.presentation.components.BlockingLoadingOverlay
import com.evnovel.evnovel.core.presentation.components.EvnoVelTopBar
import com.evnovel.evnovel.core.presentation.components.VerticalScrollbarBox
import com.evnovel.evnovel.core.presentation.components.rememberCollapsingTopBarState
import com.evnovel.evnovel.profile.domain.constants.ProfileConstants
import com.evnovel.evnovel.profile.domain.util.getRestoreNothingFoundMessage
import com.evnovel.evnovel.profile.presentation.components.ContactSupportButton
import com.evnovel.evnovel.profile.presentation.components.CredentialProtectionNoticeCard
import com.evnovel.evnovel.profile.presentation.components.CurrentPasswordConfirmDialog
import com.evnovel.evnovel.profile.presentation.components.DeleteAccountDialog
import com.evnovel.evnovel.profile.presentation.components.ExternalLinkListItem
import com.evnovel.evnovel.profile.presentation.components.PasswordChangeDialog
import com.evnovel.evnovel.profile.presentation.components.RevisitTutorialButton
import com.evnovel.evnovel.profile.presentation.components.SetUpPasswordDialog
import com.evnovel.evnovel.profile.presentation.components.ShareAppListItem
import com.evnovel.evnovel.profile.presentation.components.SupportMenuDialog
import com.evnovel.evnovel.tutorial.domain.TutorialServiceState
import com.evnovel.evnovel.tutorial.domain.TutorialStep
import com.evnovel.evnovel.tutorial.presentation.LocationAmbienceMissingDialog
import com.evnovel.evnovel.tutorial.presentation.NoInternetDialog
import com.evnovel.evnovel.tutorial.presentation.components.OverlayHost
import com.evnovel.evnovel.tutorial.presentation.overlays.ProfileAndTutorialCompletionOverlay
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.jetbrains.compose.resources.StringResource
import org.jetbrains.compose.resources.stringResource
import org.koin.compose.viewmodel.koinViewModel
import tortenix.composeapp.generated.resources.Res
import tortenix.composeapp.generated.resources.cancel
import tortenix.composeapp.generated.resources.code_redemption_title
import tortenix.composeapp.generated.resources.discover_button_update
import tortenix.composeapp.generated.resources.dismiss_tutorial_update
import tortenix.composeapp.generated.resources.downloader_label_updates
import tortenix.composeapp.generated.resources.downloader_message_update_available
import tortenix.composeapp.generated.resources.language_title_language
import tortenix.composeapp.generated.resources.onboarding_tos_hyperlink_privacy_policy
import tortenix.composeapp.generated.resources.onboarding_tos_hyperlink_terms_of_service
import tortenix.composeapp.generated.resources.profile_button_cancel
import tortenix.composeapp.generated.resources.profile_button_confirm
import tortenix.composeapp.generated.resources.profile_button_delete_account
import tortenix.composeapp.generated.resources.profile_button_refresh_verification_status
import tortenix.composeapp.generated.resources.profile_button_send_verification_email
import tortenix.composeapp.generated.resources.profile_button_sign_in_or_create_account
import tortenix.composeapp.generated.resources.profile_button_sign_out
import tortenix.composeapp.generated.resources.profile_dialog_title_create_new_password
import tortenix.composeapp.generated.resources.profile_dialog_title_set_up_password
import tortenix.composeapp.generated.resources.profile_label_email
import tortenix.composeapp.generated.resources.profile_support_button_repair_downloads
import tortenix.composeapp.generated.resources.profile_support_button_reset_app_data
import tortenix.composeapp.generated.resources.profile_support_title_support_menu
import tortenix.composeapp.generated.resources.profile_title_profile
import tortenix.composeapp.generated.resources.subscription_button_already_subscribed
import tortenix.composeapp.generated.resources.tutorial_body_wait_for_download_finish

/**
 * The profile tab: account actions, subscription restore and code redemption, language, the
 * tutorial, support tools, contact, sharing and legal links. All actions go to the view model as
 * intents; leaving the screen goes through the callbacks.
 */
@Composable
fun ProfileScreen(
    snackbarHostState: SnackbarHostState,
    onSubscriptionClick: () -> Unit,
    onNavigateToAnnouncements: () -> Unit,
    onNavigateToEmailLogin: () -> Unit,
    onNavigateToCodeRedemption: () -> Unit,
    onNavigateToLanguageSettings: () -> Unit,
    onRevisitTutorial: () -> Unit,
    onScrollToTop: (() -> Unit) -> Unit,
    modifier: Modifier = Modifier,
    viewModel: ProfileViewModel = koinViewModel(),
) {
    // Every recomposition reads the latest ProfileUIState, so each section and dialog below
    // reflects the current flags.
    val state by viewModel.uiState.collectAsState()
    // Snackbars, password and logout work, and the scroll reset all launch in this scope, so they
    // are cancelled when the screen leaves composition.
    val scope = rememberCoroutineScope()
    val scrollState = rememberScrollState()
    val clipboardManager = LocalClipboardManager.current
    val onIntent = viewModel::handleIntent
    // One demo-mode handler is shared by the top bar, contact, share and legal-link items, so they
    // all send the same intent.
    val onDemoModeClick = { onIntent(ProfileIntent.OnDemoModeFeatureClicked) }
    // Wraps showProfileSnackbar in a launch so that plain, non-suspending callbacks such as the
    // contact and share items can show a message.
    val showMessage: (String) -> Unit = { message -> scope.launch { showProfileSnackbar(snackbarHostState, message) } }

    // The snackbar effect is launched so the collector is not held up while it shows. The
    // clipboard copy happens right away.
    ObserveAsEvents(viewModel.effects) { effect ->
        when (effect) {
            is ProfileEffect.ShowSnackbar -> scope.launch { showProfileSnackbar(snackbarHostState, effect) }
            is ProfileEffect.CopyToClipboard -> clipboardManager.setText(AnnotatedString(effect.text))
        }
    }

    // Re-reads the tracking status each time the screen comes back to the front.
    LifecycleResumeEffect(Unit) {
        // Also runs on the first resume, so the status is read when the screen first appears.
        onIntent(ProfileIntent.OnResume)
        PauseOrDisposeEffectResult(this)
    }

    // Nothing found is told here, where the platform's wording can be read; the view model turns
    // the other errors into snackbars and clears them.
    val nothingFoundMessage = getRestoreNothingFoundMessage()
    // Keyed on restoreError, so the block restarts each time the error changes, including when it
    // is cleared back to null.
    LaunchedEffect(state.restoreError) {
        when (val error = state.restoreError) {
            null -> Unit
            RestoreError.NothingFound -> {
                // Shown in the screen's scope, so clearing the error (this effect's key) can't cancel it.
                showMessage(nothingFoundMessage)
                // Clearing sends the key back to null, so a later NothingFound is a new key and
                // shows the message again instead of being ignored.
                onIntent(ProfileIntent.ClearRestoreError)
            }
            else -> onIntent(ProfileIntent.OnRestoreError(error))
        }
    }

    // collapsingState is remembered but enabled is reassigned on every recomposition. When
    // scrollState.maxValue is 0 the content fits and collapsing is switched off.
    val collapsingState = rememberCollapsingTopBarState()
    collapsingState.enabled = scrollState.maxValue > 0
    // The callback and collapsing state are wrapped in updated state, so the run-once effect below
    // always sees the current values without restarting.
    val onRegisterScrollToTop by rememberUpdatedState(onScrollToTop)
    val updatedCollapsingState = rememberUpdatedState(collapsingState)
    // Runs once and hands the caller a scroll-to-top action. That action resets the column scroll
    // in this screen's scope using the current collapsing state.
    LaunchedEffect(Unit) {
        onRegisterScrollToTop {
            scope.launch { resetProfileScroll(scrollState, updatedCollapsingState) }
        }
    }

    // The nested-scroll connection lets the column's scrolling drive the top bar's scroll
    // behavior. The top bar's update, download and search inputs are fixed off or empty here. The
    // tutorial counts as active whenever its step ordinal differs from INACTIVE's. Zero content
    // insets mean the Scaffold adds no system-bar padding of its own to innerPadding.
    Scaffold(
        modifier = modifier.nestedScroll(collapsingState.scrollBehavior.nestedScrollConnection),
        topBar = {
            EvnoVelTopBar(
                isUpdateAvailable = false,
                isDownloadingUpdate = false,
                isUpdateDownloadFailed = false,
                onUpdateClick = {},
                queuedDownloadCount = 0,
                overallProgress = 0f,
                onQueuedDownloadClick = {},
                unreadAnnouncementsCount = state.unreadAnnouncementsCount,
                onAnnouncementsClick = onNavigateToAnnouncements,
                onSearchClick = {},
                isDemoMode = state.isDemoMode,
                hasActiveEntitlement = state.hasActiveEntitlement,
                onSubscriptionClick = onSubscriptionClick,
                onDemoModeClick = onDemoModeClick,
                isTutorialActive = state.tutorialState.currentTutorialStep != TutorialStep.INACTIVE.ordinal,
                showDownloadUpdateActions = false,
                showSearchAction = false,
                scrollBehavior = collapsingState.scrollBehavior,
            )
        },
        snackbarHost = { SnackbarHost(snackbarHostState) },
        containerColor = MaterialTheme.colorScheme.surface,
        contentWindowInsets = WindowInsets(0, 0, 0, 0),
    ) { innerPadding ->
        VerticalScrollbarBox(state = scrollState, modifier = Modifier.padding(innerPadding).fillMaxSize()) {
            // The same scrollState feeds the scrollbar, the collapsing check and
            // resetProfileScroll, so all of them track this column.
            Column(modifier = Modifier.fillMaxSize().verticalScroll(scrollState)) {
                Text(
                    text = stringResource(Res.string.profile_title_profile),
                    style = MaterialTheme.typography.headlineMedium,
                    modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp),
                )

                // The notice card appears only while the state carries a notice; null leaves no
                // space.
                state.credentialProtectionNotice?.let { notice ->
                    CredentialProtectionNoticeCard(notice = notice, modifier = Modifier.padding(16.dp))
                }

                // Draws either a single sign-in item or the full account block, depending on the
                // current user.
                AccountSection(state = state, viewModel = viewModel, scope = scope, onNavigateToEmailLogin = onNavigateToEmailLogin)
                HorizontalDivider()

                // Disabled while isRestoring, so a second restore cannot start during one already
                // running. The result comes back through restoreError.
                ProfileListItem(Res.string.subscription_button_already_subscribed, Icons.Default.Restore, enabled = !state.isRestoring) {
                    onIntent(ProfileIntent.RestorePurchases)
                }
                ProfileListItem(Res.string.code_redemption_title, Icons.Default.Redeem, onClick = onNavigateToCodeRedemption)
                // The supporting line is a lambda only when a display name exists; otherwise null
                // is passed and the item has just the headline.
                ListItem(
                    headlineContent = { Text(stringResource(Res.string.language_title_language)) },
                    supportingContent = state.effectiveLanguageDisplayName?.let { name -> { Text(name) } },
                    leadingContent = { Icon(Icons.Default.Language, contentDescription = null) },
                    modifier = Modifier.clickable(onClick = onNavigateToLanguageSettings),
                )
                RevisitTutorialButton(
                    onStartTour = { onIntent(ProfileIntent.OnStartTour) },
                    revisitTutorialClick = onRevisitTutorial,
                )
                HorizontalDivider()

                // Opens the support menu dialog by flag. The chosen option comes back as
                // OnSupportOption.
                ProfileListItem(Res.string.profile_support_title_support_menu, Icons.Default.Build) {
                    onIntent(ProfileIntent.ShowSupportMenu)
                }
                // showMessage serves as the error sink here and as the message sink for sharing
                // below.
                ContactSupportButton(isDemoMode = state.isDemoMode, onDemoModeClick = onDemoModeClick, onError = showMessage)
                ShareAppListItem(onMessage = showMessage, isDemoMode = state.isDemoMode, onDemoModeClick = onDemoModeClick)
                // Both legal links open URLs taken from BuildKonfig and take the same demo-mode
                // inputs as the other external actions.
                LegalLink(Res.string.onboarding_tos_hyperlink_terms_of_service, BuildKonfig.TERMS_OF_SERVICE_URL, Icons.Default.Description, state.isDemoMode, onDemoModeClick)
                LegalLink(Res.string.onboarding_tos_hyperlink_privacy_policy, BuildKonfig.PRIVACY_POLICY_URL, Icons.Default.Policy, state.isDemoMode, onDemoModeClick)
            }
        }
    }

    // The dialogs are shown through state flags. Each dismiss sends the matching intent so the
    // flag clears and the dialog goes away.
    ProfileDialogs(state = state, viewModel = viewModel, scope = scope)
    TutorialDialogs(tutorialState = state.tutorialState, onIntent = onIntent)
    // The tour's last step ends here, on the profile.
    if (state.tutorialState.currentTutorialStep == TutorialStep.END_TUTORIAL.ordinal) {
        // Shown only when the step ordinal equals END_TUTORIAL's. Completing it sends
        // OnCompleteTutorial.
        OverlayHost {
            ProfileAndTutorialCompletionOverlay(onCompleteTutorial = { onIntent(ProfileIntent.OnCompleteTutorial) })
        }
    }
    // Covers the screen while app data is being reset or the user is logging out.
    BlockingLoadingOverlay(visible = state.isResettingAppData || state.isLoggingOut)
}

/**
 * A null or anonymous user sees only the sign-in item, and the function returns early. A signed-in
 * user sees the e-mail, verification actions if unverified, a password action, sign-out and
 * delete.
 */
@Composable
private fun AccountSection(
    state: ProfileUIState,
    viewModel: ProfileViewModel,
    scope: CoroutineScope,
    onNavigateToEmailLogin: () -> Unit,
) {
    val onIntent = viewModel::handleIntent
    val user = state.currentUser
    if (user == null || user.isAnonymous) {
        ProfileListItem(Res.string.profile_button_sign_in_or_create_account, Icons.Default.Person, onClick = onNavigateToEmailLogin)
        return
    }
    // A user without an e-mail shows an empty headline rather than null.
    ListItem(
        overlineContent = { Text(stringResource(Res.string.profile_label_email)) },
        headlineContent = { Text(user.email.orEmpty()) },
        leadingContent = { Icon(Icons.Default.Person, contentDescription = null) },
    )
    // An unverified address can be sent its verification e-mail, and the account read again afterwards.
    if (!user.isEmailVerified) {
        // Both verification actions are disabled while isProcessing and run their work as suspend
        // calls in the screen's scope.
        ProfileListItem(Res.string.profile_button_send_verification_email, Icons.Default.Email, enabled = !state.isProcessing) {
            scope.launch { sendEmailVerification(viewModel) }
        }
        ProfileListItem(Res.string.profile_button_refresh_verification_status, Icons.Default.Refresh, enabled = !state.isProcessing) {
            scope.launch { ReloadUserEffect(viewModel)() }
        }
    }
    // Accounts without an email password can add one; the others change theirs after confirming it.
    if (ProfileConstants.EMAIL_PROVIDER_ID in user.providerData) {
        // Changing the password first opens the current-password confirmation. Both password
        // actions are disabled in demo mode.
        ProfileListItem(Res.string.profile_dialog_title_create_new_password, Icons.Default.Lock, enabled = !state.isDemoMode) {
            onIntent(ProfileIntent.ShowCurrentPasswordConfirmationDialog)
        }
    } else {
        ProfileListItem(Res.string.profile_dialog_title_set_up_password, Icons.Default.Lock, enabled = !state.isDemoMode) {
            onIntent(ProfileIntent.ShowSetUpPasswordDialog)
        }
    }
    // Tapping only opens the sign-out dialog; the logout itself runs from that dialog's confirm
    // button.
    ListItem(
        headlineContent = { Text(stringResource(Res.string.profile_button_sign_out)) },
        leadingContent = { Icon(Icons.AutoMirrored.Filled.Logout, contentDescription = null) },
        modifier = Modifier.clickable { onIntent(ProfileIntent.ShowLogOutDialog) },
    )
    // Not gated by demo mode or processing; it only opens the delete dialog.
    ProfileListItem(Res.string.profile_button_delete_account, Icons.Default.Delete) {
        onIntent(ProfileIntent.ShowDeleteAccountDialog)
    }
}

/**
 * Each block depends on its own flag, so more than one dialog can be composed if several flags are
 * true at once.
 */
@Composable
private fun ProfileDialogs(state: ProfileUIState, viewModel: ProfileViewModel, scope: CoroutineScope) {
    val onIntent = viewModel::handleIntent
    if (state.showSupportMenu) {
        SupportMenuDialog(
            onDismissRequest = { onIntent(ProfileIntent.DismissSupportMenu) },
            onSupportOption = { option -> onIntent(ProfileIntent.OnSupportOption(option)) },
            isDemoMode = state.isDemoMode,
        )
    }
    // Repair and reset share ConfirmDialog, with only a title and confirm or dismiss intents.
    if (state.showRepairLibraryDialog) {
        ConfirmDialog(
            title = Res.string.profile_support_button_repair_downloads,
            onConfirm = { onIntent(ProfileIntent.ConfirmRepairLibrary) },
            onDismiss = { onIntent(ProfileIntent.DismissRepairLibraryDialog) },
        )
    }
    if (state.showResetAppDataDialog) {
        ConfirmDialog(
            title = Res.string.profile_support_button_reset_app_data,
            onConfirm = { onIntent(ProfileIntent.ConfirmResetAppData) },
            onDismiss = { onIntent(ProfileIntent.DismissResetAppDataDialog) },
        )
    }
    // Confirm runs handleEmailLogout in the screen's scope. isLoggingOut then drives the blocking
    // overlay.
    if (state.showLogOutDialog) {
        AlertDialog(
            onDismissRequest = { onIntent(ProfileIntent.DismissLogOutDialog) },
            title = { Text(stringResource(Res.string.profile_button_sign_out)) },
            confirmButton = {
                TextButton(onClick = { scope.launch { handleEmailLogout(viewModel) } }) {
                    Text(stringResource(Res.string.profile_button_confirm))
                }
            },
            dismissButton = {
                TextButton(onClick = { onIntent(ProfileIntent.DismissLogOutDialog) }) {
                    Text(stringResource(Res.string.profile_button_cancel))
                }
            },
        )
    }
    // A deletion that needs a fresh sign-in asks for the password with the same dialog.
    if (state.showCurrentPasswordConfirmationDialog || state.isRecentLoginRequired) {
        // Dismissing sends both intents, because either flag can open this dialog. Clearing only
        // one would leave it open while the other stays true.
        CurrentPasswordConfirmDialog(
            onDismissRequest = {
                onIntent(ProfileIntent.DismissCurrentPasswordConfirmationDialog)
                onIntent(ProfileIntent.DismissRecentLoginDialog)
            },
            confirmPassword = { password -> scope.launch { handleConfirmCurrentPassword(viewModel, password) } },
            isProcessing = state.isProcessing,
        )
    }
    if (state.showPasswordChangeDialog) {
        PasswordChangeDialog(
            onDismissRequest = { onIntent(ProfileIntent.DismissPasswordChangeDialog) },
            changePassword = { password, confirm -> scope.launch { handleChangePassword(viewModel, password, confirm) } },
            isProcessing = state.isProcessing,
        )
    }
    // The guard value from the dialog is passed unchanged to handleDeleteAccount.
    if (state.showDeleteAccountDialog) {
        DeleteAccountDialog(
            onDismissRequest = { onIntent(ProfileIntent.DismissDeleteAccountDialog) },
            deleteAction = { guard -> scope.launch { handleDeleteAccount(viewModel, guard) } },
        )
    }
    // Unlike the change-password path, setting up a password goes to the view model as a plain
    // SetUpPassword intent. The e-mail falls back to empty when there is no user or address.
    if (state.showSetUpPasswordDialog) {
        SetUpPasswordDialog(
            onDismissRequest = { onIntent(ProfileIntent.DismissSetUpPasswordDialog) },
            onConfirm = { password, confirm -> onIntent(ProfileIntent.SetUpPassword(password, confirm)) },
            isProcessing = state.isProcessing,
            email = state.currentUser?.email.orEmpty(),
        )
    }
}

/**
 * The dialogs a tour started from here can raise while it checks its prerequisites.
 */
@Composable
private fun TutorialDialogs(tutorialState: TutorialServiceState, onIntent: (ProfileIntent) -> Unit) {
    // Each dialog follows its own flag in the tutorial state and is closed by the matching dismiss
    // intent.
    if (tutorialState.showNoInternetDialog) {
        NoInternetDialog(onDismiss = { onIntent(ProfileIntent.OnDismissNoInternetDialog) })
    }
    // The update button dismisses the dialog first and then asks for an update check, so the
    // dialog does not stay up while the check runs.
    if (tutorialState.showUpdateRequiredDialog) {
        AlertDialog(
            onDismissRequest = { onIntent(ProfileIntent.OnDismissTutorialUpdateDialog) },
            confirmButton = {
                TextButton(onClick = {
                    onIntent(ProfileIntent.OnDismissTutorialUpdateDialog)
                    onIntent(ProfileIntent.OnTriggerUpdateCheck)
                }) { Text(stringResource(Res.string.discover_button_update)) }
            },
            dismissButton = {
                TextButton(onClick = { onIntent(ProfileIntent.OnDismissTutorialUpdateDialog) }) {
                    Text(stringResource(Res.string.dismiss_tutorial_update))
                }
            },
            title = { Text(stringResource(Res.string.downloader_label_updates)) },
            text = { Text(stringResource(Res.string.downloader_message_update_available)) },
        )
    }
    // This dialog has only one button, labelled cancel, and it just dismisses.
    if (tutorialState.showClearDownloadsDialog) {
        AlertDialog(
            onDismissRequest = { onIntent(ProfileIntent.OnDismissClearDownloadsDialog) },
            confirmButton = {
                TextButton(onClick = { onIntent(ProfileIntent.OnDismissClearDownloadsDialog) }) {
                    Text(stringResource(Res.string.cancel))
                }
            },
            text = { Text(stringResource(Res.string.tutorial_body_wait_for_download_finish)) },
        )
    }
    // Read into a local once, so the null check and the value passed to the dialog are the same
    // read.
    val locationAmbienceDialogType = tutorialState.locationAmbienceDialogType
    if (tutorialState.showLocationAmbienceMissingDialog && locationAmbienceDialogType != null) {
        LocationAmbienceMissingDialog(
            issueType = locationAmbienceDialogType,
            onDismiss = { onIntent(ProfileIntent.OnDismissLocationAmbienceDialog) },
        )
    }
}

/**
 * Tapping outside and pressing Cancel both call onDismiss.
 */
@Composable
private fun ConfirmDialog(title: StringResource, onConfirm: () -> Unit, onDismiss: () -> Unit) {
    AlertDialog(
        onDismissRequest = onDismiss,
        title = { Text(stringResource(title)) },
        confirmButton = { TextButton(onClick = onConfirm) { Text(stringResource(Res.string.profile_button_confirm)) } },
        dismissButton = { TextButton(onClick = onDismiss) { Text(stringResource(Res.string.profile_button_cancel)) } },
    )
}

/**
 * enabled only turns off the click; the ListItem is not told about it, so text and icon keep their
 * usual colors.
 */
@Composable
private fun ProfileListItem(
    label: StringResource,
    icon: androidx.compose.ui.graphics.vector.ImageVector,
    enabled: Boolean = true,
    onClick: () -> Unit,
) {
    ListItem(
        headlineContent = { Text(stringResource(label)) },
        leadingContent = { Icon(icon, contentDescription = null) },
        modifier = Modifier.clickable(enabled = enabled, onClick = onClick),
    )
}

/**
 * Fills the ExternalLinkListItem slots this screen does not use with null, an empty modifier and
 * default colors.
 */
@Composable
private fun LegalLink(
    label: StringResource,
    url: String,
    icon: androidx.compose.ui.graphics.vector.ImageVector,
    isDemoMode: Boolean,
    onDemoModeClick: () -> Unit,
) {
    ExternalLinkListItem(
        externalLinkUrl = url,
        headlineContent = { Text(stringResource(label)) },
        modifier = Modifier,
        supportingContent = null,
        leadingContent = { Icon(icon, contentDescription = null) },
        trailingContent = null,
        colors = ListItemDefaults.colors(),
        isDemoMode = isDemoMode,
        onDemoModeClick = onDemoModeClick,
    )
}
