/*
 * Holds composable lambdas as fields of a single object, so each one is created once when the
 * object is first used. Each field either draws a Material icon with no content description or
 * shows a string looked up through the generated Res accessors. One field draws the
 * SupportMenuDialog itself with empty callbacks.
 */
@file:Suppress("RedundantVisibilityModifier")

package com.evnovel.evnovel.profile.presentation.components

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Construction
import androidx.compose.material.icons.filled.Key
import androidx.compose.material.icons.filled.Science
import androidx.compose.material.icons.filled.Support
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import org.jetbrains.compose.resources.stringResource
import tortenix.composeapp.generated.resources.Res
import tortenix.composeapp.generated.resources.common_button_close
import tortenix.composeapp.generated.resources.profile_support_button_copy_fcm_token
import tortenix.composeapp.generated.resources.profile_support_button_repair_downloads
import tortenix.composeapp.generated.resources.profile_support_title_support_menu

public object `ComposableSingletons$SupportMenuDialogKt` {
  // Preview content: dialog with no-op callbacks
  internal val `lambda$2105813658`: @Composable () -> Unit = {
    SupportMenuDialog({}, {}, false)
  }

  /**
   * This is the only icon tinted with the theme's primary colour. The other icons keep Icon's
   * default tint.
   */
  internal val `lambda$-1003282549`: @Composable () -> Unit = {
    Icon(imageVector = Icons.Default.Support, contentDescription = null, tint =
        MaterialTheme.colorScheme.primary)
  }

  /**
   * A null content description marks the icon as decorative, so accessibility services skip it.
   */
  internal val `lambda$1716319457`: @Composable () -> Unit = {
    Icon(imageVector = Icons.Default.Construction, contentDescription = null)
  }

  internal val `lambda$2006789094`: @Composable () -> Unit = {
    Icon(imageVector = Icons.Default.Science, contentDescription = null)
  }

  internal val `lambda$801906859`: @Composable () -> Unit = {
    Icon(imageVector = Icons.Default.Key, contentDescription = null)
  }

  /**
   * The RowScope receiver lets this lambda fill a slot typed as row content, such as a Material3
   * button's content.
   */
  internal val `lambda$-1188766383`: @Composable RowScope.() -> Unit = {
    Text(text = stringResource(Res.string.common_button_close))
  }

  /**
   * stringResource resolves the text during composition, so it follows the current resource
   * configuration.
   */
  internal val `lambda$1419749764`: @Composable () -> Unit = {
    Text(text = stringResource(Res.string.profile_support_button_repair_downloads))
  }

  internal val `lambda$-1754831702`: @Composable () -> Unit = {
    Text(text = stringResource(Res.string.profile_support_title_support_menu))
  }

  internal val `lambda$1394681294`: @Composable () -> Unit = {
    Text(text = stringResource(Res.string.profile_support_button_copy_fcm_token))
  }
}
