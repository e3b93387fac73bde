/*
 * Holds fixed composable lambdas for the top bar: an icon-and-title row, search and notifications
 * icons, a small dot badge, an open-worlds label, and three sample configurations of
 * EvnoVelTopBar. Each private lambda is built once when the object is first initialized and then
 * exposed through an internal alias field. Any code that reads an alias therefore gets the same
 * lambda instance every time. None of the values change after initialization, and there is no
 * shared mutable state.
 */
package com.evnovel.evnovel.core.presentation.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Search
import androidx.compose.material.icons.outlined.Notifications
import androidx.compose.material3.Badge
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.evnovel.evnovel.ui.theme.brookshireFontFamily
import org.jetbrains.compose.resources.painterResource
import org.jetbrains.compose.resources.stringResource
import tortenix.composeapp.generated.resources.Res
import tortenix.composeapp.generated.resources.common_button_search
import tortenix.composeapp.generated.resources.common_label_open_worlds
import tortenix.composeapp.generated.resources.common_title_pocket_bard
import tortenix.composeapp.generated.resources.pb_icon

/**
 * Composable lambdas shared by the top bar and its previews.
 */
public object `ComposableSingletons$EvnoVelTopBarKt` {
  /**
   * Emits no UI at all, so a slot filled with it renders as empty.
   */
  private val placeholderLambda: @Composable () -> Unit = {
  }

  /**
   * Alias to the empty lambda; it refers to the same instance, not a copy.
   */
  internal val `lambda$-79926088`: @Composable () -> Unit = placeholderLambda

  private val titleRowLambda: @Composable () -> Unit = {
    Row(
      verticalAlignment = Alignment.CenterVertically,
    ) {
      // The null description leaves the icon decorative, because the title text beside it carries
      // the meaning. Only the height is fixed at 36dp.
      Image(
        painter = painterResource(Res.drawable.pb_icon),
        contentDescription = null,
        modifier = Modifier.height(36.dp),
      )
      // Adds a 6dp horizontal gap between the icon and the title.
      Spacer(modifier = Modifier.width(6.dp))
      // Keeps the typography's headline size and weight but swaps in the brookshire font family.
      // The title is held to one line with an ellipsis, so a long translation is cut off instead
      // of wrapping.
      Text(
        text = stringResource(Res.string.common_title_pocket_bard),
        style = MaterialTheme.typography.headlineMedium.copy(fontFamily = brookshireFontFamily()),
        color = MaterialTheme.colorScheme.onSurface,
        overflow = TextOverflow.Ellipsis,
        maxLines = 1,
      )
    }
  }

  internal val `lambda$1179252279`: @Composable () -> Unit = titleRowLambda

  /**
   * The description comes from a string resource, so screen readers announce this icon in the
   * user's language.
   */
  private val searchIconLambda: @Composable () -> Unit = {
    Icon(
      imageVector = Icons.Default.Search,
      contentDescription = stringResource(Res.string.common_button_search),
    )
  }

  internal val `lambda$-988655215`: @Composable () -> Unit = searchIconLambda

  /**
   * The BoxScope receiver means this lambda can only be invoked inside a Box scope. The Badge has
   * no content and is sized to 6dp, so it draws as a small dot.
   */
  private val badgeLambda: @Composable BoxScope.() -> Unit = {
    Badge(
      modifier = Modifier.size(6.dp),
    )
  }

  internal val `lambda$-810701428`: @Composable BoxScope.() -> Unit = badgeLambda

  /**
   * The null description leaves this icon with no spoken label of its own.
   */
  private val notificationsIconLambda: @Composable () -> Unit = {
    Icon(
      imageVector = Icons.Outlined.Notifications,
      contentDescription = null,
    )
  }

  internal val `lambda$-1284827587`: @Composable () -> Unit = notificationsIconLambda

  private val openWorldsLambda: @Composable () -> Unit = {
    Text(stringResource(Res.string.common_label_open_worlds))
  }

  internal val `lambda$894218761`: @Composable () -> Unit = openWorldsLambda

  /**
   * Baseline sample: every flag is false, every callback is empty, and the badge progress is 0.
   */
  private val topBarPreview1: @Composable () -> Unit = {
    EvnoVelTopBar(
      canNavigateBack = false,
      canNavigateUp = false,
      canShowMenuOnLeft = false,
      onLeftMenuClick = { },
      selectedBottomBarDestination = 0,
      bottomBarNotificationProgress = 0f,
      onNavigationShowSheetClick = { },
      bottomBarBadgeProgress = 0,
      onDrumrollClick = { },
      onSearchClick = { },
      canSearch = false,
      canShowNotifications = false,
      onNotificationsClick = { },
      onUpClick = { },
      canShowWorldButton = false,
    )
  }

  internal val `lambda$339405928`: @Composable () -> Unit = topBarPreview1

  /**
   * Differs from the first sample only in canNavigateBack being true and bottomBarBadgeProgress
   * being 1.
   */
  private val topBarPreview2: @Composable () -> Unit = {
    EvnoVelTopBar(
      canNavigateBack = true,
      canNavigateUp = false,
      canShowMenuOnLeft = false,
      onLeftMenuClick = { },
      selectedBottomBarDestination = 0,
      bottomBarNotificationProgress = 0f,
      onNavigationShowSheetClick = { },
      bottomBarBadgeProgress = 1,
      onDrumrollClick = { },
      onSearchClick = { },
      canSearch = false,
      canShowNotifications = false,
      onNotificationsClick = { },
      onUpClick = { },
      canShowWorldButton = false,
    )
  }

  internal val `lambda$1560722822`: @Composable () -> Unit = topBarPreview2

  /**
   * Same as the second sample, except that navigating back is off and notifications are shown. It
   * also sets both drumroll flags to false, while the other two samples leave them at the
   * function's defaults.
   */
  private val topBarPreview3: @Composable () -> Unit = {
    EvnoVelTopBar(
      canNavigateBack = false,
      canNavigateUp = false,
      canShowMenuOnLeft = false,
      onLeftMenuClick = { },
      selectedBottomBarDestination = 0,
      bottomBarNotificationProgress = 0f,
      onNavigationShowSheetClick = { },
      bottomBarBadgeProgress = 1,
      onDrumrollClick = { },
      onSearchClick = { },
      canSearch = false,
      canShowNotifications = true,
      onNotificationsClick = { },
      onUpClick = { },
      canShowWorldButton = false,
      canShowDrumrollIcon = false,
      canShowDrumrollControls = false,
    )
  }

  /**
   * Alias exposing the third sample.
   */
  internal val `lambda$669396377`: @Composable () -> Unit = topBarPreview3
}
