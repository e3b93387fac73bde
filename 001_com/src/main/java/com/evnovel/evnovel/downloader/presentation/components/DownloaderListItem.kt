/*
 * Renders one row of the downloader list as a rounded card: a one-line title, a grey "Failed to
 * download" line only when the status is FAILED, a leading image picked by content type, and a
 * trailing button whose icon and tap action are both picked by the completion status. The
 * composable holds no state of its own. It reads contentType, completionStatus and progress from
 * the caller and reports taps only through onCancelClick and onRetryClick. Two previews show a
 * scene row and an ambience row at 70% progress.
 */
package com.evnovel.evnovel.downloader.presentation.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Cancel
import androidx.compose.material.icons.filled.RestartAlt
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.ListItem
import androidx.compose.material3.MaterialShapes
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.toShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.evnovel.evnovel.core.presentation.ImageType
import com.evnovel.evnovel.core.presentation.SafeLoadImage
import com.evnovel.evnovel.downloader.domain.model.DownloadCompletionStatus
import com.evnovel.evnovel.downloader.domain.model.DownloaderContentType
import com.evnovel.evnovel.ui.theme.EvnoVelTheme

import org.jetbrains.compose.resources.stringResource

import tortenix.composeapp.generated.resources.Res
import tortenix.composeapp.generated.resources.common_button_cancel
import tortenix.composeapp.generated.resources.downloader_button_retry

/**
 * Draws one download row. The progress value is read only while the status is IN_PROGRESS, and a
 * value of 0f there switches to an indeterminate spinner. The imageUrl value goes to SafeLoadImage
 * for every type except UPDATE, which ignores it. The modifier is applied to the outer Box, not to
 * the card.
 */
