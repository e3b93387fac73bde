/*
 * Draws the immersive player's scene header: a cropped scene image, darkened toward its bottom
 * edge, with a title and a round play/pause button over it that fade in and out together. Header
 * picks an image type from the window width class and passes it with the URL to SafeLoadImage.
 * Playback is left to the caller: the header only reads isPlaying and isPlayPauseEnabled and
 * reports taps through onPlayPauseClick. Four previews show it playing, paused with the button
 * disabled, hidden and in dark theme.
 */
package com.evnovel.evnovel.player.presentation.immersive.components

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Pause
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.ElevatedButton
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.windowsizeclass.WindowWidthSizeClass
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithCache
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.evnovel.evnovel.core.presentation.ImageType
import com.evnovel.evnovel.core.presentation.SafeLoadImage
import com.evnovel.evnovel.core.presentation.util.getWindowWidthSizeClass
import com.evnovel.evnovel.ui.theme.EvnoVelTheme
import com.evnovel.evnovel.ui.theme.onImage

/**
 * Header keeps no state of its own, so any change to playing, enabled or visible must come from
 * the caller recomposing it with new arguments. Its size comes only from modifier, since the image
 * fills the box; the previews give it a height of 280.dp.
 */
@Composable
fun Header(
    sceneName: String,
    imageUrl: String,
    onPlayPauseClick: () -> Unit,
    isPlaying: Boolean,
    isPlayPauseEnabled: Boolean,
    showTitleAndButton: Boolean,
    modifier: Modifier = Modifier
) {
    val windowSizeClass = getWindowWidthSizeClass()
    // Only Compact width maps to the compact image type; Medium and Expanded both take the
    // expanded one.
    val imageType = if (windowSizeClass == WindowWidthSizeClass.Compact) {
        ImageType.IMMERSIVE_PLAYER_COMPACT
    } else {
        ImageType.IMMERSIVE_PLAYER_EXPANDED
    }
    Box(
        modifier = modifier,
        contentAlignment = Alignment.TopStart
    ) {
        // With a null contentDescription, accessibility services skip the image, and the scene
        // name text carries the meaning.
        SafeLoadImage(
            imageUrl = imageUrl,
            contentDescription = null,
            imageType = imageType,
            modifier = Modifier
                .fillMaxSize()
                .drawWithCache {
                    val topGradientStop = 0.33f // Fully transparent in the top 1/3rd
                    val middleGradientStop = 0.66f // Still fully transparent at 2/3rds
                    val bottomColor = Color.Black.copy(alpha = 0.55f) // Semi-transparent black
                    val topColor = Color.Transparent
                    // Stops at 0, 0.33 and 0.66 are all transparent, so the shade ramps only
                    // across the bottom third. At 280.dp height it starts near 185.dp and reaches
                    // 55% black at the bottom edge.
                    val gradientBrush = Brush.verticalGradient(
                        0f to topColor,
                        topGradientStop to topColor,
                        middleGradientStop to topColor,
                        1f to bottomColor
                    )
                    onDrawWithContent {
                        // The image is drawn first and the rect second; in the other order the
                        // image would cover the gradient.
                        drawContent()
                        // Multiply with a partly transparent black darkens the image pixels
                        // beneath instead of painting a flat layer, giving the title a darker
                        // backdrop.
                        drawRect(
                            brush = gradientBrush,
                            blendMode = BlendMode.Multiply
                        )
                    }
                },
            contentScale = ContentScale.Crop
        )
        // Aligned to the bottom, the title and button sit over the darkened band, inset 16.dp from
        // the edges.
        AnimatedVisibility(
            visible = showTitleAndButton,
            modifier = Modifier
                .fillMaxWidth()
                .align(Alignment.BottomCenter)
                .padding(16.dp),
            enter = fadeIn(),
            exit = fadeOut()
        ) {
            Row(
                verticalAlignment = Alignment.Bottom,
                horizontalArrangement = Arrangement.spacedBy(8.dp)
            ) {
                // weight(1f) gives the title the width left after the 52.dp button and the 8.dp
                // gap, and a long name wraps to at most two lines.
                Text(
                    modifier = Modifier.weight(1f),
                    text = sceneName,
                    style = MaterialTheme.typography.displayLarge,
                    color = MaterialTheme.colorScheme.onImage,
                    maxLines = 2
                )
                // Passing buttonColors replaces the elevated button's default colors with primary
                // and onPrimary, and zero content padding keeps the icon centered in the 52.dp
                // circle.
                ElevatedButton(
                    modifier = Modifier.size(52.dp),
                    onClick = { onPlayPauseClick() },
                    enabled = isPlayPauseEnabled,
                    shape = CircleShape,
                    colors = ButtonDefaults.buttonColors(
                        containerColor = MaterialTheme.colorScheme.primary,
                        contentColor = MaterialTheme.colorScheme.onPrimary
                    ),
                    elevation = ButtonDefaults.elevatedButtonElevation(defaultElevation = 4.dp),
                    contentPadding = PaddingValues(0.dp)
                ) {
                    // The icon shows the action a tap will take: pause while playing, play while
                    // stopped.
                    if (isPlaying) {
                        Icon(Icons.Default.Pause, "Pause")
                    } else {
                        Icon(Icons.Default.PlayArrow, "Play")
                    }
                }
            }
        }
    }
}

