/*
 * Holds the fixed composable pieces of an onboarding prompt that introduces a tour. They are a
 * header image, a centered title and body text, and four feature rows, each pairing a headline
 * string with a 40dp icon badge. Each badge clips a tinted box to its own Material shape. The
 * lambdas typed on LazyItemScope are content for items of a lazy list. The plain lambdas fill the
 * headline and leading slots of ListItem. The last member renders StartTourPrompt with empty
 * callbacks.
 */
package com.evnovel.evnovel.onboarding.presentation.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.AccountCircle
import androidx.compose.material.icons.filled.Download
import androidx.compose.material.icons.filled.Explore
import androidx.compose.material.icons.filled.Folder
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.ListItem
import androidx.compose.material3.MaterialShapes
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.toShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import org.jetbrains.compose.resources.painterResource
import org.jetbrains.compose.resources.stringResource
import tortenix.composeapp.generated.resources.Res
import tortenix.composeapp.generated.resources.onboarding_5_start_tour
import tortenix.composeapp.generated.resources.onboarding_tour_body
import tortenix.composeapp.generated.resources.onboarding_tour_point_1_download_scenes
import tortenix.composeapp.generated.resources.onboarding_tour_point_2_play_from_library
import tortenix.composeapp.generated.resources.onboarding_tour_point_3_explore_ambiences_one_shots
import tortenix.composeapp.generated.resources.onboarding_tour_point_4_edit_create_your_profile
import tortenix.composeapp.generated.resources.onboarding_tour_title

/**
 * Every member is a val, so each lambda is built once when the object is initialized and the same
 * instance is returned on every read.
 */
internal object `ComposableSingletons$StartTourPromptKt` {
  /**
   * Only the height is fixed at 180dp, so the width follows the painter and the layout. The null
   * contentDescription leaves the image unannounced by accessibility services.
   */
  internal val `lambda$-896921611`: @Composable LazyItemScope.() -> Unit = {
    Image(painter = painterResource(Res.drawable.onboarding_5_start_tour), contentDescription =
        null, modifier = Modifier.height(180.dp))
  }

  /**
   * The title is centered and bold, in the theme's headlineSmall style.
   */
  internal val `lambda$836290220`: @Composable LazyItemScope.() -> Unit = {
    Text(text = stringResource(Res.string.onboarding_tour_title), textAlign = TextAlign.Center,
        fontWeight = FontWeight.Bold, style = MaterialTheme.typography.headlineSmall)
  }

  /**
   * The body is centered with bodyMediumEmphasized, a lighter style than the title above it.
   */
  internal val `lambda$532432685`: @Composable LazyItemScope.() -> Unit = {
    Text(text = stringResource(Res.string.onboarding_tour_body), textAlign = TextAlign.Center,
        style = MaterialTheme.typography.bodyMediumEmphasized)
  }

  /**
   * This is the headline for the first feature row and is used only by the ListItem at
   * lambda$228575150.
   */
  internal val `lambda$1373249676`: @Composable () -> Unit = {
    Text(text = stringResource(Res.string.onboarding_tour_point_1_download_scenes))
  }

  // Icon drawn over a shaped, tinted background
  internal val `lambda$-1966251888`: @Composable () -> Unit = {
    Box(contentAlignment = Alignment.Center, modifier = Modifier.size(40.dp)) {
      // The clip must come before background so the secondaryContainer color fills only the Gem
      // outline; reversed, the whole 40dp square would be painted. The semantics step gives the
      // shape the Image role.
      Box(modifier = Modifier
          .fillMaxSize()
          .clip(MaterialShapes.Gem.toShape())
          .semantics {role = Role.Image}
          .background(MaterialTheme.colorScheme.secondaryContainer))
      // Box stacks its children in order, so the icon drawn second sits centered on top of the
      // shaped background.
      Icon(imageVector = Icons.Default.Download, contentDescription = null)
    }
  }

  /**
   * This first row combines the download headline with its Gem badge.
   */
  internal val `lambda$228575150`: @Composable LazyItemScope.() -> Unit = {
    ListItem(headlineContent = `lambda$1373249676`, leadingContent =
        `lambda$-1966251888`)
  }

