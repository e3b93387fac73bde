/*
 * Shows the Discover tab's offline state: a scaffold with a top app bar over one full-height list
 * item that carries an illustration, a title and a message about the missing internet connection.
 * DiscoverScreenOffline builds the scaffold and hands the strings and an illustration lambda to
 * NoConnectionPlaceholder, which stacks them in a centred column. Illustration draws the drawable
 * in a fixed square. No state is held, and all visible content comes from generated string and
 * drawable resources.
 */
package com.evnovel.evnovel.discover.presentation.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.consumeWindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults.topAppBarColors
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import org.jetbrains.compose.resources.DrawableResource
import org.jetbrains.compose.resources.painterResource
import org.jetbrains.compose.resources.stringResource
import tortenix.composeapp.generated.resources.Res
import tortenix.composeapp.generated.resources.discover_body_no_internet_connection
import tortenix.composeapp.generated.resources.discover_title_discover
import tortenix.composeapp.generated.resources.discover_title_no_internet_connection
import tortenix.composeapp.generated.resources.mascot_cloudy_thunder

/**
 * Takes only a modifier, which goes to the Scaffold, so whether to show this screen is decided by
 * the caller.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun DiscoverScreenOffline(
    modifier: Modifier = Modifier,
) {
    // Content window insets are zeroed, so innerPadding carries only the space the top bar takes
    // and not any system bar insets.
    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text(stringResource(Res.string.discover_title_discover)) },
                colors = topAppBarColors(
                    containerColor = MaterialTheme.colorScheme.surfaceDim,
                    titleContentColor = MaterialTheme.colorScheme.onSurface,
                    scrolledContainerColor = MaterialTheme.colorScheme.surfaceContainer,
                ),
            )
        },
        modifier = modifier,
        containerColor = MaterialTheme.colorScheme.surfaceDim,
        contentWindowInsets = WindowInsets(0, 0, 0, 0),
        content = { innerPadding ->
            LazyColumn(
                modifier = Modifier
                    .padding(innerPadding)
                    .consumeWindowInsets(innerPadding)
                    .fillMaxSize(),
            ) {
                // The list has one keyed item, and fillParentMaxSize makes it as large as the
                // list's viewport. This lets the placeholder centre itself in the visible area,
                // and the stable key gives animateItem a single item to track.
                item(key = "no_connection") {
                    // The accessibility description of the image reuses the title string, so a
                    // screen reader will hear the title twice, once for the image and once for the
                    // text.
                    NoConnectionPlaceholder(
                        modifier = Modifier
                            .fillParentMaxSize()
                            .animateItem(),
                        title = stringResource(Res.string.discover_title_no_internet_connection),
                        message = stringResource(Res.string.discover_body_no_internet_connection),
                        illustration = {
                            Illustration(
                                resId = Res.drawable.mascot_cloudy_thunder,
                                contentDescription = stringResource(Res.string.discover_title_no_internet_connection),
                            )
                        },
                    )
                }
            }
        },
    )
}

/**
 * The illustration above a centred title and message, filling the space it is given.
 */
@Composable
private fun NoConnectionPlaceholder(
    title: String,
    message: String,
    illustration: @Composable () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Arrangement.Center centres the children vertically only within the height the modifier
    // gives. The 24 dp horizontal padding keeps the centred text away from the screen edges.
    Column(
        modifier = modifier.padding(horizontal = 24.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The illustration comes first so that it sits above the title. There is no spacer between
        // the two, so any gap has to come from the image itself.
        illustration()
        Text(
            text = title,
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.titleLarge,
        )
        // The only fixed gap in the column, between the title and the message.
        Spacer(modifier = Modifier.height(8.dp))
        Text(
            text = message,
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.bodyLarge,
        )
    }
}

/**
 * Draws the drawable in a 200 dp square whatever its own size. A null contentDescription would
 * mark the image as decorative.
 */
@Composable
private fun Illustration(
    resId: DrawableResource,
    contentDescription: String?,
) {
    Image(
        painter = painterResource(resId),
        contentDescription = contentDescription,
        modifier = Modifier.size(200.dp),
    )
}
