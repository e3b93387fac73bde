/*
 * Renders one scene cell of the library grid: an image box sized by the given aspect ratio, with a
 * dark overlay and subscription badge when needsOpenWorlds reports the item as locked, and a
 * one-line title below it. The whole cell is the content of SceneMenuBox. That box receives the
 * lock state, the tutorial flag and callbacks bound to the item's id, and hands back a trigger
 * modifier that goes on the Card. A light and dark preview lays out three such cells in a row.
 */
package com.evnovel.evnovel.library.presentation.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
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
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.PreviewLightDark
import androidx.compose.ui.unit.dp
import com.evnovel.evnovel.core.domain.openWorlds.needsOpenWorlds
import com.evnovel.evnovel.core.presentation.ImageType
import com.evnovel.evnovel.core.presentation.SafeLoadImage
import com.evnovel.evnovel.core.presentation.components.SceneMenuBox
import com.evnovel.evnovel.library.presentation.models.LibraryGridItemModel
import com.evnovel.evnovel.ui.theme.EvnoVelTheme
import org.jetbrains.compose.resources.painterResource
import org.jetbrains.compose.resources.stringResource
import tortenix.composeapp.generated.resources.Res
import tortenix.composeapp.generated.resources.common_label_open_worlds_subscription
import tortenix.composeapp.generated.resources.open_worlds_icon

/**
 * The caller owns every action. removeAction, editAction and addToPlaylistAction receive only the
 * item's id, and leaving the two optional actions null passes null on to SceneMenuBox.
 */
@Composable
internal fun LibrarySceneGridItem(
    item: LibraryGridItemModel,
    aspectRatio: Float,
    hasActiveEntitlement: Boolean,
    isTutorialActive: Boolean,
    onClick: () -> Unit,
    onLockedItemClick: () -> Unit,
    removeAction: (String) -> Unit,
    modifier: Modifier = Modifier,
    editAction: ((String) -> Unit)? = null,
    addToPlaylistAction: ((String) -> Unit)? = null
) {
    // The lock state is worked out once from the item's premium flag and the user's entitlement.
    // It decides both the menu's isLocked and which tap callback SceneMenuBox gets.
    val locked = needsOpenWorlds(item.isPremium, hasActiveEntitlement)

    // A tap on a locked item goes to onLockedItemClick, while onPlay always gets onClick
    // whether locked or not. Id-taking callbacks are bound to item.id here, and a null edit or
    // playlist action stays null.
    SceneMenuBox(
        sceneName = item.title,
        isLocked = locked,
        isTutorialActive = isTutorialActive,
        onClick = if (locked) onLockedItemClick else onClick,
        modifier = modifier,
        onPlay = onClick,
        onAddToPlaylist = addToPlaylistAction?.let { { it(item.id) } },
        onEdit = editAction?.let { { it(item.id) } },
        onRemove = { removeAction(item.id) }
    ) { triggerModifier ->
        Card(
            modifier = triggerModifier,
            colors = CardDefaults.cardColors().copy(containerColor = Color.Transparent)
        ) {
            // Spacing is zero, so the 4 dp Spacer below is the only gap between image and title.
            // The 12 dp bottom padding separates this cell from the next row.
            Column(
                modifier = Modifier.padding(bottom = 12.dp),
                verticalArrangement = Arrangement.spacedBy(0.dp, Alignment.Top),
                horizontalAlignment = Alignment.Start
            ) {
                // aspectRatio turns the width the caller gives into a height. A 160 dp width with
                // 3f / 2f gives about 106.7 dp. The clip comes before background so the
                // surfaceContainer fill takes the rounded shape and shows wherever the image
                // leaves space.
                Box(
                    modifier = Modifier
                        .aspectRatio(aspectRatio)
                        .clip(MaterialTheme.shapes.large)
                        .background(MaterialTheme.colorScheme.surfaceContainer)
                ) {
                    // item.padding insets the image inside the box, letting the background show
                    // around it as a frame. The image gets its own clip so its corners stay
                    // rounded after the inset.
                    SafeLoadImage(
                        imageUrl = item.imageUrl,
                        contentDescription = item.title,
                        imageType = ImageType.GRID_ITEM,
                        modifier = Modifier.padding(item.padding).fillMaxSize()
                            .clip(MaterialTheme.shapes.large),
                        contentScale = item.contentScale
                    )
                    // A locked item's image is dimmed by a dark overlay over the whole box.
                    if (needsOpenWorlds(item.isPremium, hasActiveEntitlement)) {
                        Box(modifier = Modifier.matchParentSize().background(Color.Black.copy(alpha = 0.65f)))
                    }
                    // The badge is declared after the overlay, and later Box children draw on top.
                    // So the icon sits above the dimming, pinned to the top-right corner and
                    // tinted with the theme's tertiary color.
                    if (needsOpenWorlds(item.isPremium, hasActiveEntitlement)) {
                        // The description comes from the subscription label string, so the badge
                        // gets a spoken label and is not skipped as decoration.
                        Image(
                            painter = painterResource(Res.drawable.open_worlds_icon),
                            contentDescription = stringResource(Res.string.common_label_open_worlds_subscription),
                            modifier = Modifier
                                .align(Alignment.TopEnd)
                                .padding(6.dp)
                                .size(24.dp),
                            colorFilter = ColorFilter.tint(
                                MaterialTheme.colorScheme.tertiary
                            )
                        )
                    }
                }
                // A fixed 4 dp gap keeps the title off the rounded image edge.
                Spacer(Modifier.height(4.dp))
                // Titles are held to one line and cut with an ellipsis, so every cell in a grid
                // row keeps the same height whatever the title length.
                Text(
                    text = item.title,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = MaterialTheme.typography.titleSmall
                )
            }
        }
    }
}

