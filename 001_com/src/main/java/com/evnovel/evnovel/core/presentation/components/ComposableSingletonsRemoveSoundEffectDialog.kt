package com.evnovel.evnovel.core.presentation.components

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import com.evnovel.evnovel.core.presentation.model.PlaylistRemovalChoice
import com.evnovel.evnovel.playlists.domain.models.PlaylistUsage
import org.jetbrains.compose.resources.stringResource
import tortenix.composeapp.generated.resources.Res
import tortenix.composeapp.generated.resources.common_button_cancel
import tortenix.composeapp.generated.resources.common_button_remove

internal object `ComposableSingletons$RemoveSoundEffectDialogKt` {
  internal val `lambda$468097934`: @Composable RowScope.() -> Unit = {
    Text(text = stringResource(Res.string.common_button_cancel), color = MaterialTheme.colorScheme.primary)
  }

  /**
   * Error color marks removal as the destructive choice, unlike the primary-colored cancel label.
   */
  internal val `lambda$552909495`: @Composable RowScope.() -> Unit = {
    Text(text = stringResource(Res.string.common_button_remove), color = MaterialTheme.colorScheme.error)
  }

  /**
   * Sample dialog with no playlistChoice argument, covering the plain confirm case. Name is
   * fixed sample text and both callbacks do nothing.
   */
  internal val `lambda$_107498964`: @Composable () -> Unit = {
    RemoveSoundEffectDialog(soundEffectName = "Gentle Rain", removeAction = {}, closeDialog = {})
  }

  /**
   * Sample with usage info: 4 entries in 2 playlists, ticked, so the dialog's usage branch is
   * shown.
   */
  internal val `lambda$_999828620`: @Composable () -> Unit = {
    RemoveSoundEffectDialog(
      soundEffectName = "Gentle Rain",
      removeAction = {},
      closeDialog = {},
      playlistChoice = PlaylistRemovalChoice(
          usage = PlaylistUsage(
              entries = 4,
              playlists = 2
          ),
          isChecked = true
      )
    )
  }
}
