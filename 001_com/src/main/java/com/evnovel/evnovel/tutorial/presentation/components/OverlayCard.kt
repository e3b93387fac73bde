/*
 * Draws a tutorial hint card with a body, an optional bold title and an optional button slot, and
 * can pair it with a mascot drawn by the caller. The public composable picks a layout from the
 * placement value, wraps the mascot in a sized, offset box, and then hands the text and button
 * content to a private card builder. The card builder owns the styling and the spacing, and it is
 * shared by all four placements.
 */
package com.evnovel.evnovel.tutorial.presentation.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex

/**
 * Mascot size and offsets are used only when a mascot is given and the placement is not None. The
 * caller's modifier goes on the outer layout, or straight on the card when there is no mascot.
 */
@Composable
fun OverlayCard(
    body: String,
    modifier: Modifier = Modifier,
    title: String? = null,
    mascot: @Composable (() -> Unit)? = null,
    mascotPlacement: MascotPlacement = MascotPlacement.TopCenter,
    mascotSize: Dp = 140.dp,
    mascotOffsetX: Dp = 0.dp,
    mascotOffsetY: Dp = 0.dp,
    cardWidth: Dp = 320.dp,
    cardOffsetX: Dp = 0.dp,
    cardOffsetY: Dp = 0.dp,
    buttons: (@Composable () -> Unit)? = null
) {
    // In all three mascot layouts the mascot comes before the card in emission order. Its zIndex
    // of 1f makes it draw over the card when offsets make them overlap.
    when (mascotPlacement) {
        // Stacks the mascot above the card, both centred horizontally. With the defaults the
        // column is 140dp plus the card height tall.
        MascotPlacement.TopCenter -> Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
            modifier = modifier
        ) {
            // mascot
            mascot?.let { mascotContent ->
                Box(
                    modifier = Modifier
                        .size(mascotSize)
                        .offset(x = mascotOffsetX, y = mascotOffsetY)
                        .zIndex(1f),
                    contentAlignment = Alignment.TopStart
                ) {
                    // The offsets run after size, so they move where the mascot is drawn but not
                    // the 140dp slot it reserves. Nudging the mascot never shifts the card.
                    mascotContent()
                }
            }

            // card
            OverlayCardContent(
                body = body,
                title = title,
                buttons = buttons,
                cardWidth = cardWidth,
                cardOffsetX = cardOffsetX,
                cardOffsetY = cardOffsetY
            )
        }
        // Places the mascot to the left of the card with their bottom edges lined up. With the
        // defaults the row is 140 + 320 = 460dp wide.
        MascotPlacement.BottomLeft -> Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Bottom,
            modifier = modifier
        ) {
            // mascot
            mascot?.let { mascotContent ->
                Box(
                    modifier = Modifier
                        .size(mascotSize)
                        .offset(x = mascotOffsetX, y = mascotOffsetY)
                        .zIndex(1f),
                    contentAlignment = Alignment.TopStart
                ) {
                    mascotContent()
                }
            }

            // card
            OverlayCardContent(
                body = body,
                title = title,
                buttons = buttons,
                cardWidth = cardWidth,
                cardOffsetX = cardOffsetX,
                cardOffsetY = cardOffsetY
            )
        }
        // fillMaxWidth together with Arrangement.End pushes the mascot-and-card pair against the
        // right edge. The mascot still sits left of the card, and both are centred vertically.
        MascotPlacement.CenterLeft -> Row(
            horizontalArrangement = Arrangement.End,
            verticalAlignment = Alignment.CenterVertically,
            modifier = modifier.fillMaxWidth()
        ) {
            // mascot
            mascot?.let { mascotContent ->
                Box(
                    modifier = Modifier
                        .size(mascotSize)
                        .offset(x = mascotOffsetX, y = mascotOffsetY)
                        .zIndex(1f),
                    contentAlignment = Alignment.TopStart
                ) {
                    mascotContent()
                }
            }

            // card
            OverlayCardContent(
                body = body,
                title = title,
                buttons = buttons,
                cardWidth = cardWidth,
                cardOffsetX = cardOffsetX,
                cardOffsetY = cardOffsetY
            )
        }
        // No wrapper is used here, so any mascot passed in is never drawn.
        MascotPlacement.None -> OverlayCardContent(
            body = body,
            title = title,
            buttons = buttons,
            cardWidth = cardWidth,
            cardOffsetX = cardOffsetX,
            cardOffsetY = cardOffsetY,
            modifier = modifier
        )
    }

}

/**
 * Draws the shared card surface: a fixed width, the primaryContainer colour and an 8dp elevation.
 */
@Composable
private fun OverlayCardContent(
    body: String,
    cardWidth: Dp,
    cardOffsetX: Dp,
    cardOffsetY: Dp,
    modifier: Modifier = Modifier,
    title: String? = null,
    buttons: (@Composable () -> Unit)? = null
) {
    // Offset comes after width, so it moves the drawn card without changing the space its parent
    // set aside.
    Card(
        modifier = modifier
            .width(cardWidth)
            .offset(x = cardOffsetX, y = cardOffsetY),
        colors = CardDefaults.cardColors(
            containerColor = MaterialTheme.colorScheme.primaryContainer
        ),
        elevation = CardDefaults.cardElevation(defaultElevation = 8.dp)
    ) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
            modifier = Modifier.padding(horizontal = 16.dp, vertical = 12.dp)
        ) {
            // The 8dp spacer sits inside this block, so a card without a title starts directly
            // with the body text.
            title?.let {
                Text(
                    text = title,
                    fontWeight = FontWeight.Bold,
                    style = MaterialTheme.typography.bodyLarge,
                )

                Spacer(modifier = Modifier.height(8.dp))
            }
            Text(
                text = body,
                fontWeight = FontWeight.Normal,
                style = MaterialTheme.typography.bodyMedium
            )

            // buttons
            buttons?.let {
                // This gap is added only when buttons exist, so a text-only card has no empty
                // space below the body.
                Spacer(modifier = Modifier.height(8.dp))

                buttons()
            }
        }
    }
}
