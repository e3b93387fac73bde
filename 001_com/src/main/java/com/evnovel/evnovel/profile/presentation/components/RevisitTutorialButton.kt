/*
 * Shows a clickable list item with a book icon and a localized label. A click first starts the
 * tour and then reports the revisit-tutorial click.
 */
package com.evnovel.evnovel.profile.presentation.components

import androidx.compose.foundation.clickable
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.MenuBook
import androidx.compose.material3.Icon
import androidx.compose.material3.ListItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import org.jetbrains.compose.resources.stringResource
import tortenix.composeapp.generated.resources.Res
import tortenix.composeapp.generated.resources.profile_label_revisit_tutorial

/**
 * A list item that, when clicked, starts the tour and then reports the revisit-tutorial click.
 */
@Composable
fun RevisitTutorialButton(
    onStartTour: () -> Unit,
    revisitTutorialClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Keyed on both callbacks, so the same click lambda is reused across recompositions until
    // either callback changes.
    val onClick = remember(onStartTour, revisitTutorialClick) {
        {
            // The tour is started before the click is reported, so the report always comes after
            // the tour start.
            onStartTour()
            revisitTutorialClick()
        }
    }
    ListItem(
        headlineContent = {
            Text(stringResource(Res.string.profile_label_revisit_tutorial))
        },
        leadingContent = {
            Icon(
                imageVector = Icons.AutoMirrored.Filled.MenuBook,
                contentDescription = null,
            )
        },
        modifier = modifier.clickable(onClick = onClick),
    )
}
