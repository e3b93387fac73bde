/*
 * Shows a two-tab email account screen, with login on one tab and account creation on the other,
 * under a top bar with a back button and a snackbar host. Snackbar effects from the view model are
 * shown in that host, and each page's requests are wrapped as EmailAccountIntent values and sent
 * to the view model from coroutines in the screen's scope. The selected tab index is local state
 * shared by the tab row, the animated content and each page's switch link. The system back press
 * and the top-bar button both go through one navigation runner.
 */
package com.evnovel.evnovel.profile.presentation.emailAccount

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideOutHorizontally
import androidx.compose.animation.togetherWith
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.CenterAlignedTopAppBar
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.FilledTonalIconButton
import androidx.compose.material3.IconButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.PrimaryTabRow
import androidx.compose.material3.Scaffold
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.Snackbar
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Tab
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.backhandler.BackHandler
import com.evnovel.evnovel.core.presentation.ObserveAsEvents
import com.evnovel.evnovel.navigation.presentation.rememberSingleNavigationRunner
import com.evnovel.evnovel.profile.presentation.emailAccount.components.CreateAccountScreen
import com.evnovel.evnovel.profile.presentation.emailAccount.components.EmailLoginPage
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.jetbrains.compose.resources.stringResource
import org.koin.compose.viewmodel.koinViewModel
import tortenix.composeapp.generated.resources.Res
import com.evnovel.evnovel.core.presentation.snackbar.showSnackbarWithDismiss
import tortenix.composeapp.generated.resources.common_button_back
import tortenix.composeapp.generated.resources.profile_label_create_account
import tortenix.composeapp.generated.resources.profile_label_email_login

