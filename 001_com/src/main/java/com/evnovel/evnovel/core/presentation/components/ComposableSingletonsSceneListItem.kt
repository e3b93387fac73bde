/*
 * Holds two cached composable lambdas for a scene list item: one draws a tinted subscription
 * image, the other a play-arrow icon. Each reads its painter or string from the generated
 * resources when it composes, and neither takes arguments, so they can be reused as they stand.
 */
package com.evnovel.evnovel.core.presentation.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.unit.dp
import org.jetbrains.compose.resources.painterResource
import org.jetbrains.compose.resources.stringResource
import tortenix.composeapp.generated.resources.Res
import tortenix.composeapp.generated.resources.common_button_play_scene
import tortenix.composeapp.generated.resources.common_label_open_worlds_subscription
import tortenix.composeapp.generated.resources.open_worlds_icon

// Cache of Composable lambda expressions
internal object `ComposableSingletons$SceneListItemKt` {
  /**
   * The image is fixed at 24 dp. ColorFilter.tint uses SrcIn blending by default, so the
   * drawable's own colours give way to the theme's tertiary colour.
   */
  internal val `lambda$_116047177`: @Composable () -> Unit = {
    val painter = painterResource(Res.drawable.open_worlds_icon)
    val contentDescription = stringResource(Res.string.common_label_open_worlds_subscription)
    Image(
      painter = painter,
      contentDescription = contentDescription,
      modifier = Modifier.size(24.dp),
      colorFilter = ColorFilter.tint(MaterialTheme.colorScheme.tertiary)
    )
  }

  /**
   * No tint is passed, so the icon takes the surrounding content colour.
   */
  internal val `lambda$1377799982`: @Composable () -> Unit = {
    Icon(imageVector = Icons.Default.PlayArrow, contentDescription = stringResource(Res.string.common_button_play_scene))
  }
}
