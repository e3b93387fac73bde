/*
 * Supplies the slot contents of the mixed download alert dialog: three button labels, a tinted
 * icon and a centered title, plus one lambda that renders MixedDownloadAlertDialog with fixed
 * arguments. Each piece is built once through composableLambdaInstance and stored on the object,
 * so the same instance is reused across compositions. Button labels are RowScope extensions to
 * match button content slots, while the icon and title take no receiver. Colors separate the
 * choices: subscribe and the icon share tertiary, cancel uses error, download free uses the
 * button's default.
 */
package com.evnovel.evnovel.discover.presentation.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.size
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import org.jetbrains.compose.resources.painterResource
import org.jetbrains.compose.resources.stringResource
import tortenix.composeapp.generated.resources.Res
import tortenix.composeapp.generated.resources.common_button_cancel
import tortenix.composeapp.generated.resources.common_label_open_worlds_subscription
import tortenix.composeapp.generated.resources.discover_button_download_free
import tortenix.composeapp.generated.resources.discover_button_subscribe
import tortenix.composeapp.generated.resources.discover_dialog_title_open_worlds_content
import tortenix.composeapp.generated.resources.open_worlds_icon

@Suppress("ktlint:standard:property-naming")
internal object `ComposableSingletons$MixedDownloadAlertDialogKt` {
  /**
   * Subscribe label in tertiary, the same color used to tint the icon below.
   */
  internal val `lambda$738804116`: @Composable RowScope.() -> Unit = composableLambdaInstance(
    738804116,
    false,
    @Composable {
      Text(
        text = stringResource(Res.string.discover_button_subscribe),
        color = MaterialTheme.colorScheme.tertiary,
      )
    },
  ) as @Composable RowScope.() -> Unit


  /**
   * No color is set, so this label takes whatever content color the enclosing button provides.
   */
  internal val `lambda$651706929`: @Composable RowScope.() -> Unit = composableLambdaInstance(
    651706929,
    false,
    @Composable {
      Text(text = stringResource(Res.string.discover_button_download_free))
    },
  ) as @Composable RowScope.() -> Unit


  internal val `lambda$1032645818`: @Composable RowScope.() -> Unit = composableLambdaInstance(
    1032645818,
    false,
    @Composable {
      // Cancel label drawn in the error color to set it apart from the other two choices.
      Text(
        text = stringResource(Res.string.common_button_cancel),
        color = MaterialTheme.colorScheme.error,
      )
    },
  ) as @Composable RowScope.() -> Unit


  /**
   * Icon fixed at 24 dp and tinted tertiary; ColorFilter.tint recolors the drawn image, and the
   * content description comes from a string resource so accessibility services can read it.
   */
  internal val `lambda$2137396378`: @Composable () -> Unit = composableLambdaInstance(
    2137396378,
    false,
    @Composable { ->
      Image(
        painter = painterResource(Res.drawable.open_worlds_icon),
        contentDescription = stringResource(Res.string.common_label_open_worlds_subscription),
        modifier = Modifier.size(24.dp),
        colorFilter = ColorFilter.tint(MaterialTheme.colorScheme.tertiary),
      )
    },
  ) as @Composable () -> Unit


  /**
   * Dialog title, centered per line so a wrapped title stays centered.
   */
  internal val `lambda$-1150648229`: @Composable () -> Unit = composableLambdaInstance(
    -1150648229,
    false,
    @Composable { ->
      Text(
        text = stringResource(Res.string.discover_dialog_title_open_worlds_content),
        textAlign = TextAlign.Center,
      )
    },
  ) as @Composable () -> Unit


  /**
   * Renders MixedDownloadAlertDialog with isMobile set to true and three empty handlers; each
   * handler is wrapped in remember, so the same lambda instance is passed on every recomposition
   * rather than a new one each time.
   */
  internal val `lambda$438118943`: @Composable () -> Unit = composableLambdaInstance(
    438118943,
    false,
    @Composable { ->
      val onSubscribe = remember {
        {
        }
      }
      val onDownloadFree = remember {
        {
        }
      }
      val onCancel = remember {
        {
        }
      }
      MixedDownloadAlertDialog(
        isMobile = true,
        onSubscribe = onSubscribe,
        onDownloadFree = onDownloadFree,
        onCancel = onCancel,
      )
    },
  ) as @Composable () -> Unit

}
