/*
 * Draws a Material 3 top app bar with a localized title and a back arrow that calls onNavigateBack
 * when tapped. A preview renders it inside the app theme.
 */
package com.evnovel.evnovel.search.presentation.components

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import com.evnovel.evnovel.ui.theme.EvnoVelTheme
import org.jetbrains.compose.resources.stringResource
import tortenix.composeapp.generated.resources.Res
import tortenix.composeapp.generated.resources.description_navigate_up
import tortenix.composeapp.generated.resources.title_search_rebel_radar

/**
 * TopAppBar is marked experimental in Material 3, so this opt-in is needed to call it.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun SearchTopBar(onNavigateBack: () -> Unit, modifier: Modifier = Modifier) {
    TopAppBar(
        title = {Text(stringResource(Res.string.title_search_rebel_radar))},
        navigationIcon = {
            IconButton(onClick = onNavigateBack) {
                // The auto-mirrored arrow flips in right-to-left layouts, and the second argument
                // is the content description that accessibility services read out.
                Icon(
                    Icons.AutoMirrored.Default.ArrowBack,
                    stringResource(Res.string.description_navigate_up)
                )
            }
        },
        modifier = modifier
    )
}

/**
 * The preview passes a no-op callback, so tapping back there does nothing.
 */
@Composable
@Preview
private fun SearchTopBarPreview() {
    EvnoVelTheme {
        SearchTopBar(
            onNavigateBack = {}
        )
    }
}
