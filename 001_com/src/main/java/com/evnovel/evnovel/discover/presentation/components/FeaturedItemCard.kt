/*
 * Renders a clickable featured-carousel card with a cropped image filling it, darkened toward the
 * bottom by a multiplied gradient. Feature tags sit along the top-right, and the localized name
 * and description sit at the bottom-left. Shape, colors, elevation and border go straight to the
 * Material3 Card. isTextVisible fades only the text block in or out, while the image and tags stay
 * put.
 */
package com.evnovel.evnovel.discover.presentation.components

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.material3.CardColors
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CardElevation
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithCache
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import com.evnovel.evnovel.core.domain.localization.resolveLocalized
import com.evnovel.evnovel.core.presentation.ImageType
import com.evnovel.evnovel.core.presentation.SafeLoadImage
import com.evnovel.evnovel.discover.domain.models.FeaturedItem
import com.evnovel.evnovel.ui.theme.onImage

@Composable
fun FeaturedItemCard(
    item: FeaturedItem,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    shape: Shape = CardDefaults.shape,
    colors: CardColors = CardDefaults.cardColors(),
    elevation: CardElevation = CardDefaults.cardElevation(),
    border: BorderStroke? = null,
    isTextVisible: Boolean = true
) {
    Card(
        onClick = onClick,
        modifier = modifier,
        shape = shape,
        colors = colors,
        elevation = elevation,
        border = border,
    ) {
        // Children stack in declaration order: the image is drawn first, the tag row over it, and
        // the text column on top.
        Box(
            modifier = Modifier
                .fillMaxSize()
        ) {
            SafeLoadImage(
                imageUrl = item.imageUrl,
                contentDescription = resolveLocalized(item.name),
                imageType = ImageType.FEATURED_CAROUSEL,
                modifier = Modifier
                    .fillMaxSize()
                    .drawWithCache {
                        // The top half stays transparent, then the gradient ramps to black at the
                        // bottom edge, so at three-quarters height it is roughly half-way. Under
                        // Multiply, transparent leaves pixels unchanged and black turns them
                        // black. drawWithCache rebuilds this brush only when the draw size or read
                        // state changes, not on every frame.
                        val gradient = Brush.verticalGradient(
                            0f to Color.Transparent,
                            0.5f to Color.Transparent,
                            1f to Color.Black
                        )
                        onDrawWithContent {
                            // The image must be drawn before the rectangle so the gradient
                            // multiplies over it; reversing the order would paint the gradient
                            // underneath the image.
                            drawContent()
                            drawRect(gradient, blendMode = BlendMode.Multiply)
                        }
                    },
                contentScale = ContentScale.Crop,
            )

            // spacedBy with End alignment packs the tags against the right edge with 4dp gaps. An
            // empty featureTags list leaves the row blank.
            Row(
                modifier = Modifier
                    .padding(16.dp)
                    .fillMaxSize(),
                horizontalArrangement = Arrangement.spacedBy(4.dp, alignment = Alignment.End),
                verticalAlignment = Alignment.Top
            ) {
                item.featureTags.forEach { featureTag ->
                    FeaturedTag(featureTag)
                }
            }

            androidx.compose.animation.AnimatedVisibility(
                visible = isTextVisible,
                enter = fadeIn(),
                exit = fadeOut()
            ) {
                // Bottom-aligned spacing pushes the name and description down into the darkest
                // part of the gradient, 16dp from the edges.
                Column(
                    modifier = Modifier
                        .padding(16.dp)
                        .fillMaxSize(),
                    verticalArrangement = Arrangement.spacedBy(4.dp, alignment = Alignment.Bottom),
                    horizontalAlignment = Alignment.Start,
                ) {
                    // This uses the same resolved name as the image's contentDescription, so the
                    // visible title and the accessibility label match.
                    Text(
                        text = resolveLocalized(item.name),
                        color = MaterialTheme.colorScheme.onImage,
                        style = MaterialTheme.typography.titleMedium,
                    )

                    Text(
                        text = resolveLocalized(item.description),
                        color = MaterialTheme.colorScheme.onImage,
                        style = MaterialTheme.typography.labelSmall
                    )
                }
            }
        }
    }
}
