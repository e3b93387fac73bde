/*
 * Draws the top bar of a detail screen. The bar has no title and a back arrow that calls
 * onNavigateBackClick. A bold, error-colored remove button appears only when the item is
 * downloaded and no tutorial is active. The back button gets a spotlightTag key so code elsewhere
 * can refer to it by that string. Both the resting and scrolled container colors are set to the
 * surface color, so a supplied scroll behavior never changes the bar's tint.
 */
package com.evnovel.evnovel.detail.presentation.components

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import org.jetbrains.compose.resources.stringResource
import androidx.compose.ui.text.font.FontWeight

import com.evnovel.evnovel.tutorial.presentation.spotlightTag
import tortenix.composeapp.generated.resources.Res
import tortenix.composeapp.generated.resources.common_button_back
import tortenix.composeapp.generated.resources.common_button_remove

/**
 * The bar keeps no state of its own; callers control it through isDownloaded and isTutorialActive.
 * A null scrollBehavior leaves the bar unaffected by scrolling.
 */
@Composable
fun DetailTopAppBar(
    isDownloaded: Boolean,
    onNavigateBackClick: () -> Unit,
    onRemoveClick: () -> Unit,
    modifier: Modifier = Modifier,
    isTutorialActive: Boolean = false,
    scrollBehavior: TopAppBarScrollBehavior? = null
) {
    TopAppBar(
        title = {},
        modifier = modifier,
        navigationIcon = {
            IconButton(
                onClick = onNavigateBackClick,
                modifier = Modifier.spotlightTag("scene_detail_back_button")
            ) {
                // The content description comes from a shared string resource, so accessibility
                // services announce a back action.
                Icon(
                    imageVector = Icons.Default.ArrowBack,
                    contentDescription = stringResource(Res.string.common_button_back)
                )
            }
        },
        actions = {
            // The remove action is hidden while the tutorial is running
            if (isDownloaded && !isTutorialActive) {
                // Taps go straight to onRemoveClick, and no confirmation step happens in this
                // composable.
                TextButton(onClick = onRemoveClick) {
                    // The error color sets this action apart from the back icon, which uses
                    // default colors.
                    Text(
                        text = stringResource(Res.string.common_button_remove),
                        color = MaterialTheme.colorScheme.error,
                        fontWeight = FontWeight.Bold
                    )
                }
            }
        },
        colors = TopAppBarDefaults.topAppBarColors().copy(
            containerColor = MaterialTheme.colorScheme.surface,
            scrolledContainerColor = MaterialTheme.colorScheme.surface
        ),
        scrollBehavior = scrollBehavior
    )
}
