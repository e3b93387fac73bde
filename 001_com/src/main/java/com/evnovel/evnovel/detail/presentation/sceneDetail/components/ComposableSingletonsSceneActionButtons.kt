/*
 * Supplies three fixed contents for scene detail buttons. Each one lays out an icon, an 8 dp gap
 * and a single-line label in the labelMedium style. Because they are vals of an object, each
 * lambda is built once and the same instance is returned on every read.
 */
package com.evnovel.evnovel.detail.presentation.sceneDetail.components

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.VolumeUp
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.material.icons.filled.Stop
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import org.jetbrains.compose.resources.stringResource
import tortenix.composeapp.generated.resources.Res
import tortenix.composeapp.generated.resources.detail_button_preview_play
import tortenix.composeapp.generated.resources.detail_button_preview_stop
import tortenix.composeapp.generated.resources.player_button_play

@Suppress("ktlint")
internal object ComposableSingletonsSceneActionButtons {
  /**
   * Stop state of the preview button. The icon description and the text both use the preview-stop
   * string, and both are tinted onSecondary, which suits a secondary-coloured container.
   */
  val `lambda-1`: @Composable RowScope.() -> Unit = {
    androidx.compose.material3.Icon(imageVector = Icons.Default.Stop,
        contentDescription = stringResource(Res.string.detail_button_preview_stop), tint =
        MaterialTheme.colorScheme.onSecondary)
    androidx.compose.foundation.layout.Spacer(modifier = Modifier.width(8.dp))
    androidx.compose.material3.Text(text = stringResource(Res.string.detail_button_preview_stop),
        color = MaterialTheme.colorScheme.onSecondary, maxLines = 1, style =
        MaterialTheme.typography.labelMedium)
  }

  /**
   * Counterpart of the stop content, with the volume icon and the preview-play string. Its colours
   * match lambda-1, so switching between the two changes only the icon and the text.
   */
  val `lambda-2`: @Composable RowScope.() -> Unit = {
    androidx.compose.material3.Icon(imageVector = Icons.AutoMirrored.Filled.VolumeUp,
        contentDescription = stringResource(Res.string.detail_button_preview_play), tint =
        MaterialTheme.colorScheme.onSecondary)
    androidx.compose.foundation.layout.Spacer(modifier = Modifier.width(8.dp))
    androidx.compose.material3.Text(text = stringResource(Res.string.detail_button_preview_play),
        color = MaterialTheme.colorScheme.onSecondary, maxLines = 1, style =
        MaterialTheme.typography.labelMedium)
  }

  /**
   * Keeps the theme's default colours instead of onSecondary. The icon's null description leaves
   * screen readers to rely on the text beside it.
   */
  val `lambda-3`: @Composable RowScope.() -> Unit = {
    androidx.compose.material3.Icon(imageVector = Icons.Default.PlayArrow, contentDescription = null)
    androidx.compose.foundation.layout.Spacer(modifier = Modifier.width(8.dp))
    androidx.compose.material3.Text(text = stringResource(Res.string.player_button_play), maxLines = 1, style =
        MaterialTheme.typography.labelMedium)
  }
}
