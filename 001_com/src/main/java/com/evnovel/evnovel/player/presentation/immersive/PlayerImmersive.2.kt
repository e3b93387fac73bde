package com.evnovel.evnovel.player.presentation.immersive

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Tab
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.positionInRoot
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.evnovel.evnovel.core.presentation.util.fillWidthOfParent
import com.evnovel.evnovel.player.domain.MixPreset
import com.evnovel.evnovel.player.domain.models.MixParameter
import com.evnovel.evnovel.player.domain.models.MusicPillarState
import com.evnovel.evnovel.player.domain.models.PlaybackState
import com.evnovel.evnovel.player.presentation.PlayerIntent
import com.evnovel.evnovel.player.presentation.PlayerState
import com.evnovel.evnovel.player.presentation.isPlayPauseEnabled
import com.evnovel.evnovel.player.presentation.immersive.components.Header

// Stores the vertical center of the positioned element, in root coordinates.
private fun updateVisibleCenterY(visibleCenterY: MutableFloatState, coordinates: LayoutCoordinates): kotlin.Unit {
    val rootY = coordinates.positionInRoot().y
    // The center is the top plus half the height, e.g. top 100 and height 41 give 120.5; dividing
    // by 2f keeps the half pixel that integer division would drop.
    setVisibleCenterY(visibleCenterY, rootY + coordinates.size.height / 2f)
    return Unit
}

private fun onMixPresetSelect(onPlayerIntent: (PlayerIntent) -> Unit, mixSetting: MixPreset): kotlin.Unit {
    onPlayerIntent(PlayerIntent.OnMixPresetSelect(mixSetting))
    return Unit
}

private fun onMixChange(onPlayerIntent: (PlayerIntent) -> Unit, mixParameter: MixParameter, value: Float): kotlin.Unit {
    onPlayerIntent(PlayerIntent.OnMixChange(mixParameter, value))
    return Unit
}

private fun onPartyEqSwitch(onPlayerIntent: (PlayerIntent) -> Unit, newState: Boolean): kotlin.Unit {
    onPlayerIntent(PlayerIntent.OnPartyEqSwitch(newState))
    return Unit
}

private fun onPillarStateChange(onPlayerIntent: (PlayerIntent) -> Unit, it: MusicPillarState): kotlin.Unit {
    onPlayerIntent(PlayerIntent.OnPillarStateChange(it))
    return Unit
}

private fun onSliderValueChange(onPlayerIntent: (PlayerIntent) -> Unit, value: Float): kotlin.Unit {
    onPlayerIntent(PlayerIntent.OnSliderValueChange(value))
    return Unit
}

private fun onIntensitySnapFinish(onPlayerIntent: (PlayerIntent) -> Unit, snappedValue: Float): kotlin.Unit {
    onPlayerIntent(PlayerIntent.OnIntensitySnapFinish(snappedValue))
    return Unit
}

private fun onVocalsToggleClick(onPlayerIntent: (PlayerIntent) -> Unit, it: Boolean): kotlin.Unit {
    onPlayerIntent(PlayerIntent.OnVocalsToggleClick(it))
    return Unit
}

@Composable
private fun TabsRow(tabs: List<String>, playerState: PlayerState, onSelectedTabChange: (Int) -> Unit): kotlin.Unit {
    tabs.forEachIndexed { index: Int, item: String ->
        val selected: Boolean = (playerState.general.selectedTab == index)
        // Keyed on the callback and index so each tab keeps the same click lambda across
        // recompositions and still reports its own index.
        val onClick: () -> Unit = remember(onSelectedTabChange, index) { { onSelectedTabChange(index) } }
        Tab(selected = selected, onClick = onClick, text = { Text(item) }, selectedContentColor = MaterialTheme.colorScheme.primary, unselectedContentColor = MaterialTheme.colorScheme.onSurfaceVariant)
    }
    return Unit
}

// Makes the header item span the whole grid row.
private fun headerItemSpan(it: LazyGridItemSpanScope): GridItemSpan {
    // maxLineSpan spans the full row whatever the grid's column count.
    return GridItemSpan(it.maxLineSpan)
}

@Composable
private fun LazyGridItemScope.HeaderItem(playerState: PlayerState, onPlayerIntent: (PlayerIntent) -> Unit, isScrolledPastHeaderBreakpoint: Boolean, sceneHeroHeight: Dp): kotlin.Unit {
    // With no selected scene, the header still renders, using an empty name and image URL.
    val name = playerState.general.selectedScene?.name ?: ""
    val sceneImageUrl = playerState.general.selectedScene?.sceneImageUrl ?: ""
    // Keyed on playerState so the lambda reads the current playback state; a stale capture would
    // keep sending the same toggle target.
    val onPlayPauseClick: () -> Unit = remember(playerState, onPlayerIntent) {
        {
            // Toggle between play and pause based on the current state
            val newState = if (playerState.general.playbackState == PlaybackState.PLAY) PlaybackState.PAUSE else PlaybackState.PLAY
            onPlayerIntent(PlayerIntent.OnPlayPauseClick(newState))
        }
    }
    // The header's visibility flag is the inverse of the scroll breakpoint, so the header shows
    // only until the grid scrolls past that point.
    Header(
        name,
        sceneImageUrl,
        onPlayPauseClick,
        playerState.general.playbackState == PlaybackState.PLAY,
        playerState.isPlayPauseEnabled(),
        !isScrolledPastHeaderBreakpoint,
        Modifier.height(sceneHeroHeight).fillMaxWidth().fillWidthOfParent(16.dp)
    )
    return Unit
}

// Makes the controls item span the whole grid row.
private fun controlsItemSpan(it: LazyGridItemSpanScope): GridItemSpan {
    // Same full-row span as the header, so the controls never share a row with other items.
    return GridItemSpan(it.maxLineSpan)
}
