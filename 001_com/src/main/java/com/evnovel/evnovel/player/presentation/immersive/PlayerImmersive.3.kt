package com.evnovel.evnovel.player.presentation.immersive

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.SecondaryTabRow
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.evnovel.evnovel.core.presentation.util.fillWidthOfParent
import com.evnovel.evnovel.player.domain.models.MusicPillarState
import com.evnovel.evnovel.player.domain.models.PlaybackState
import com.evnovel.evnovel.player.presentation.PlayerIntent
import com.evnovel.evnovel.player.presentation.PlayerState
import com.evnovel.evnovel.player.presentation.immersive.components.MusicPlaybackControls
import com.evnovel.evnovel.tutorial.presentation.spotlightTag

// Grid item holding the music playback controls.
@Composable
private fun LazyGridItemScope.playbackControlsItem(
    playerState: PlayerState,
    onPlayerIntent: (PlayerIntent) -> Unit
) {
    // Arguments are positional, so their order must match the parameters of MusicPlaybackControls.
    // Each callback is remembered with onPlayerIntent as the key, so it keeps the same instance
    // across recompositions and is rebuilt only when onPlayerIntent changes. Vocals are reported
    // as unavailable when no scene is selected.
    MusicPlaybackControls(
        playerState.general.playbackState == PlaybackState.PLAY,
        playerState.music.intensity,
        playerState.music.pillarState,
        playerState.music.victoryProgress,
        remember(onPlayerIntent) { { state: MusicPillarState -> pillarStateIntent(onPlayerIntent, state) } },
        remember(onPlayerIntent) { { onPlayerIntent(PlayerIntent.OnSliderTouchStart) } },
        remember(onPlayerIntent) { { onPlayerIntent(PlayerIntent.OnSliderTouchEnd) } },
        remember(onPlayerIntent) { { value: Float -> sliderValueIntent(onPlayerIntent, value) } },
        remember(onPlayerIntent) { { snappedValue: Float -> snappedSliderValueIntent(onPlayerIntent, snappedValue) } },
        playerState.general.selectedScene?.hasVocals ?: false,
        playerState.music.isVocalsOn,
        remember(onPlayerIntent) { { enabled: Boolean -> vocalsIntent(onPlayerIntent, enabled) } },
        Modifier.padding(top = 8.dp, bottom = 16.dp)
    )
}

// Makes the item span the whole grid line.
private fun LazyGridItemSpanScope.fullLineSpan(): GridItemSpan = GridItemSpan(maxLineSpan)

// Grid item holding the divider and the tab row.
@Composable
private fun LazyGridItemScope.tabRowItem(
    playerState: PlayerState,
    tabs: List<*>,
    onSelectedTabChange: (Int) -> Unit
) {
    // The divider and tab row form a single grid item, so they always stay together.
    Column {
        // Uses the same 16.dp value as the tab row so both line up in width.
        HorizontalDivider(modifier = Modifier.fillWidthOfParent(16.dp))
        SecondaryTabRow(
            selectedTabIndex = playerState.general.selectedTab,
            modifier = Modifier
                .fillWidthOfParent(16.dp)
                .spotlightTag("immersive_tab_row")
        ) {
            tabRowContent(tabs, playerState, onSelectedTabChange)
        }
    }
}
