/*
 * A square tile for a one-shot effect reports taps to its caller and shows a short pressed
 * highlight that clears after the effect's tap duration. If the effect needs a subscription the
 * user lacks, taps go to onLockedClick instead, the text and icon are greyed, and a badge appears
 * in the corner. The checked flag is local state. Each accepted tap sets the flag, calls onClick,
 * cancels any pending reset job and starts a new one in the composition's scope. Four colour
 * animations follow the flag and the lock state through one shared tween.
 */
package com.evnovel.evnovel.player.presentation.immersive.components

import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.ListItemDefaults
import androidx.compose.material3.MaterialShapes
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.ToggleButton
import androidx.compose.material3.ToggleButtonDefaults
import androidx.compose.material3.ToggleButtonShapes
import androidx.compose.material3.toShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.evnovel.evnovel.core.domain.openWorlds.needsOpenWorlds
import com.evnovel.evnovel.core.presentation.ImageType
import com.evnovel.evnovel.core.presentation.SafeLoadImage
import com.evnovel.evnovel.player.domain.models.OneShotId
import com.evnovel.evnovel.player.presentation.models.PlayerUIOneShotEffect
import com.evnovel.evnovel.ui.theme.EvnoVelTheme
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.jetbrains.compose.resources.painterResource
import org.jetbrains.compose.resources.stringResource
import tortenix.composeapp.generated.resources.Res
import tortenix.composeapp.generated.resources.common_label_open_worlds_subscription
import tortenix.composeapp.generated.resources.open_worlds_icon

@Composable
fun OneShotPlaybackControl(
    oneShotEffect: PlayerUIOneShotEffect,
    hasActiveEntitlement: Boolean,
    onClick: () -> Unit,
    onLockedClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
) {
    // The checked flag is a visual flag only and does not come from any parameter. Because
    // remember has no keys, a new oneShotEffect passed to the same slot keeps the current flag.
    val isChecked = remember { mutableStateOf(false) }
    val scope = rememberCoroutineScope()
    // Holds the pending reset coroutine so that a later tap can cancel it before starting its own.
    val job = remember { mutableStateOf<Job?>(null) }

    // One spec is shared by all four colour animations, so background, container, text and icon
    // change colour together.
    val animationSpec = tween<Color>(OneShotAnimationDuration.DURATION_MILLIS)
    val expressiveBackground by animateColorAsState(
        targetValue = if (isChecked.value)
            MaterialTheme.colorScheme.onPrimaryContainer
        else
            MaterialTheme.colorScheme.secondaryContainer,
        animationSpec = animationSpec,
        label = "expressiveBackgroundColor"
    )
    val containerColor by animateColorAsState(
        targetValue = if (isChecked.value)
            MaterialTheme.colorScheme.primary
        else
            MaterialTheme.colorScheme.surfaceContainer,
        animationSpec = animationSpec,
        label = "containerColor"
    )
    // The lock check is tested before the checked state, so a locked effect always targets the
    // disabled headline colour. The iconColor animation below uses the same targets.
    val textColor by animateColorAsState(
        targetValue = if (needsOpenWorlds(oneShotEffect.isPremium, hasActiveEntitlement)) {
            ListItemDefaults.colors().disabledHeadlineColor
        } else if (isChecked.value) {
            MaterialTheme.colorScheme.surfaceVariant
        } else {
            MaterialTheme.colorScheme.onSurface
        },
        animationSpec = animationSpec,
        label = "textColor"
    )
    val iconColor by animateColorAsState(
        targetValue = if (needsOpenWorlds(oneShotEffect.isPremium, hasActiveEntitlement)) {
            ListItemDefaults.colors().disabledHeadlineColor
        } else if (isChecked.value) {
            MaterialTheme.colorScheme.surfaceVariant
        } else {
            MaterialTheme.colorScheme.onSurface
        },
        animationSpec = animationSpec,
        label = "iconColor"
    )

    // The new value passed to onCheckedChange is ignored. A tap on an already checked tile would
    // normally uncheck it, but here it counts as another press and keeps the tile checked.
    ToggleButton(
        checked = isChecked.value,
        onCheckedChange = {
            if (needsOpenWorlds(oneShotEffect.isPremium, hasActiveEntitlement)) {
                onLockedClick()
            } else {
                // The flag is set before onClick runs, so the highlight appears on the same tap
                // that triggers the effect.
                isChecked.value = true
                onClick()
                // Restart the timer that clears the checked state
                job.value?.cancel()
                // Example: with tapDurationSeconds 2.0 and taps at 0 s and 1.5 s, the first job is
                // cancelled and the tile unchecks at 3.5 s.
                job.value = scope.launch {
                    resetCheckedAfterDelay(oneShotEffect, isChecked)
                }
            }
        },
        modifier = modifier,
        enabled = enabled,
        shapes = ToggleButtonShapes(CardDefaults.shape, CardDefaults.shape, CardDefaults.shape),
        colors = ToggleButtonDefaults.toggleButtonColors(
            containerColor = containerColor,
            checkedContainerColor = containerColor
        )
    ) {
        // The outer Box lets the lock badge sit over the top-end corner of the column instead of
        // taking space in its layout.
        Box(contentAlignment = Alignment.TopStart) {
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(8.dp),
                verticalArrangement = Arrangement.spacedBy(8.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // Weight gives the icon area whatever height is left after the label and spacing,
                // and the fixed 56 dp icon is centred in it.
                Box(
                    modifier = Modifier
                        .weight(1f),
                    contentAlignment = Alignment.Center
                ) {
                    Box(
                        modifier = Modifier
                            .height(56.dp)
                            .width(56.dp)
                    ) {
                        // This Box is drawn first, so the cookie-shaped tinted backdrop sits
                        // beneath the effect icon loaded next.
                        Box(
                            modifier = Modifier
                                .fillMaxSize()
                                .clip(MaterialShapes.Cookie7Sided.toShape())
                                .semantics { this.role = Role.Image }
                                .background(expressiveBackground),
                        )
                        // The icon has no description because the label below already names the
                        // effect.
                        SafeLoadImage(
                            imageUrl = oneShotEffect.iconUrl,
                            imageType = ImageType.SFX_ICON,
                            contentDescription = null,
                            modifier = Modifier.fillMaxSize(),
                            contentScale = ContentScale.Fit,
                            tint = iconColor
                        )
                    }
                }

                // The name is kept to one line and ellipsized, so long names do not shrink the
                // icon area.
                Text(
                    text = oneShotEffect.name,
                    style = MaterialTheme.typography.labelMedium,
                    color = textColor,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                )
            }
            // The badge is composed only when the effect is locked, and its string resource gives
            // screen readers the lock meaning.
            if (needsOpenWorlds(oneShotEffect.isPremium, hasActiveEntitlement)) {
                val openWorldsLabelContent = stringResource(Res.string.common_label_open_worlds_subscription)
                Image(
                    painter = painterResource(Res.drawable.open_worlds_icon),
                    contentDescription = openWorldsLabelContent,
                    colorFilter = ColorFilter.tint(MaterialTheme.colorScheme.tertiary),
                    modifier = Modifier
                        .align(Alignment.TopEnd)
                        .padding(6.dp)
                        .size(24.dp),
                )
            }
        }
    }
}

