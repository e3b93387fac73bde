package com.evnovel.evnovel.subscription.nav

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.only
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawing
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.WindowInsetsSides
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.navigation3.runtime.EntryProviderScope
import androidx.navigation3.runtime.NavKey
import com.evnovel.evnovel.core.presentation.components.HandoffMinimizeButton
import com.evnovel.evnovel.navigation.domain.NavigationRoute
import com.evnovel.evnovel.navigation.presentation.verticalSlideMetadata
import com.evnovel.evnovel.subscription.presentation.PaywallIntent
import com.evnovel.evnovel.subscription.presentation.PaywallViewModel
import com.evnovel.evnovel.subscription.presentation.RevCatPaywall
import org.koin.compose.viewmodel.koinViewModel

fun EntryProviderScope<NavKey>.paywallEntry(
    onNavigateBack: () -> Unit,
) {
    // Paywall screen with a vertical slide transition. RevCatPaywall runs the
    // purchase flow and reports its results through PaywallIntent.
    entry<NavigationRoute.Paywall>(
        metadata = verticalSlideMetadata(),
    ) {
        val viewModel = koinViewModel<PaywallViewModel>()
        // Several sources can request a dismiss (the paywall, the minimize
        // button and the ViewModel); latch so onNavigateBack runs only once.
        var dismissed by remember { mutableStateOf(false) }
        // Keyed on onNavigateBack so a new callback gets a new closure, but the dismissed flag is
        // remembered without keys, so once set it stays set and a replacement callback is never
        // invoked.
        val dismissOnce = remember(onNavigateBack) {
            {
                // Every dismiss after the first is a no-op.
                if (!dismissed) {
                    dismissed = true
                    onNavigateBack()
                }
            }
        }
        // Dismiss requests emitted by the ViewModel; rememberUpdatedState keeps
        // the collector bound to the latest latch closure.
        val currentDismissOnce by rememberUpdatedState(dismissOnce)
        // Keyed on the ViewModel only, so a changed onNavigateBack does not restart the
        // collection; the latest closure is read through currentDismissOnce. Collection is
        // cancelled when the entry leaves composition.
        LaunchedEffect(viewModel) {
            viewModel.dismiss.collect { currentDismissOnce() }
        }
        // Box draws children in declaration order, so the minimize button, declared after the
        // paywall, sits on top of it and gets touches in its area first.
        Box(
            modifier = Modifier.fillMaxSize(),
            contentAlignment = Alignment.TopStart,
        ) {
            // RevenueCat paywall; its dismiss callback goes through the
            // dismissOnce latch.
            RevCatPaywall(
                onDismiss = dismissOnce,
                onPurchaseStart = { viewModel.handleIntent(PaywallIntent.OnPurchaseStarted) },
                onPurchaseComplete = { viewModel.handleIntent(PaywallIntent.OnPurchaseComplete(it)) },
                onRestoreComplete = { viewModel.handleIntent(PaywallIntent.OnRestoreComplete) },
                modifier = Modifier.fillMaxSize(),
            )
            // Minimize button at the top-start, below the top safe-drawing inset.
            HandoffMinimizeButton(
                onClick = dismissOnce,
                modifier = Modifier
                    .align(Alignment.TopStart)
                    .windowInsetsPadding(WindowInsets.safeDrawing.only(WindowInsetsSides.Top))
                    .padding(start = 12.dp, top = 12.dp),
            )
        }
    }
}
