/*
 * Holds three fixed composable lambdas, each building the same sample PlayerUIOneShotEffect and
 * passing it to OneShotPlaybackControl at 120 dp with empty callbacks. They differ only in the two
 * playing flags and whether isCompact is passed.
 */
package com.evnovel.evnovel.player.presentation.immersive.components

import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.evnovel.evnovel.player.domain.models.OneShotId
import com.evnovel.evnovel.player.presentation.models.PlayerUIOneShotEffect

/**
 * As plain vals of an object, each lambda is created once and reused on every read.
 */
internal object `ComposableSingletons$OneShotPlaybackControlKt` {
  // Sample effect not playing, control marked as playing, isCompact left at its default
  internal val `lambda$1897516601`: @Composable () -> Unit = {
    val effect =
      PlayerUIOneShotEffect(
        id = OneShotId("1"),
        isPlaying = false,
        title = "Test Sound Effect",
        imageUrl = "https://example.com/icon.png",
        duration = 2.0,
        startTime = null,
      )

    OneShotPlaybackControl(
      playerUIOneShotEffect = effect,
      isOneShotPlaying = true,
      onToggle = {},
      onStop = {},
      modifier = Modifier.size(120.dp),
    )
  }

  /**
   * Matches the first lambda's flags but passes isCompact false explicitly.
   */
  internal val `lambda$-1780595499`: @Composable () -> Unit = {
    val effect =
      PlayerUIOneShotEffect(
        id = OneShotId("1"),
        isPlaying = false,
        title = "Test Sound Effect",
        imageUrl = "https://example.com/icon.png",
        duration = 2.0,
        startTime = null,
      )

    OneShotPlaybackControl(
      playerUIOneShotEffect = effect,
      isOneShotPlaying = true,
      onToggle = {},
      onStop = {},
      isCompact = false,
      modifier = Modifier.size(120.dp),
    )
  }

  /**
   * Swaps the flags: the effect reports playing while isOneShotPlaying is false.
   */
  internal val `lambda$-336094237`: @Composable () -> Unit = {
    val effect =
      PlayerUIOneShotEffect(
        id = OneShotId("1"),
        isPlaying = true,
        title = "Test Sound Effect",
        imageUrl = "https://example.com/icon.png",
        duration = 2.0,
        startTime = null,
      )

    OneShotPlaybackControl(
      playerUIOneShotEffect = effect,
      isOneShotPlaying = false,
      onToggle = {},
      onStop = {},
      isCompact = false,
      modifier = Modifier.size(120.dp),
    )
  }
}