  /**
   * This divider separates the first row from the second.
   */
  internal val `lambda$-75282385`: @Composable LazyItemScope.() -> Unit = {
    HorizontalDivider()
  }

  /**
   * This is the headline text for the second row.
   */
  internal val `lambda$765534606`: @Composable () -> Unit = {
    Text(text = stringResource(Res.string.onboarding_tour_point_2_play_from_library))
  }

  /**
   * The badge builds the same way as the first row's, using the Slanted shape and a folder icon.
   */
  internal val `lambda$1721000338`: @Composable () -> Unit = {
    Box(contentAlignment = Alignment.Center, modifier = Modifier.size(40.dp)) {
      Box(modifier = Modifier
          .fillMaxSize()
          .clip(MaterialShapes.Slanted.toShape())
          .semantics {role = Role.Image}
          .background(MaterialTheme.colorScheme.secondaryContainer))
      Icon(imageVector = Icons.Filled.Folder, contentDescription = null)
    }
  }

  /**
   * The second row pairs the library headline with the Slanted badge.
   */
  internal val `lambda$-379139920`: @Composable LazyItemScope.() -> Unit = {
    ListItem(headlineContent = `lambda$765534606`, leadingContent =
        `lambda$1721000338`)
  }

  /**
   * This divider separates the second row from the third.
   */
  internal val `lambda$-682997455`: @Composable LazyItemScope.() -> Unit = {
    HorizontalDivider()
  }

  internal val `lambda$157819536`: @Composable () -> Unit = {
    Text(text = stringResource(Res.string.onboarding_tour_point_3_explore_ambiences_one_shots))
  }

  /**
   * This badge uses the Cookie4Sided shape with the explore icon.
   */
  internal val `lambda$1113285268`: @Composable () -> Unit = {
    Box(contentAlignment = Alignment.Center, modifier = Modifier.size(40.dp)) {
      Box(modifier = Modifier
          .fillMaxSize()
          .clip(MaterialShapes.Cookie4Sided.toShape())
          .semantics {role = Role.Image}
          .background(MaterialTheme.colorScheme.secondaryContainer))
      Icon(imageVector = Icons.Filled.Explore, contentDescription = null)
    }
  }

  /**
   * The third row pairs the ambiences headline with the Cookie4Sided badge.
   */
  internal val `lambda$-986854990`: @Composable LazyItemScope.() -> Unit = {
    ListItem(headlineContent = `lambda$157819536`, leadingContent = `lambda$1113285268`)
  }

  /**
   * This divider separates the third row from the fourth; no divider follows the fourth row.
   */
  internal val `lambda$-1290712525`: @Composable LazyItemScope.() -> Unit = {
    HorizontalDivider()
  }

  internal val `lambda$-449895534`: @Composable () -> Unit = {
    Text(text = stringResource(Res.string.onboarding_tour_point_4_edit_create_your_profile))
  }

  /**
   * This badge uses the Cookie6Sided shape with the account icon.
   */
  internal val `lambda$505570198`: @Composable () -> Unit = {
    Box(contentAlignment = Alignment.Center, modifier = Modifier.size(40.dp)) {
      Box(modifier = Modifier
          .fillMaxSize()
          .clip(MaterialShapes.Cookie6Sided.toShape())
          .semantics {role = Role.Image}
          .background(MaterialTheme.colorScheme.secondaryContainer))
      Icon(imageVector = Icons.Filled.AccountCircle, contentDescription = null)
    }
  }

  /**
   * The final row pairs the profile headline with the Cookie6Sided badge.
   */
  internal val `lambda$-1594570060`: @Composable LazyItemScope.() -> Unit = {
    ListItem(headlineContent = `lambda$-449895534`, leadingContent = `lambda$505570198`)
  }

  /**
   * Both callbacks are empty, so confirming or denying in this rendering does nothing.
   */
  internal val `lambda$-261782808`: @Composable () -> Unit = {
    StartTourPrompt(onConfirm = {}, onDeny = {})
  }
}
