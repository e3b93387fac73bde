package com.evnovel.evnovel.language.presentation

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.backhandler.BackHandler
import org.jetbrains.compose.resources.stringResource
import androidx.compose.ui.text.style.TextAlign
import com.evnovel.evnovel.core.presentation.ObserveAsEvents
import com.evnovel.evnovel.core.presentation.snackbar.showSnackbarWithDismiss
import com.evnovel.evnovel.language.presentation.components.LanguageSelectionList
import com.evnovel.evnovel.navigation.presentation.rememberSingleNavigationRunner
import kotlinx.coroutines.launch
import org.koin.compose.viewmodel.koinViewModel
import tortenix.composeapp.generated.resources.Res
import tortenix.composeapp.generated.resources.common_button_back
import tortenix.composeapp.generated.resources.language_title_language

/**
 * Renders the language settings screen from the view model's state and forwards each user choice
 * back to it as an intent; the view model defaults to one resolved by Koin, so a caller can pass
 * its own instance instead.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun LanguageScreen(
    snackbarHostState: SnackbarHostState,
    onBack: () -> Unit,
    modifier: Modifier = Modifier,
    languageViewModel: LanguageViewModel = koinViewModel(),
) {
    // This scope belongs to the composable, so snackbar coroutines launched from it are cancelled
    // when the screen leaves composition.
    val coroutineScope = rememberCoroutineScope()
    // Each new value from the view model's state re-renders the list with the current toggle,
    // effective language and language options.
    val uiState by languageViewModel.uiState.collectAsState()

    // One-off effects are collected apart from the state, so a snackbar appears once per emitted
    // effect rather than on every recomposition.
    ObserveAsEvents(languageViewModel.effects) { effect ->
        when (effect) {
            is LanguageEffect.ShowSnackbar -> {
                // The snackbar is shown in its own coroutine, so showing it does not run inside
                // the effect handler.
                coroutineScope.launch {
                    snackbarHostState.showSnackbarWithDismiss(effect.event)
                }
            }
        }
    }

    // The system back gesture and the top bar arrow both go through this one runner, so both paths
    // pass the same guard before onBack is invoked.
    val navigateBack = rememberSingleNavigationRunner()
    BackHandler {
        navigateBack { onBack() }
    }

    // The Scaffold's innerPadding is applied to the list, which keeps the content from being drawn
    // under the top bar.
    Scaffold(
        modifier = modifier,
        topBar = {
            LanguageTopBar(onBackClick = { navigateBack { onBack() } })
        },
        snackbarHost = { SnackbarHost(snackbarHostState) },
        containerColor = MaterialTheme.colorScheme.surface,
    ) { innerPadding ->
        LanguageSelectionList(
            isMatchSystemEnabled = uiState.isMatchSystemEnabled,
            effectiveLanguage = uiState.effectiveLanguage,
            languages = uiState.languages,
            onMatchSystemToggled = { languageViewModel.handleIntent(LanguageIntent.OnMatchSystemToggled(it)) },
            onLanguageSelected = { languageViewModel.handleIntent(LanguageIntent.OnLanguageSelected(it)) },
            modifier = Modifier.padding(innerPadding),
        )
    }
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun LanguageTopBar(onBackClick: () -> Unit) {
    // The title fills the bar's width, so the centered alignment spans the bar rather than only
    // the text's own width.
    TopAppBar(
        title = {
            Text(
                text = stringResource(Res.string.language_title_language),
                textAlign = TextAlign.Center,
                modifier = Modifier.fillMaxWidth(),
            )
        },
        navigationIcon = {
            IconButton(onClick = onBackClick) {
                // The auto-mirrored arrow flips in right-to-left layouts, and the localized
                // content description gives screen readers a label for the button.
                Icon(
                    imageVector = Icons.AutoMirrored.Filled.ArrowBack,
                    contentDescription = stringResource(Res.string.common_button_back),
                )
            }
        },
    )
}
