package com.evnovel.evnovel.detail.presentation.sceneDetail

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.windowsizeclass.ExperimentalMaterial3WindowSizeClassApi
import androidx.compose.material3.windowsizeclass.WindowWidthSizeClass
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithCache
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalWindowInfo
import androidx.compose.ui.unit.dp
import com.evnovel.evnovel.core.presentation.ImageType
import com.evnovel.evnovel.core.presentation.SafeLoadImage
import com.evnovel.evnovel.core.presentation.util.formatFileSize
import com.evnovel.evnovel.discover.domain.models.DiscoverScene
import com.evnovel.evnovel.ui.theme.onImage
import org.jetbrains.compose.resources.stringResource
import tortenix.composeapp.generated.resources.Res
import tortenix.composeapp.generated.resources.detail_label_free
import tortenix.composeapp.generated.resources.detail_label_open_worlds
import tortenix.composeapp.generated.resources.detail_label_premium_size

private fun sceneDetailScreenState(stateDelegate: State<SceneDetailState>): SceneDetailState {
    return stateDelegate.value
}

@OptIn(ExperimentalMaterial3WindowSizeClassApi::class)
@Composable
private fun BoxWithConstraintsScope.SceneDetailHero(
    screenWidth: WindowWidthSizeClass,
    scene: DiscoverScene,
    imageType: ImageType,
    localizedSceneName: String,
    downloadSizeBytes: Long
) {
    val density = LocalDensity.current
    val windowInfo = LocalWindowInfo.current
    // containerSize is in pixels and covers the whole window, not this box, so it is turned into
    // dp before being scaled.
    val absoluteHeightPx = windowInfo.containerSize.height
    val screenHeight = with(density) { absoluteHeightPx.toDp() }

    // Bereken hoogte op basis van breedte voor Compact en Medium
    val sceneHeroHeight = when {
        // Compact and Medium give the hero a 3:2 shape from the box width, e.g. 360dp wide gives
        // 240dp high.
        screenWidth == WindowWidthSizeClass.Compact -> maxWidth / 1.5f
        screenWidth == WindowWidthSizeClass.Medium -> maxWidth / 1.5f
        // Expanded uses a quarter of the window height instead, e.g. an 800dp window gives 200dp,
        // so wide layouts don't get a very tall hero.
        screenWidth == WindowWidthSizeClass.Expanded -> screenHeight * 0.25f

        else -> maxWidth / 1.5f
    }

    SafeLoadImage(
        imageUrl = scene.sceneImageUrl,
        imageType = imageType,
        contentScale = ContentScale.Crop,
        modifier = Modifier
            .fillMaxWidth()
            .height(sceneHeroHeight)
            .drawWithCache {
                // The first two thirds stay clear and only the bottom third darkens, to 55% black,
                // so the onImage text placed at the bottom stays readable. The brush is built once
                // per cached size, not on every draw.
                val brush = Brush.verticalGradient(
                    0.0f to Color.Transparent,
                    0.33f to Color.Transparent,
                    0.66f to Color.Transparent,
                    1f to Color.Black.copy(alpha = 0.55f)
                )
                onDrawWithContent {
                    // The content is drawn first so the gradient is multiplied over the image
                    // rather than hidden under it.
                    drawContent()
                    drawRect(
                        brush = brush,
                        blendMode = BlendMode.Multiply
                    )
                }
            }
    )

    // Declared after the image so the Box stacks the text on top of it.
    Column(
        modifier = Modifier
            .padding(horizontal = 16.dp)
            .fillMaxHeight(), // Belangrijk: vult de hele hero-box hoogte
        verticalArrangement = Arrangement.Bottom, // Duwt dit naar de onderkant
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = localizedSceneName,
            color = MaterialTheme.colorScheme.onImage,
            style = MaterialTheme.typography.displayLarge,
        )

        // A size of zero or less hides the label.
        AnimatedVisibility(visible = downloadSizeBytes > 0L) {
            Text(
                text = stringResource(
                    Res.string.detail_label_premium_size,
                    if (scene.isPremium) stringResource(Res.string.detail_label_open_worlds) else stringResource(
                        Res.string.detail_label_free
                    ),
                    formatFileSize(downloadSizeBytes),
                ),
                color = MaterialTheme.colorScheme.onImage,
                style = MaterialTheme.typography.labelMedium
            )
        }

        Spacer(Modifier.height(16.dp))
    }
}