@PreviewLightDark
@Composable
private fun LibrarySceneGridItemPreview() {
    // This is the base item, and the two later cells copy it and change only the fields they need.
    val previewItem = LibraryGridItemModel(
        id = "misty-forest",
        title = "Misty Forest",
        imageUrl = "https://picsum.photos/300/200",
        isPremium = false,
        contentScale = ContentScale.Crop
    )

    EvnoVelTheme {
        // The cells sit in a Row 8 dp apart, each 160 dp wide, with the theme background behind
        // them so both themes show their real colors.
        Row(
            modifier = Modifier
                .background(MaterialTheme.colorScheme.background)
                .padding(8.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            // The first cell is the plain case: not premium, no tutorial, and only an edit action.
            // addToPlaylistAction stays null here, as in every preview cell.
            LibrarySceneGridItem(
                item = previewItem,
                aspectRatio = 3f / 2f,
                hasActiveEntitlement = false,
                isTutorialActive = false,
                onClick = {},
                onLockedItemClick = {},
                removeAction = {},
                modifier = Modifier.width(160.dp),
                editAction = {}
            )
            // The second cell sets isPremium to true with no entitlement and gives a title long
            // enough to overflow one line at 160 dp.
            LibrarySceneGridItem(
                item = previewItem.copy(
                    id = "dragons-hoard",
                    title = "The Dragon\u2019s Hoard Beneath the Mountain of Endless Night",
                    isPremium = true
                ),
                aspectRatio = 3f / 2f,
                hasActiveEntitlement = false,
                isTutorialActive = false,
                onClick = {},
                onLockedItemClick = {},
                removeAction = {},
                modifier = Modifier.width(160.dp),
                editAction = {}
            )
            // The third cell turns on isTutorialActive, which only SceneMenuBox reads.
            LibrarySceneGridItem(
                item = previewItem.copy(
                    id = "tavern",
                    title = "Tavern"
                ),
                aspectRatio = 3f / 2f,
                hasActiveEntitlement = false,
                isTutorialActive = true,
                onClick = {},
                onLockedItemClick = {},
                removeAction = {},
                modifier = Modifier.width(160.dp),
                editAction = {}
            )
        }
    }
}
