/*
 * Holds six content lambdas for the scene detail floating action button. They come in
 * text-then-visual pairs for save changes, download and subscribe. The save and download icons
 * reuse their own label string as the content description, so the icon and the visible text
 * announce the same thing.
 */
package com.evnovel.evnovel.detail.presentation.sceneDetail.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material.icons.filled.Download
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.unit.dp
import org.jetbrains.compose.resources.painterResource
import org.jetbrains.compose.resources.stringResource
import tortenix.composeapp.generated.resources.Res
import tortenix.composeapp.generated.resources.common_button_save_changes
import tortenix.composeapp.generated.resources.common_label_open_worlds_subscription
import tortenix.composeapp.generated.resources.discover_button_download
import tortenix.composeapp.generated.resources.discover_button_subscribe
import tortenix.composeapp.generated.resources.open_worlds_icon

@Suppress("ktlint")
internal object ComposableSingletonsSceneDetailFab {
  val `lambda-1`: @Composable () -> Unit = {
    Text(text = stringResource(Res.string.common_button_save_changes))
  }

  val `lambda-2`: @Composable () -> Unit = {
    Icon(imageVector = Icons.Default.Check, contentDescription =
        stringResource(Res.string.common_button_save_changes))
  }

  val `lambda-3`: @Composable () -> Unit = {
    Text(text = stringResource(Res.string.discover_button_download))
  }

  val `lambda-4`: @Composable () -> Unit = {
    Icon(imageVector = Icons.Default.Download, contentDescription =
        stringResource(Res.string.discover_button_download))
  }

  /**
   * Subscribe label. Its paired image, lambda-6, takes its description from the open worlds
   * subscription string rather than from this text.
   */
  val `lambda-5`: @Composable () -> Unit = {
    Text(text = stringResource(Res.string.discover_button_subscribe))
  }

  /**
   * A drawable is drawn with Image rather than Icon, so the size is set to 24 dp by hand. The
   * onTertiary tint is applied as a colour filter, which replaces the drawable's own colours.
   */
  val `lambda-6`: @Composable () -> Unit = {
    Image(painter = painterResource(Res.drawable.open_worlds_icon), contentDescription =
        stringResource(Res.string.common_label_open_worlds_subscription), modifier =
        Modifier.size(24.dp), colorFilter =
        ColorFilter.tint(MaterialTheme.colorScheme.onTertiary))
  }
}
