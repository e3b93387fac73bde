package com.evnovel.evnovel.library.presentation

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import org.jetbrains.compose.resources.painterResource
import org.jetbrains.compose.resources.stringResource
import tortenix.composeapp.generated.resources.Res
import tortenix.composeapp.generated.resources.library_body_empty_ambiences
import tortenix.composeapp.generated.resources.library_body_empty_one_shots
import tortenix.composeapp.generated.resources.library_body_empty_scenes
import tortenix.composeapp.generated.resources.library_button_discover_ambiences
import tortenix.composeapp.generated.resources.library_button_discover_one_shots
import tortenix.composeapp.generated.resources.library_button_discover_scenes
import tortenix.composeapp.generated.resources.mascot_pb_gang_cheers

// Empty state of the library, with tab-specific texts, a mascot image and a button.
@Composable
fun EmptyLibraryScreen(
    selectedTabIndex: Int,
    modifier: Modifier = Modifier,
    onNavigateToDiscover: () -> Unit = {},
) {
    // Tabs 0, 1 and 2 map to scenes, ambiences and one-shots. If the tab order changes, this
    // mapping and the button mapping below must change together, or the body and button will
    // describe different tabs. Any other index gets no text resource.
    val bodyText = when (selectedTabIndex) {
        0 -> stringResource(Res.string.library_body_empty_scenes)
        1 -> stringResource(Res.string.library_body_empty_ambiences)
        2 -> stringResource(Res.string.library_body_empty_one_shots)
        else -> ""
    }
    
    // Must follow the same index order as the body text above.
    val buttonText = when (selectedTabIndex) {
        0 -> stringResource(Res.string.library_button_discover_scenes)
        1 -> stringResource(Res.string.library_button_discover_ambiences)
        2 -> stringResource(Res.string.library_button_discover_one_shots)
        else -> ""
    }
    
    // The caller's modifier sets the size; the background fills that area and centers the column
    // inside it.
    Box(
        modifier = modifier.background(MaterialTheme.colorScheme.surfaceDim),
        contentAlignment = Alignment.Center
    ) {
        // The column wraps its content, so Top only stacks the children; the outer Box centers the
        // group as a whole.
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
            modifier = Modifier.padding(vertical = 24.dp)
        ) {
            Box(contentAlignment = Alignment.TopStart) {
                // The mascot is decorative, so it has no content description and accessibility
                // services skip it.
                Image(
                    painter = painterResource(Res.drawable.mascot_pb_gang_cheers),
                    contentDescription = null,
                    contentScale = ContentScale.Fit,
                    modifier = Modifier
                        .height(200.dp)
                        .fillMaxWidth()
                )
            }
            Spacer(modifier = Modifier.height(24.dp))
            // Only size and family come from titleLarge; other style attributes stay at the Text
            // defaults.
            Text(
                text = bodyText,
                fontSize = MaterialTheme.typography.titleLarge.fontSize,
                fontFamily = MaterialTheme.typography.titleLarge.fontFamily,
                textAlign = TextAlign.Center,
                modifier = Modifier.padding(horizontal = 48.dp)
            )
            Spacer(modifier = Modifier.height(16.dp))
            // The handler defaults to a no-op, so without a callback the button does nothing.
            Button(
                onClick = onNavigateToDiscover,
                colors = ButtonDefaults.buttonColors(
                    containerColor = MaterialTheme.colorScheme.secondary,
                    contentColor = MaterialTheme.colorScheme.onSecondary
                )
            ) {
                Text(text = buttonText)
            }
        }
    }
}
