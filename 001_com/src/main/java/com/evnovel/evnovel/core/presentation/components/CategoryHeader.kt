/*
 * Renders a category title row whose text is taken from a map of localized names, with an optional
 * download button that slides in at the row's end. When the resolved name is empty, nothing is
 * composed, so the caller's modifier and the button are dropped along with the title. A click on
 * the button goes straight to onCategoryClick, and buttonText serves as both its label and its
 * icon description.
 */
package com.evnovel.evnovel.core.presentation.components

import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.FileDownload
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.FilledTonalButton
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp

import com.evnovel.evnovel.core.domain.localization.resolveLocalized

import kotlin.Unit

@Composable
fun CategoryHeader(displayNameMap: Map<String, String>, modifier: Modifier = Modifier, textStyle: TextStyle? = null, showDownloadAll: Boolean = false, buttonText: String = "", onCategoryClick: () -> Unit = {}) {
    val displayName = displayNameMap.resolveLocalized("")
    // An empty name composes no row at all, not even an empty one.
    if (displayName.isNotEmpty()) {
        Row(
            modifier = modifier,
            verticalAlignment = androidx.compose.ui.Alignment.CenterVertically
        ) {
            Text(
                text = displayName,
                color = MaterialTheme.colorScheme.onSurface,
                style = textStyle ?: MaterialTheme.typography.headlineSmall,
                modifier = androidx.compose.ui.Modifier.weight(1f).padding(horizontal = 0.dp, vertical = 8.dp)
            )
            androidx.compose.animation.AnimatedVisibility(
                visible = showDownloadAll,
                enter = androidx.compose.animation.slideInHorizontally(initialOffsetX = { it }, animationSpec = tween(200)),
                exit = androidx.compose.animation.slideOutHorizontally(targetOffsetX = { it }, animationSpec = tween(200))
            ) {
                FilledTonalButton(
                    onClick = onCategoryClick,
                    modifier = Modifier.height(32.dp),
                    contentPadding = PaddingValues(horizontal = 12.dp, vertical = 4.dp)
                ) {
                    Icon(Icons.Default.FileDownload, contentDescription = buttonText, modifier = Modifier.size(ButtonDefaults.ExtraSmallIconSize))
                    Spacer(modifier = Modifier.width(4.dp))
                    Text(buttonText)
                }
            }
        }
    }
}
