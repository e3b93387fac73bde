package com.evnovel.evnovel.player.presentation.immersive

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Pause
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.evnovel.evnovel.core.presentation.util.MinColumnsAdaptiveGridCells
import com.evnovel.evnovel.player.domain.models.AmbiencePlaybackLevel
import com.evnovel.evnovel.player.domain.models.PlaybackState
import com.evnovel.evnovel.player.domain.models.PlayerAmbienceVariation
import com.evnovel.evnovel.player.presentation.PlayerIntent
import com.evnovel.evnovel.player.presentation.PlayerState
import com.evnovel.evnovel.player.presentation.immersive.components.ambiencePlaybackSection
import com.evnovel.evnovel.player.presentation.immersive.components.oneShotPlaybackSection
import com.evnovel.evnovel.player.presentation.models.PlayerUIAmbienceEffect
import com.evnovel.evnovel.player.presentation.models.PlayerUIOneShotEffect
import org.jetbrains.compose.resources.stringResource
import tortenix.composeapp.generated.resources.Res
import tortenix.composeapp.generated.resources.player_button_pause
import tortenix.composeapp.generated.resources.player_button_play

private fun onAmbienceVariationClick(
    onPlayerIntent: (PlayerIntent) -> Unit,
    variation: PlayerAmbienceVariation,
) = onPlayerIntent(PlayerIntent.OnAmbienceVariationClick(variation))

/**
 * Only the ambience id goes into the intent, not the whole effect.
 */
private fun onAmbienceLevelChange(
    onPlayerIntent: (PlayerIntent) -> Unit,
    ambience: PlayerUIAmbienceEffect,
    level: AmbiencePlaybackLevel,
) = onPlayerIntent(PlayerIntent.OnAmbienceLevelChange(ambience.id, level))

/**
 * Only the one-shot id goes into the intent, not the whole effect.
 */
private fun onOneShotClick(
    onPlayerIntent: (PlayerIntent) -> Unit,
    oneShot: PlayerUIOneShotEffect,
) = onPlayerIntent(PlayerIntent.OnPlayOneShotClick(oneShot.id))

/**
 * maxLineSpan is the number of columns in the current line, so this span puts the item on a row of
 * its own.
 */
private fun LazyGridItemSpanScope.fullWidthSpan(): GridItemSpan = GridItemSpan(maxLineSpan)

private fun LazyGridScope.buildPlayerGrid(
    playerState: PlayerState,
    onPlayerIntent: (PlayerIntent) -> Unit,
    isScrolledPastHeaderBreakpoint: Boolean,
    sceneHeroHeight: Float,
    tabs: List<PlayerTabsDestination>,
    onSelectedTabChange: (Int) -> Unit,
    onManageAmbiencesClick: (String) -> Unit,
    onManageOneShotsClick: (String) -> Unit,
) {
    // Items are laid out in the order they are added: hero, playback controls, tabs, then the
    // content of the selected tab.
    item(span = { heroItemSpan() }) {
        heroItem(playerState, onPlayerIntent, isScrolledPastHeaderBreakpoint, sceneHeroHeight)
    }

    item(span = { playbackItemSpan() }) {
        playbackControlsItem(playerState, onPlayerIntent)
    }

    item(span = { tabsItemSpan() }) {
        tabsItem(playerState, tabs, onSelectedTabChange)
    }

    // Tab 0 lists the ambiences, tab 1 the one-shots
    when (playerState.general.selectedTab) {
        // The when has no else branch, so a selectedTab other than 0 or 1 adds no section and the
        // grid goes straight from the tabs to the spacer.
        0 -> ambiencePlaybackSection(
            isPlaying = playerState.general.playbackState == PlaybackState.PLAY,
            hasActiveEntitlement = playerState.ui.hasActiveEntitlement,
            soundGroups = playerState.ambience.groupedAmbiences,
            currentVariation = playerState.general.selectedScene?.setEvents?.find { it.id == playerState.ambience.currentVariation },
            variations = playerState.general.selectedScene?.setEvents ?: emptyList(),
            onManageAmbiencesClick = { playerState.general.selectedScene?.let { onManageAmbiencesClick(it.id) } },
            onLockedContentClick = { onPlayerIntent(PlayerIntent.OnLockedContentClick) },
            onVariationClick = { variation -> onAmbienceVariationClick(onPlayerIntent, variation) },
            onAmbienceLevelChange = { ambience, level -> onAmbienceLevelChange(onPlayerIntent, ambience, level) },
        )

        1 -> oneShotPlaybackSection(
            isPlaying = playerState.general.playbackState == PlaybackState.PLAY,
            hasActiveEntitlement = playerState.ui.hasActiveEntitlement,
            soundGroups = playerState.oneShots.groupedOneShots,
            onOneShotClick = { oneShot -> onOneShotClick(onPlayerIntent, oneShot) },
            onManageOneShotsClick = { playerState.general.selectedScene?.let { onManageOneShotsClick(it.id) } },
            onLockedContentClick = { onPlayerIntent(PlayerIntent.OnLockedContentClick) },
        )
    }

    // The spacer is the last item and takes a whole row, so it always sits below the last row of
    // section items, however many columns there are.
    item(span = { fullWidthSpan() }) {
        PlayerImmersiveSpacer()
    }
}