@Preview
@Composable
private fun HeaderPreviewPlaying() {
    val imageUrl =
        "https://media.example/library/common/scenes/FE_C_DungeonEntrance/FE_C_DungeonEntrance-image.png"
    EvnoVelTheme {
        Header(
            sceneName = "Dungeon Entrance",
            imageUrl = imageUrl,
            onPlayPauseClick = {},
            isPlaying = true,
            isPlayPauseEnabled = true,
            showTitleAndButton = true,
            modifier = Modifier.height(280.dp)
        )
    }
}

/**
 * This preview also disables the button, so it shows the disabled colors.
 */
@Preview
@Composable
private fun HeaderPreviewPaused() {
    val imageUrl =
        "https://media.example/library/common/scenes/FE_T_Tavern/FE_T_Tavern-image.png"
    EvnoVelTheme {
        Header(
            sceneName = "Tavern",
            imageUrl = imageUrl,
            onPlayPauseClick = {},
            isPlaying = false,
            isPlayPauseEnabled = false,
            showTitleAndButton = true,
            modifier = Modifier.height(280.dp)
        )
    }
}

/**
 * With showTitleAndButton false from the start, only the image and its gradient are drawn.
 */
@Preview
@Composable
private fun HeaderPreviewHidden() {
    val imageUrl =
        "https://media.example/library/common/scenes/FE_C_DungeonEntrance/FE_C_DungeonEntrance-image.png"
    EvnoVelTheme {
        Header(
            sceneName = "Dungeon Entrance",
            imageUrl = imageUrl,
            onPlayPauseClick = {},
            isPlaying = true,
            isPlayPauseEnabled = true,
            showTitleAndButton = false,
            modifier = Modifier.height(280.dp)
        )
    }
}

/**
 * Dark theme changes the onImage and primary colors but not the gradient, which uses a fixed
 * black.
 */
@Preview
@Composable
private fun HeaderPreviewDark() {
    val imageUrl =
        "https://media.example/library/common/scenes/FE_C_DungeonLair/FE_C_DungeonLair-image.png"
    EvnoVelTheme(darkTheme = true) {
        Header(
            sceneName = "Dragon's Lair",
            imageUrl = imageUrl,
            onPlayPauseClick = {},
            isPlaying = true,
            isPlayPauseEnabled = true,
            showTitleAndButton = true,
            modifier = Modifier.height(280.dp)
        )
    }
}
