/*
 * Renders one row for an ambience sound effect in the immersive player: its name, an icon over a
 * tinted cookie-shaped backdrop, and a three-segment connected toggle group for picking a playback
 * level. The caller owns the state, because the row only reports choices through onLevelChange and
 * reads the checked level from ambienceEffect, so the selection moves only when the caller passes
 * a new effect. needsOpenWorlds, fed isPremium and hasActiveEntitlement, decides the locked look.
 * When locked, the headline is dimmed, the toggles are disabled, the whole row forwards taps to
 * onLockedClick, and a subscription badge is overlaid in the top-right corner.
 */
package com.evnovel.evnovel.player.presentation.immersive.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.ButtonGroupDefaults
import androidx.compose.material3.ListItem
import androidx.compose.material3.ListItemDefaults
import androidx.compose.material3.MaterialShapes
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.ToggleButton
import androidx.compose.material3.ToggleButtonDefaults
import androidx.compose.material3.toShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.evnovel.evnovel.core.domain.openWorlds.needsOpenWorlds
import com.evnovel.evnovel.core.presentation.ImageType
import com.evnovel.evnovel.core.presentation.SafeLoadImage
import com.evnovel.evnovel.player.domain.models.AmbiencePlaybackLevel
import com.evnovel.evnovel.player.domain.models.AmbienceId
import com.evnovel.evnovel.player.presentation.models.PlayerUIAmbienceEffect
import com.evnovel.evnovel.ui.theme.EvnoVelTheme
import org.jetbrains.compose.resources.painterResource
import org.jetbrains.compose.resources.stringResource
import tortenix.composeapp.generated.resources.Res
import tortenix.composeapp.generated.resources.common_label_open_worlds_subscription
import tortenix.composeapp.generated.resources.open_worlds_icon

/**
 * Draws one effect row, where enabled is ANDed with the lock check for the toggles, and
 * isHighlighted only swaps the background tone.
 */
@Composable
fun AmbiencePlaybackControl(
    ambienceEffect: PlayerUIAmbienceEffect,
    hasActiveEntitlement: Boolean,
    onLevelChange: (AmbiencePlaybackLevel) -> Unit,
    onLockedClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    isHighlighted: Boolean = false
) {
    // Highlighting changes nothing but the ListItem container colour passed in at the end.
    val containerColor = if (isHighlighted) {
        MaterialTheme.colorScheme.surfaceContainerHighest
    } else {
        MaterialTheme.colorScheme.surfaceContainer
    }

    // mapOf keeps insertion order, so the keys iterate LEVEL_1, LEVEL_2, LEVEL_3 and give indices
    // 0, 1, 2 for the shape choice below. OFF has no button of its own and is reached by tapping
    // the checked one.
    val levels = mapOf(
        AmbiencePlaybackLevel.LEVEL_1  to "I",
        AmbiencePlaybackLevel.LEVEL_2 to "II",
        AmbiencePlaybackLevel.LEVEL_3 to "III"
    )

    // A Box wrapper lets the lock badge be stacked over the ListItem instead of taking layout
    // space inside it.
    Box(modifier) {
        ListItem(
            headlineContent = {
                Text(
                    ambienceEffect.name,
                    color = if (needsOpenWorlds(ambienceEffect.isPremium, hasActiveEntitlement)) ListItemDefaults.colors().disabledHeadlineColor else ListItemDefaults.colors().headlineColor,
                    style = MaterialTheme.typography.labelLarge
                )
            },
            modifier = Modifier
                .fillMaxSize()
                .clip(shape = MaterialTheme.shapes.large)
                .then(
                    if (needsOpenWorlds(ambienceEffect.isPremium, hasActiveEntitlement)) {
                        // The row gets a click handler only while locked, and in the unlocked
                        // state all interaction goes through the toggle buttons.
                        Modifier.clickable(onClick = onLockedClick)
                    } else Modifier
                ),
            leadingContent = {
                Box(
                    modifier = Modifier
                        .height(56.dp)
                        .width(56.dp)
                ) {
                    // The backdrop is declared first, so it is drawn beneath the icon, and both
                    // fill the same 56 by 56 dp box.
                    Box(
                        modifier = Modifier
                            .fillMaxSize()
                            .clip(MaterialShapes.Cookie7Sided.toShape())
                            .semantics { role = Role.Image }
                            .background(MaterialTheme.colorScheme.secondaryContainer)
                    )
                    // The icon fills the box with ContentScale.Fit and is tinted with
                    // onSecondaryContainer to contrast with the backdrop colour.
                    SafeLoadImage(
                        imageUrl = ambienceEffect.iconUrl,
                        contentDescription = null,
                        imageType = ImageType.SFX_ICON,
                        modifier = Modifier
                            .fillMaxSize(),
                        contentScale = ContentScale.Fit,
                        tint = MaterialTheme.colorScheme.onSecondaryContainer
                    )


                }
            },
            trailingContent = {
                Row(
                    modifier = Modifier.width(148.dp),
                    horizontalArrangement = Arrangement.spacedBy(
                        space = ButtonGroupDefaults.ConnectedSpaceBetween,
                        alignment = Alignment.End
                    )
                ) {
                    // Builds one ToggleButton per map key, and the loop index picks the connected
                    // shape so the three buttons read as a single segmented group.
                    levels.keys.forEachIndexed { index, value ->
                        val checked = (ambienceEffect.level == value)
                        // checked is recomputed from ambienceEffect.level on every composition, so
                        // a tap shows no change until the caller supplies an updated effect.
                        ToggleButton(
                            checked = checked,

                            onCheckedChange = {
                                if (ambienceEffect.level == value) {
                                    // The comparison uses the current level, not the callback
                                    // argument, so tapping the already checked button turns the
                                    // effect off. For example, at LEVEL_2, tapping "II" sends OFF,
                                    // while tapping "III" sends LEVEL_3.
                                    onLevelChange(AmbiencePlaybackLevel.OFF)
                                } else {
                                    onLevelChange(value)

                                }
                            },

                            modifier = Modifier
                                .weight(1f)
                                .semantics { role = Role.RadioButton },
                            enabled = enabled && !needsOpenWorlds(ambienceEffect.isPremium, hasActiveEntitlement),
                            shapes = when (index) {
                                // With three keys, index 0 gets the leading shape, index 2
                                // (levels.size - 1) the trailing shape, and index 1 the middle
                                // shape. With a single key, index 0 would match the first branch
                                // and get the leading shape.
                                0 -> ButtonGroupDefaults.connectedLeadingButtonShapes()
                                levels.size - 1 ->
                                    ButtonGroupDefaults.connectedTrailingButtonShapes()

                                else -> ButtonGroupDefaults.connectedMiddleButtonShapes()
                            },
                            colors = ToggleButtonDefaults.toggleButtonColors(
                                checkedContainerColor = MaterialTheme.colorScheme.primary,
                                checkedContentColor = MaterialTheme.colorScheme.onPrimary,
                                containerColor = MaterialTheme.colorScheme.surfaceContainerLowest,
                                contentColor = MaterialTheme.colorScheme.onSurfaceVariant
                            )
                        ) {
                            // getValue cannot miss here because value was taken from the same
                            // map's keys, and it yields the Roman numeral label.
                            Text(levels.getValue(value), style = MaterialTheme.typography.labelLarge)
                        }
                    }
                }
            },
            colors = ListItemDefaults.colors(
                containerColor = containerColor
            ),
        )
        // The badge appears under the same condition that disables the toggles and makes the row
        // clickable. It is pinned top-end with 6 dp padding at 24 dp, and it carries the only
        // content description tied to the lock.
        if (needsOpenWorlds(ambienceEffect.isPremium, hasActiveEntitlement)) {
            Image(
                painter = painterResource(Res.drawable.open_worlds_icon),
                contentDescription = stringResource(Res.string.common_label_open_worlds_subscription),
                colorFilter = ColorFilter.tint(MaterialTheme.colorScheme.tertiary),
                modifier = Modifier
                    .align(Alignment.TopEnd)
                    .padding(6.dp)
                    .size(24.dp)
            )
        }
    }
}

