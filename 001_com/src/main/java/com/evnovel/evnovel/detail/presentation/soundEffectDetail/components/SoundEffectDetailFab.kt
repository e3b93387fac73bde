/*
 * Chooses which floating action button the sound effect detail screen shows, or none at all.
 * Unsaved changes take priority and show a save button without animation. Otherwise a subscribe or
 * download button animates in only when nothing is busy or queued. The small composables below
 * supply the labels and icons from generated resources.
 */
package com.evnovel.evnovel.detail.presentation.soundEffectDetail.components

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material.icons.filled.Download
import androidx.compose.material3.ExtendedFloatingActionButton
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.unit.dp
import com.evnovel.evnovel.core.domain.openWorlds.needsOpenWorlds
import com.evnovel.evnovel.discover.presentation.models.DiscoverSoundEffect
import org.jetbrains.compose.resources.painterResource
import org.jetbrains.compose.resources.stringResource
import tortenix.composeapp.generated.resources.Res
import tortenix.composeapp.generated.resources.common_button_save_changes
import tortenix.composeapp.generated.resources.common_label_open_worlds_subscription
import tortenix.composeapp.generated.resources.discover_button_download
import tortenix.composeapp.generated.resources.discover_button_subscribe
import tortenix.composeapp.generated.resources.open_worlds_icon

/**
 * Save while there are unsaved scene choices; otherwise, while idle, unlock a locked effect or
 * download one that is not on the device yet.
 */
@Composable
fun SoundEffectDetailFab(
    soundEffect: DiscoverSoundEffect,
    hasActiveEntitlement: Boolean,
    isBusy: Boolean,
    isQueued: Boolean,
    hasUnsavedChanges: Boolean,
    onDownloadClick: () -> Unit,
    onSubscribeClick: () -> Unit,
    onSaveEditChanges: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The early return skips the busy, queued, download and lock checks, so the save button shows
    // regardless of isBusy or isQueued.
    if (hasUnsavedChanges) {
        // Here the modifier goes on the button itself, while in the other path it goes on
        // AnimatedVisibility.
        ExtendedFloatingActionButton(
            text = { SaveChangesButtonLabel() },
            icon = { Icon(Icons.Default.Check, contentDescription = null) },
            onClick = onSaveEditChanges,
            modifier = modifier,
        )
        return
    }
    // The lock result comes from the premium flag and the entitlement, and it drives both
    // visibility and which button appears.
    val isLocked = needsOpenWorlds(soundEffect.isPremium, hasActiveEntitlement)
    // If the effect is downloaded and not locked, the button is hidden. If it is downloaded but
    // locked, the button still shows so the user can subscribe.
    AnimatedVisibility(visible = !isBusy && !isQueued && (!soundEffect.isDownloaded || isLocked), modifier = modifier) {
        // Lock is checked first, so an effect that is both locked and not downloaded shows
        // subscribe rather than download.
        if (isLocked) {
            ExtendedFloatingActionButton(
                text = { SubscribeButtonLabel() },
                icon = { OpenWorldsSubscriptionIcon() },
                onClick = onSubscribeClick,
                containerColor = MaterialTheme.colorScheme.tertiary,
                contentColor = MaterialTheme.colorScheme.onTertiary,
            )
        } else {
            ExtendedFloatingActionButton(
                text = { DiscoverDownloadButtonLabel() },
                icon = { DownloadIconWithLabel() },
                onClick = onDownloadClick,
            )
        }
    }
}

@Composable
internal fun SaveChangesButtonLabel() {
    Text(text = stringResource(Res.string.common_button_save_changes))
}

@Composable
internal fun DiscoverDownloadButtonLabel() {
    Text(text = stringResource(Res.string.discover_button_download))
}

/**
 * Unlike the text label, this icon reuses the download string as its content description.
 */
@Composable
internal fun DownloadIconWithLabel() {
    Icon(
        imageVector = Icons.Default.Download,
        contentDescription = stringResource(Res.string.discover_button_download)
    )
}

@Composable
internal fun SubscribeButtonLabel() {
    Text(text = stringResource(Res.string.discover_button_subscribe))
}

/**
 * The 24 dp size and onTertiary tint match the tertiary container colors of the subscribe button.
 */
@Composable
internal fun OpenWorldsSubscriptionIcon() {
    Image(
        painter = painterResource(Res.drawable.open_worlds_icon),
        contentDescription = stringResource(Res.string.common_label_open_worlds_subscription),
        modifier = Modifier.size(24.dp),
        colorFilter = ColorFilter.tint(
            MaterialTheme.colorScheme.onTertiary
        )
    )
}