/**
 * Preview of an unlocked, enabled tile.
 */
@Preview
@Composable
private fun OneShotPlaybackControlPreview() {
    EvnoVelTheme {
        OneShotPlaybackControl(
            oneShotEffect = ambientOneShotMock1,
            hasActiveEntitlement = true,
            onClick = { },
            onLockedClick = { },
        )
    }
}

/**
 * Preview of an unlocked tile with the button disabled.
 */
@Preview
@Composable
private fun OneShotPlaybackControlPreviewDisabled() {
    EvnoVelTheme {
        OneShotPlaybackControl(
            oneShotEffect = ambientOneShotMock1,
            hasActiveEntitlement = true,
            onClick = { },
            onLockedClick = { },
            enabled = false
        )
    }
}

/**
 * Preview of the locked look, with the greyed colours and the badge. Because it is also disabled,
 * tapping it would not reach onLockedClick.
 */
@Preview
@Composable
private fun OneShotPlaybackControlPreviewLocked() {
    EvnoVelTheme {
        OneShotPlaybackControl(
            oneShotEffect = ambientOneShotMock1,
            hasActiveEntitlement = false,
            onClick = { },
            onLockedClick = { },
            enabled = false
        )
    }
}

/** Clears the pressed look once the one-shot has played for its tap duration. */
private suspend fun resetCheckedAfterDelay(oneShotEffect: PlayerUIOneShotEffect, isChecked: MutableState<Boolean>) {
    // Seconds become milliseconds, for example 2.0 gives 2000. toLong drops any fraction of a
    // millisecond. If the job is cancelled during the delay, the assignment below never runs,
    // which is what lets a new tap restart the timer.
    delay((oneShotEffect.tapDurationSeconds * 1000).toLong())
    isChecked.value = false
}

/**
 * A free effect with a two second tap duration, shared by all three previews.
 */
private val ambientOneShotMock1 = PlayerUIOneShotEffect(
    id = OneShotId("1"),
    isPremium = false,
    name = "Sword",
    iconUrl = "",
    tapDurationSeconds = 2.0,
)