/**
 * Default preview in which a non-premium effect has LEVEL_1 checked, with no highlight.
 */
@Preview
@Composable
private fun AmbiencePlaybackControlPreviewLight() {
    EvnoVelTheme {
        AmbiencePlaybackControl(
            ambienceEffect = PlayerUIAmbienceEffect(
                id = AmbienceId("1"),
                name = "Sword",
                iconUrl = "",
                level = AmbiencePlaybackLevel.LEVEL_1,
                isPremium = false
            ),
            hasActiveEntitlement = false,
            onLevelChange = {},
            onLockedClick = {}
        )
    }
}

/**
 * Same effect as the first preview, but true is passed to EvnoVelTheme and isHighlighted is set,
 * so the higher surface tone shows.
 */
@Preview
@Composable
private fun AmbiencePlaybackControlPreviewDark() {
    EvnoVelTheme(true) {
        AmbiencePlaybackControl(
            ambienceEffect = PlayerUIAmbienceEffect(
                id = AmbienceId("1"),
                name = "Sword",
                iconUrl = "",
                level = AmbiencePlaybackLevel.LEVEL_1,
                isPremium = false
            ),
            hasActiveEntitlement = false,
            onLevelChange = {},
            isHighlighted = true,
            onLockedClick = {}
        )
    }
}

/**
 * Sets enabled to false on a non-premium effect, so the toggles are disabled while the row stays
 * non-clickable and has no badge.
 */
@Preview
@Composable
private fun AmbiencePlaybackControlPreviewDisabled() {
    EvnoVelTheme {
        AmbiencePlaybackControl(
            ambienceEffect = PlayerUIAmbienceEffect(
                id = AmbienceId("1"),
                name = "Sword",
                iconUrl = "",
                level = AmbiencePlaybackLevel.LEVEL_1,
                isPremium = false
            ),
            hasActiveEntitlement = false,
            enabled = false,
            onLevelChange = {},
            onLockedClick = {}
        )
    }
}


/**
 * Sets isPremium with no entitlement, the input pair given to needsOpenWorlds for the locked
 * rendering with its badge.
 */
@Preview
@Composable
private fun AmbiencePlaybackControlPreviewLocked() {
    EvnoVelTheme {
        AmbiencePlaybackControl(
            ambienceEffect = PlayerUIAmbienceEffect(
                id = AmbienceId("1"),
                name = "Sword",
                iconUrl = "",
                level = AmbiencePlaybackLevel.LEVEL_1,
                isPremium = true
            ),
            hasActiveEntitlement = false,
            onLevelChange = {},
            onLockedClick = {}
        )
    }
}