@Composable
fun EmailAccountScreen(
    snackbarHostState: SnackbarHostState,
    emailLoginSuccess: () -> Unit,
    onBack: () -> Unit,
    modifier: Modifier = Modifier,
    emailAccountViewModel: EmailAccountViewModel = koinViewModel<EmailAccountViewModel>()
) {
    // Coroutines launched here are cancelled when the screen leaves composition, including pending
    // snackbar and reset requests. A login request that has started runs to completion.
    val scope = rememberCoroutineScope()
    // Each ShowSnackbar effect gets its own coroutine, so the effect handler returns at once
    // instead of waiting inside the snackbar call.
    ObserveAsEvents(emailAccountViewModel.effects) { effect ->
        when (effect) {
            is EmailAccountEffect.ShowSnackbar ->
                scope.launch {
                    snackbarHostState.showSnackbarWithDismiss(effect.event)
                }
        }
    }
    // One runner instance guards both back paths, the BackHandler below and the top-bar button, so
    // both routes to onBack pass through the same wrapper.
    val runOnce = rememberSingleNavigationRunner()

    BackHandler(onBack = { runOnce { onBack() } })

    // Starts at 0, the login tab. Plain remember keeps it across recompositions but not across a
    // configuration change, so the screen then opens on login again.
    val selectedTabIndex = remember { mutableIntStateOf(0) }

    // This is the only place the index is written. Tab clicks pass their own index, the login
    // page's switch link passes 1 and the create-account page's passes 0.
    fun updateTabState(selectedTab: Int) {
        selectedTabIndex.value = selectedTab
    }

    // The order must match the branches of the when below: index 0 is login and index 1 is account
    // creation. Reordering this list without reordering those branches would put the wrong title
    // over each page.
    val tabTitles = listOf(
        stringResource(Res.string.profile_label_email_login),
        stringResource(Res.string.profile_label_create_account),
    )

    Scaffold(
        modifier = modifier,
        topBar = {
            @OptIn(ExperimentalMaterial3Api::class)
            CenterAlignedTopAppBar(
                title = {},
                navigationIcon = {
                    FilledTonalIconButton(
                        onClick = { runOnce { onBack() } },
                        colors = IconButtonDefaults.filledTonalIconButtonColors()
                            .copy(containerColor = MaterialTheme.colorScheme.secondary)
                    ) {
                        Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = stringResource(Res.string.common_button_back))
                    }
                },
                actions = {},
                colors = TopAppBarDefaults.topAppBarColors()
                    .copy(containerColor = MaterialTheme.colorScheme.surface)
            )
        },
        snackbarHost = {
            SnackbarHost(
                hostState = snackbarHostState,
                snackbar = { snackbarData -> Snackbar(snackbarData) }
            )
        },
        containerColor = MaterialTheme.colorScheme.surface,
    ) { innerPadding ->
        Box(modifier = Modifier.padding(innerPadding)) {
            // The Column paints its own surface background, so the content sliding beneath the tab
            // row is drawn on the same color as the scaffold.
            Column(modifier = Modifier.background(MaterialTheme.colorScheme.surface)) {
                @OptIn(ExperimentalMaterial3Api::class)
                PrimaryTabRow(selectedTabIndex = selectedTabIndex.value, modifier = Modifier) {
                    // Each title's list position is its tab index. The selected tab's text is
                    // drawn in primary and the others in onSurfaceVariant.
                    tabTitles.forEachIndexed { index, title ->
                        Tab(
                            selected = selectedTabIndex.value == index,
                            onClick = { updateTabState(index) },
                            text = {
                                Text(
                                    text = title,
                                    color = if (selectedTabIndex.value == index) {
                                        MaterialTheme.colorScheme.primary
                                    } else {
                                        MaterialTheme.colorScheme.onSurfaceVariant
                                    },
                                )
                            }
                        )
                    }
                }
                AnimatedContent(
                    targetState = selectedTabIndex.value,
                    modifier = Modifier,
                    transitionSpec = {
                        if (targetState > initialState) {
                            slideInHorizontally(tween(200)) { fullWidth -> fullWidth } togetherWith
                                    slideOutHorizontally(tween(200)) { fullWidth -> -fullWidth }
                        } else {
                            slideInHorizontally(tween(200)) { fullWidth -> -fullWidth } togetherWith
                                    slideOutHorizontally(tween(200)) { fullWidth -> fullWidth }
                        }
                    },
                ) { targetTabIndex ->
                    when (targetTabIndex) {
                        // The login page. Its switch link moves to the create-account tab, and a
                        // successful login is reported through emailLoginSuccess.
                        0 ->
                            EmailLoginPage(
                                emailLoginSuccess = emailLoginSuccess,
                                switchSelectedTab = { updateTabState(1) },
                                emailLogin = { email, password, callback ->
                                    scope.launch {
                                        // Only the intent call runs non-cancellable. The launch
                                        // itself can still be cancelled before it starts if the
                                        // screen leaves composition first.
                                        withContext(NonCancellable) {
                                            emailAccountViewModel.handleEmailAccountIntent(
                                                // The page's callback navigates, so it runs only
                                                // while this screen is still shown.
                                                EmailAccountIntent.EmailLogin(email, password) { if (scope.isActive) callback() }
                                            )
                                        }
                                    }
                                },
                                resetPassword = { email, callback ->
                                    scope.launch {
                                        // Reset is launched without NonCancellable, so leaving the
                                        // screen can cancel it. The page's callback is passed on
                                        // directly, without the isActive check used for login.
                                        emailAccountViewModel.handleEmailAccountIntent(EmailAccountIntent.ResetPassword(email, callback))
                                    }
                                },
                                isProcessing = emailAccountViewModel.uiState.collectAsState().value.isProcessing
                            )

                        // The create-account page. A successful creation reuses the same
                        // emailLoginSuccess callback as a successful login.
                        1 ->
                            CreateAccountScreen(
                                accountCreationSuccess = emailLoginSuccess,
                                switchSelectedTab = { updateTabState(0) },
                                createAccount = { email, password, callback ->
                                    scope.launch {
                                        // Like reset, this request is launched in the plain screen
                                        // scope and hands the page's callback to the intent
                                        // unchanged.
                                        emailAccountViewModel.handleEmailAccountIntent(
                                            EmailAccountIntent.CreateAccount(email, password, callback)
                                        )
                                    }
                                },
                                isProcessing = emailAccountViewModel.uiState.collectAsState().value.isProcessing
                            ) {
                                // The trailing lambda is the page's password-mismatch report and
                                // runs in the same screen scope as the other requests.
                                scope.launch {
                                    // The mismatch intent carries no data, so the view model gets
                                    // only the signal and decides what to report.
                                    emailAccountViewModel.handleEmailAccountIntent(EmailAccountIntent.OnPasswordMismatch)
                                }
                            }
                    }
                }
            }
        }
    }
}