@Composable
fun DownloaderListItem(
    contentType: DownloaderContentType,
    imageUrl: String,
    title: String,
    completionStatus: DownloadCompletionStatus,
    progress: Float,
    onCancelClick: () -> Unit,
    onRetryClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The caller's modifier sits on this wrapper, so the Surface's fillMaxWidth is measured
    // against whatever width the caller gives.
    Box(
        modifier = modifier,
    ) {
        Surface(
            modifier = Modifier.fillMaxWidth(),
            shape = RoundedCornerShape(16.dp),
        ) {
            ListItem(
                headlineContent = {
                    Text(
                        text = title,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                    )
                },
                supportingContent = if (completionStatus != DownloadCompletionStatus.FAILED) {
                    // Passing null rather than an empty lambda lets ListItem drop the supporting
                    // slot, so rows that have not failed lay out with the headline alone.
                    null
                } else {
                    { Text(text = "Failed to download", color = Color.Gray) }
                },
                leadingContent = {
                    when (contentType) {
                        // Scenes get an 80x56 thumbnail clipped to 8dp corners. Fit scaling keeps
                        // the whole image visible, leaving empty bands when its aspect ratio
                        // differs from the box.
                        DownloaderContentType.SCENE -> {
                            Box(
                                modifier = Modifier
                                    .width(80.dp)
                                    .height(56.dp)
                                    .clip(RoundedCornerShape(8.dp)),
                            ) {
                                SafeLoadImage(
                                    imageUrl = imageUrl,
                                    contentDescription = null,
                                    imageType = ImageType.COMPACT_PLAYER,
                                    modifier = Modifier.fillMaxSize(),
                                    contentScale = ContentScale.Fit,
                                )
                            }
                        }

                        // These three types share one branch, and the inner check splits UPDATE
                        // off, so only AMBIENCE and ONE_SHOT get the shaped icon.
                        DownloaderContentType.AMBIENCE,
                        DownloaderContentType.ONE_SHOT,
                        DownloaderContentType.UPDATE,
                            -> {
                            if (contentType != DownloaderContentType.UPDATE) {
                                // Box draws its children in order, so the cookie-shaped background
                                // must come before the image to sit behind it. The image is tinted
                                // with onSurface and scaled to Fit inside the 56dp square.
                                Box(
                                    modifier = Modifier
                                        .width(56.dp)
                                        .height(56.dp),
                                ) {
                                    // Background shape
                                    Box(
                                        modifier = Modifier
                                            .fillMaxSize()
                                            .clip(MaterialShapes.Cookie7Sided.toShape())
                                            .semantics { this.role = Role.Image }
                                            .background(MaterialTheme.colorScheme.secondaryContainer),
                                    )
                                    // Image fits inside the shape
                                    SafeLoadImage(
                                        imageUrl = imageUrl,
                                        contentDescription = null,
                                        imageType = ImageType.SFX_ICON,
                                        modifier = Modifier.fillMaxSize(),
                                        contentScale = ContentScale.Fit,
                                        tint = MaterialTheme.colorScheme.onSurface,
                                    )
                                }
                            } else {
                                // UPDATE rows show a fixed RestartAlt icon with no content
                                // description, and imageUrl is not used.
                                Icon(Icons.Default.RestartAlt, null)
                            }
                        }
                    }
                },
                trailingContent = {
                    IconButton(onClick = {
                        when (completionStatus) {
                            // Taps cancel while QUEUED or IN_PROGRESS and retry when FAILED. Every
                            // other status leaves the tap with no effect.
                            DownloadCompletionStatus.QUEUED,
                            DownloadCompletionStatus.IN_PROGRESS,
                            -> onCancelClick()

                            DownloadCompletionStatus.DOWNLOADED,
                            DownloadCompletionStatus.INSTALLING,
                            DownloadCompletionStatus.COMPLETED,
                            DownloadCompletionStatus.CANCELED,
                            -> {
                                // Nothing to do
                            }

                            DownloadCompletionStatus.FAILED -> onRetryClick()
                        }
                    }) {
                        // The icon chosen here matches the tap mapping above: a cancel icon where
                        // taps cancel, and a retry icon where taps retry.
                        when (completionStatus) {
                            DownloadCompletionStatus.QUEUED -> {
                                Icon(
                                    imageVector = Icons.Default.Cancel,
                                    contentDescription = stringResource(Res.string.common_button_cancel),
                                )
                            }

                            // The spinner and the cancel icon are both placed inside the
                            // IconButton's content, so the icon is drawn centred within the
                            // progress ring.
                            DownloadCompletionStatus.IN_PROGRESS -> {
                                // A progress of exactly 0f is treated as unknown and shows the
                                // indeterminate spinner. A value such as 0.7f instead draws a ring
                                // filled to 70%.
                                if (progress == 0f) {
                                    CircularProgressIndicator()
                                } else {
                                    CircularProgressIndicator(progress = { progress })
                                }
                                Icon(
                                    imageVector = Icons.Default.Cancel,
                                    contentDescription = stringResource(Res.string.common_button_cancel),
                                )
                            }

                            // After the download finishes, these phases show only an indeterminate
                            // spinner, with no cancel icon, and taps do nothing.
                            DownloadCompletionStatus.DOWNLOADED,
                            DownloadCompletionStatus.INSTALLING,
                            DownloadCompletionStatus.COMPLETED,
                            -> {
                                CircularProgressIndicator()
                            }

                            // Canceled rows show an empty button.
                            DownloadCompletionStatus.CANCELED -> {}

                            // Failed rows show the retry icon, paired with onRetryClick in the tap
                            // handler.
                            DownloadCompletionStatus.FAILED -> {
                                Icon(
                                    imageVector = Icons.Default.RestartAlt,
                                    contentDescription = stringResource(Res.string.downloader_button_retry),
                                )
                            }
                        }
                    }
                },
            )
        }
    }
}

/**
 * Previews a scene row mid-download, showing the 80x56 thumbnail with a 70% ring around the cancel
 * icon.
 */
@Preview
@Composable
private fun DownloaderListItemPreviewScene() {
    EvnoVelTheme {
        DownloaderListItem(
            contentType = DownloaderContentType.SCENE,
            imageUrl = "3642baa5-4255-40ba-81b9-339a3f5c2d7a",
            title = "Playing Cards",
            completionStatus = DownloadCompletionStatus.IN_PROGRESS,
            progress = 0.7f,
            onCancelClick = {},
            onRetryClick = {},
        )
    }
}

@Preview
@Composable
private fun DownloaderListItemPreviewSfx() {
    // Previews the shaped ambience icon in the dark theme, so the secondaryContainer background
    // and onSurface tint can be checked against dark colours.
    EvnoVelTheme(darkTheme = true) {
        DownloaderListItem(
            contentType = DownloaderContentType.AMBIENCE,
            imageUrl = "7f7b85f8-b550-4251-8f15-d7d879454f2d",
            title = "Playing Cards",
            completionStatus = DownloadCompletionStatus.IN_PROGRESS,
            progress = 0.7f,
            onCancelClick = {},
            onRetryClick = {},
        )
    }
}
