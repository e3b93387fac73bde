/*
 * Holds fixed composable lambdas for the manage-subscription dialog. Three RowScope lambdas supply
 * button labels: ok, manage subscription, and close in the error color. Two plain lambdas supply
 * an icon and a centered title. Eight more call ManageSubscriptionAlertDialog with different
 * combinations of store, cancellation, trial and expiration. Each value is a val on an object, so
 * every lambda is built once and the same instance is returned on each access. All dialog calls
 * pass two empty lambdas as their first two arguments, so those callbacks do nothing.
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
import com.evnovel.evnovel.subscription.domain.models.SubscriptionStore
import org.jetbrains.compose.resources.painterResource
import org.jetbrains.compose.resources.stringResource
import tortenix.composeapp.generated.resources.Res
import tortenix.composeapp.generated.resources.common_button_close
import tortenix.composeapp.generated.resources.common_button_ok
import tortenix.composeapp.generated.resources.common_label_open_worlds_subscription
import tortenix.composeapp.generated.resources.open_worlds_icon_checked
import tortenix.composeapp.generated.resources.subscription_label_manage_subscription

// Shared composable content of the manage-subscription dialog and its preview states.
internal object `ComposableSingletons$ManageSubscriptionAlertDialogKt` {
  val `lambda$-1927722923`: @Composable RowScope.() -> Unit = {
    Text(stringResource(Res.string.common_button_ok))
  }

  val `lambda$-1960212180`: @Composable RowScope.() -> Unit = {
    Text(stringResource(Res.string.subscription_label_manage_subscription))
  }

  /**
   * The close label alone takes the theme's error color; the ok and manage labels keep the default
   * text color.
   */
  val `lambda$1567429226`: @Composable RowScope.() -> Unit = {
    Text(
      text = stringResource(Res.string.common_button_close),
      color = MaterialTheme.colorScheme.error
    )
  }

  /**
   * Sized at 24 dp and tinted with the primary color. The content description reuses the same
   * open-worlds subscription string that the centered title below shows.
   */
  val `lambda$922926730`: @Composable () -> Unit = {
    Image(
      painter = painterResource(Res.drawable.open_worlds_icon_checked),
      contentDescription = stringResource(Res.string.common_label_open_worlds_subscription),
      modifier = Modifier.size(24.dp),
      colorFilter = ColorFilter.tint(MaterialTheme.colorScheme.primary)
    )
  }

  val `lambda$1823994665`: @Composable () -> Unit = {
    Text(text = stringResource(Res.string.common_label_open_worlds_subscription), textAlign = TextAlign.Center)
  }

  /**
   * Passes only the two callbacks, so every other dialog parameter keeps its default.
   */
  val `lambda$-1095319766`: @Composable () -> Unit = {
    ManageSubscriptionAlertDialog({}, {})
  }

  /**
   * This and the next two variants differ only in subscriptionStore: APP_STORE, PLAY_STORE and
   * PADDLE.
   */
  val `lambda$-1040348022`: @Composable () -> Unit = {
    ManageSubscriptionAlertDialog({}, {}, subscriptionStore = SubscriptionStore.APP_STORE)
  }

  val `lambda$-222228541`: @Composable () -> Unit = {
    ManageSubscriptionAlertDialog({}, {}, subscriptionStore = SubscriptionStore.PLAY_STORE)
  }

  val `lambda$-1000456268`: @Composable () -> Unit = {
    ManageSubscriptionAlertDialog({}, {}, subscriptionStore = SubscriptionStore.PADDLE)
  }

  /**
   * Cancelled with an explicit expirationDate. The following variant is also cancelled but leaves
   * expirationDate at its default.
   */
  val `lambda$773550553`: @Composable () -> Unit = {
    ManageSubscriptionAlertDialog({}, {}, isCancelled = true, expirationDate = 1777766400000L)
  }

  val `lambda$1292446665`: @Composable () -> Unit = {
    ManageSubscriptionAlertDialog({}, {}, isCancelled = true)
  }

  /**
   * Trial with an expirationDate and the default store; the next variant adds APP_STORE.
   */
  val `lambda$-397802740`: @Composable () -> Unit = {
    ManageSubscriptionAlertDialog({}, {}, isTrial = true, expirationDate = 1777766400000L)
  }

  val `lambda$467292495`: @Composable () -> Unit = {
    ManageSubscriptionAlertDialog({}, {}, isTrial = true, expirationDate = 1777766400000L, subscriptionStore = SubscriptionStore.APP_STORE)
  }
}
