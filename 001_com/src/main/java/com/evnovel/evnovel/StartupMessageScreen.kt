/*
 * Shows a full-screen message with a title, a body and one button, stacked and centred; clicking
 * the button only calls onButtonClick, so the caller decides what happens.
 */
package com.evnovel.evnovel

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

/** A startup message (storage error, already running) with one button. */
@Composable
fun StartupMessageScreen(
    title: String,
    body: String,
    buttonLabel: String,
    onButtonClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // fillMaxSize is chained onto the caller's modifier, so a passed modifier is kept while the
    // surface still fills the screen.
    Surface(modifier = modifier.fillMaxSize(), color = MaterialTheme.colorScheme.background) {
        // The padding sits on a fresh Modifier, not the caller's, and spacedBy with
        // CenterVertically centres the group with 16 dp between items.
        Column(
            modifier = Modifier.padding(32.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp, Alignment.CenterVertically),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Text(title, style = MaterialTheme.typography.headlineSmall, textAlign = TextAlign.Center)
            Text(body, style = MaterialTheme.typography.bodyMedium, textAlign = TextAlign.Center)
            Button(onClick = onButtonClick) { Text(buttonLabel) }
        }
    }
}
