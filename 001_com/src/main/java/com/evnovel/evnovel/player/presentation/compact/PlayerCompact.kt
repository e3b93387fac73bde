/*
 * Draws a compact player bar as one clickable row with an optional cropped scene image, a title
 * column and an optional play/pause button. Whether a scene is selected decides which parts
 * appear. The caller owns all state: it passes the playing and enabled flags in and gets taps back
 * through two callbacks. Two previews show the bar in light and dark themes at a fixed height.
 */
package com.evnovel.evnovel.player.presentation.compact

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Pause
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.material3.FilledIconButton
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.evnovel.evnovel.core.presentation.ImageType
import com.evnovel.evnovel.core.presentation.SafeLoadImage
import com.evnovel.evnovel.ui.theme.EvnoVelTheme
import org.jetbrains.compose.resources.stringResource
import tortenix.composeapp.generated.resources.Res
import tortenix.composeapp.generated.resources.player_button_compact_player
import tortenix.composeapp.generated.resources.player_button_pause
import tortenix.composeapp.generated.resources.player_button_play
import tortenix.composeapp.generated.resources.player_label_now_playing

/**
 * The composable keeps no state of its own. A tap anywhere on the row calls onClick, while the
 * button calls onPlayPauseClick. The height comes from the caller's modifier, as the previews set
 * 72 dp, because the image box fills whatever height the row gets.
 */
@Composable
fun PlayerCompact(
    imageUrl: String,
    title: String,
    isSceneSelected: Boolean,
    isPlaying: Boolean,
    isPlayPauseEnabled: Boolean,
    onPlayPauseClick: () -> Unit,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The background is applied before clickable, so the click ripple draws over the coloured
    // surface. The click label gives accessibility services a description of the row's action.
    Row(
        modifier =
            modifier
                .background(MaterialTheme.colorScheme.surfaceContainerHigh)
                .clickable(
                    onClickLabel = stringResource(Res.string.player_button_compact_player),
                    onClick = onClick,
                ),
        horizontalArrangement = Arrangement.spacedBy(16.dp, Alignment.Start),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // With a scene, the title starts after 112 dp of image plus 16 dp of spacing, which is 128
        // dp. Without one, a 36 dp spacer plus the same 16 dp spacing indents the title by 52 dp.
        if (isSceneSelected) {
            Box(
                modifier =
                    Modifier
                        .width(112.dp)
                        .fillMaxHeight(),
                contentAlignment = Alignment.TopStart,
            ) {
                // Crop fills the whole box and trims any overflow instead of leaving bars. The
                // title doubles as the image's content description.
                SafeLoadImage(
                    imageUrl = imageUrl,
                    contentDescription = title,
                    imageType = ImageType.COMPACT_PLAYER,
                    modifier = Modifier.fillMaxSize(),
                    contentScale = ContentScale.Crop,
                )
            }
        } else {
            Spacer(modifier = Modifier.width(36.dp))
        }
        // weight(1f) gives the column all the width left over by the image or spacer and the
        // button. A long title is therefore cut with an ellipsis on one line instead of pushing
        // the button off the row.
        Column(
            modifier = Modifier.weight(1f),
            horizontalAlignment = Alignment.Start,
            verticalArrangement = Arrangement.spacedBy(2.dp, Alignment.CenterVertically),
        ) {
            // The 2 dp spacing is centred vertically, so the column stays centred whether it holds
            // one text line or two.
            if (isSceneSelected) {
                Text(
                    text = stringResource(Res.string.player_label_now_playing),
                    color = MaterialTheme.colorScheme.onPrimaryContainer,
                    style = MaterialTheme.typography.labelSmall,
                )
            }
            Text(
                text = title,
                color = MaterialTheme.colorScheme.onPrimaryContainer,
                style = MaterialTheme.typography.titleSmall,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
            )
        }
        // Without a selected scene there is no button, and the weighted column stretches to the
        // end of the row.
        if (isSceneSelected) {
            // isPlayPauseEnabled greys the button out without hiding it. The 8 dp end padding
            // keeps it off the row edge, since the row itself has no padding.
            FilledIconButton(
                onClick = onPlayPauseClick,
                modifier =
                    Modifier
                        .padding(end = 8.dp)
                        .size(
                            IconButtonDefaults.smallContainerSize(
                                IconButtonDefaults.IconButtonWidthOption.Narrow,
                            ),
                        ),
                enabled = isPlayPauseEnabled,
            ) {
                // The icon shows the action a tap would take: Pause while playing, Play otherwise,
                // each with a matching description.
                if (isPlaying) {
                    Icon(
                        imageVector = Icons.Default.Pause,
                        contentDescription = stringResource(Res.string.player_button_pause),
                    )
                } else {
                    Icon(
                        imageVector = Icons.Default.PlayArrow,
                        contentDescription = stringResource(Res.string.player_button_play),
                    )
                }
            }
        }
    }
}

/**
 * Shows the selected, paused state in the light theme.
 */
@Preview
@Composable
private fun AudioPlayerCompactPreviewLight() {
    EvnoVelTheme {
        PlayerCompact(
            imageUrl = "",
            title = "Title",
            isSceneSelected = true,
            isPlaying = false,
            isPlayPauseEnabled = true,
            onPlayPauseClick = {},
            onClick = {},
            modifier = Modifier.height(72.dp),
        )
    }
}

/**
 * Shows the same state as the light preview, but in the dark theme.
 */
@Preview
@Composable
private fun AudioPlayerCompactPreviewDark() {
    EvnoVelTheme(darkTheme = true) {
        PlayerCompact(
            imageUrl = "",
            title = "Title",
            isSceneSelected = true,
            isPlaying = false,
            isPlayPauseEnabled = true,
            onPlayPauseClick = {},
            onClick = {},
            modifier = Modifier.height(72.dp),
        )
    }
}
