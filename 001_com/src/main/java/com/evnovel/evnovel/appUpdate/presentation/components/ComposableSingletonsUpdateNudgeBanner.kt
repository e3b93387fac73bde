/*
 * Holds shared composable lambdas for the update nudge UI: a close icon and a download label, both
 * read from generated string resources, plus two preview layouts. Each preview stacks its
 * component twice in a padded column on the theme background, first with previewDeb and then with
 * previewTarball, passing empty handlers.
 */
package com.evnovel.evnovel.appUpdate.presentation.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import org.jetbrains.compose.resources.stringResource
import tortenix.composeapp.generated.resources.Res
import tortenix.composeapp.generated.resources.app_update_nudge_button_dismiss
import tortenix.composeapp.generated.resources.app_update_nudge_button_download

/**
 * Each val is set once when the object is first used, so every caller gets the same lambda
 * instance rather than a new one on each composition.
 */
internal object `ComposableSingletons$UpdateNudgeBannerKt` {
  /**
   * The icon is 20 dp, and its description comes from the dismiss string, so screen readers
   * announce the dismiss action instead of the icon's shape.
   */
  val `lambda$-731370527`: @Composable (() -> Unit) = {
    Icon(
      imageVector = Icons.Filled.Close,
      contentDescription = stringResource(Res.string.app_update_nudge_button_dismiss),
      modifier = Modifier.size(size = 20.dp),
    )
  }

  /**
   * The RowScope receiver lets this lambda be passed where content is laid out in a row; it shows
   * only the localized download label.
   */
  val `lambda$174713122`: @Composable (RowScope.() -> Unit) = {
    Text(stringResource(Res.string.app_update_nudge_button_download))
  }

  // Preview of the banner for both package variants
  val `lambda$167985323`: @Composable (() -> Unit) = {
    Column(
      verticalArrangement = Arrangement.spacedBy(16.dp),
      modifier = Modifier.background(MaterialTheme.colorScheme.background)
          .padding(all = 16.dp),
    ) {
      UpdateNudgeBanner(
        nudge = previewDeb,
        onDownloadClick = {
        },
        onDismiss = {
        },
      )
      // This call differs from the one above only in the nudge value, so both variants show under
      // the same layout.
      UpdateNudgeBanner(
        nudge = previewTarball,
        onDownloadClick = {
        },
        onDismiss = {
        },
      )
    }
  }

  // Preview of the version notice for both package variants
  val `lambda$-375553157`: @Composable (() -> Unit) = {
    Column(
      verticalArrangement = Arrangement.spacedBy(16.dp),
      horizontalAlignment = Alignment.CenterHorizontally,
      modifier = Modifier.background(MaterialTheme.colorScheme.background)
          .padding(all = 16.dp),
    ) {
      // The empty download handler keeps the preview from taking any action.
      UpdateNudgeVersionNotice(
        nudge = previewDeb,
        onDownloadClick = {
        },
      )
      UpdateNudgeVersionNotice(
        nudge = previewTarball,
        onDownloadClick = {
        },
      )
    }
  }
}