@Composable
private fun PlayerImmersiveGrid(
    isTutorialActive: Boolean,
    gridState: LazyGridState,
    playerState: PlayerState,
    onPlayerIntent: (PlayerIntent) -> Unit,
    isScrolledPastHeaderBreakpoint: Boolean,
    sceneHeroHeight: Float,
    tabs: List<PlayerTabsDestination>,
    onSelectedTabChange: (Int) -> Unit,
    onManageAmbiencesClick: (String) -> Unit,
    onManageOneShotsClick: (String) -> Unit,
    verticalScrollbarBox: @Composable (@Composable BoxScope.() -> Unit) -> Unit,
) {
    // The grid is the content of verticalScrollbarBox, so it is laid out inside the BoxScope that
    // the box provides.
    verticalScrollbarBox {
        // Turning off userScrollEnabled only blocks touch and drag scrolling; code can still
        // scroll the grid through gridState.
        LazyVerticalGrid(
            columns = MinColumnsAdaptiveGridCells(120.dp, 3),
            modifier = Modifier.fillMaxSize(),
            state = gridState,
            contentPadding = PaddingValues(horizontal = 16.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            // Scrolling is locked while the tutorial runs
            userScrollEnabled = !isTutorialActive,
        ) {
            buildPlayerGrid(
                playerState = playerState,
                onPlayerIntent = onPlayerIntent,
                isScrolledPastHeaderBreakpoint = isScrolledPastHeaderBreakpoint,
                sceneHeroHeight = sceneHeroHeight,
                tabs = tabs,
                onSelectedTabChange = onSelectedTabChange,
                onManageAmbiencesClick = onManageAmbiencesClick,
                onManageOneShotsClick = onManageOneShotsClick,
            )
        }
    }
}

@Composable
private fun AnimatedVisibilityScope.SceneTitle(
    playerState: PlayerState,
) {
    val scene = playerState.general.selectedScene
    // With no selected scene the title is an empty Text instead of being left out.
    val sceneName = scene?.name.orEmpty()

    Text(
        text = sceneName,
        color = MaterialTheme.colorScheme.onSurface,
    )
}

@Composable
private fun RowScope.PlayPauseIcon(
    isPlaying: Boolean,
) {
    // The icon shows the action a tap will take: Pause while playing, Play otherwise.
    val iconVector = if (isPlaying) Icons.Default.Pause else Icons.Default.PlayArrow
    // The content description is picked by the same flag, so it always names the action the icon
    // shows.
    val contentDescription = if (isPlaying) {
        stringResource(Res.string.player_button_pause)
    } else {
        stringResource(Res.string.player_button_play)
    }
    Icon(
        imageVector = iconVector,
        contentDescription = contentDescription,
    )
}
