/*
 * Supplies fixed composable pieces for the open-worlds subscription alert. These are a subscribe
 * label in the tertiary color, a close label in the error color, a 24 dp icon tinted tertiary, a
 * centered title and a body text. The RowScope lambdas fit button-content slots, and the plain
 * lambdas fit icon, title and text slots. Each is a val on a single object, so one instance is
 * created once and returned on every access.
 */
package com.evnovel.evnovel.subscription.presentation.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.size
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import org.jetbrains.compose.resources.painterResource
import org.jetbrains.compose.resources.stringResource
import tortenix.composeapp.generated.resources.Res
import tortenix.composeapp.generated.resources.common_button_close
import tortenix.composeapp.generated.resources.common_label_open_worlds_subscription
import tortenix.composeapp.generated.resources.open_worlds_icon
import tortenix.composeapp.generated.resources.subscription_button_subscribe
import tortenix.composeapp.generated.resources.subscription_dialog_body_open_worlds_content
import tortenix.composeapp.generated.resources.subscription_dialog_title_open_worlds_content

// Shared composable content of the open-worlds subscription alert.
internal object `ComposableSingletons$OpenWorldsAlertKt` {
  /**
   * Shares the tertiary color with the icon tint, setting the subscribe action apart from close,
   * which uses the error color.
   */
  val `lambda$-1263855334`: @Composable RowScope.() -> Unit = {
    Text(
      text = stringResource(Res.string.subscription_button_subscribe),
      color = MaterialTheme.colorScheme.tertiary
    )
  }

  val `lambda$-765298532`: @Composable RowScope.() -> Unit = {
    Text(
      text = stringResource(Res.string.common_button_close),
      color = MaterialTheme.colorScheme.error
    )
  }

  /**
   * The content description uses the subscription label string, not the dialog title string shown
   * next to it.
   */
  val `lambda$1365607456`: @Composable () -> Unit = {
    Image(
      painter = painterResource(Res.drawable.open_worlds_icon),
      contentDescription = stringResource(Res.string.common_label_open_worlds_subscription),
      modifier = Modifier.size(24.dp),
      colorFilter = ColorFilter.tint(MaterialTheme.colorScheme.tertiary)
    )
  }

  val `lambda$1614885857`: @Composable () -> Unit = {
    Text(text = stringResource(Res.string.subscription_dialog_title_open_worlds_content), textAlign = TextAlign.Center)
  }

  /**
   * Sets no text alignment, so the body keeps the default alignment, unlike the centered title.
   */
  val `lambda$1864164258`: @Composable () -> Unit = {
    Text(stringResource(Res.string.subscription_dialog_body_open_worlds_content))
  }
}
