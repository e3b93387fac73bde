/*
 * Shows the download queue in a modal bottom sheet whenever showBottomSheet is true. A header item
 * counts the queued items, offers a Clear action and, when known, shows the total size. One
 * DownloaderListItem row per queued download follows. The caller holds all the data and state: the
 * sheet only reads queuedDownloads and totalSizeBytes and reports clicks back through the id-based
 * callbacks. One LazyListState is shared by the scrollbar wrapper and the list.
 */
package com.evnovel.evnovel.downloader.presentation.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetState
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.evnovel.evnovel.core.presentation.components.VerticalScrollbarBox
import com.evnovel.evnovel.core.presentation.util.formatFileSize
import com.evnovel.evnovel.downloader.domain.model.DownloaderContentType
import com.evnovel.evnovel.downloader.domain.model.QueuedDownloadItem

import org.jetbrains.compose.resources.pluralStringResource
import org.jetbrains.compose.resources.stringResource

import tortenix.composeapp.generated.resources.Res
import tortenix.composeapp.generated.resources.downloader_label_download_count
import tortenix.composeapp.generated.resources.downloader_label_total_size
import tortenix.composeapp.generated.resources.label_clear

@Composable
fun DownloadSheet(
    showBottomSheet: Boolean,
    onDismissRequest: () -> Unit,
    queuedDownloads: List<QueuedDownloadItem>,
    totalSizeBytes: Long,
    onClearQueueClick: () -> Unit,
    onCancelDownloadClick: (String) -> Unit,
    onRetryDownloadClick: (String) -> Unit,
    modifier: Modifier = Modifier,
    sheetState: SheetState = rememberModalBottomSheetState(),
) {
    // This is remembered outside the if, so the scroll position is kept when the sheet is hidden
    // and shown again while this composable stays in the composition.
    val listState = rememberLazyListState()

    // The sheet stays composed while this flag is true, so onDismissRequest has to clear the flag
    // for a swipe or outside tap to close it.
    if (showBottomSheet) {
        ModalBottomSheet(
            onDismissRequest = onDismissRequest,
            modifier = modifier,
            sheetState = sheetState,
        ) {
            // This gets the same listState as the LazyColumn below, so both work from one scroll
            // position.
            VerticalScrollbarBox(
                state = listState
            ) {
                LazyColumn(
                    state = listState,
                    contentPadding = PaddingValues(16.dp),
                    verticalArrangement = Arrangement.spacedBy(8.dp),
                ) {
                    item {
                        Column(
                            verticalArrangement = Arrangement.spacedBy(2.dp)
                        ) {
                            Row(
                                verticalAlignment = Alignment.CenterVertically,
                            ) {
                                // The queue size is passed twice: once to pick the plural form and
                                // once as the format argument, so 1 and 3 items choose different
                                // forms, each showing its own number.
                                val labelText = pluralStringResource(
                                    Res.plurals.downloader_label_download_count,
                                    queuedDownloads.size,
                                    queuedDownloads.size
                                )

                                Text(
                                    labelText,
                                    style = MaterialTheme.typography.labelLarge,
                                )

                                // The weighted spacer takes up the free width, which pushes the
                                // Clear button to the end of the row.
                                Spacer(modifier = Modifier.weight(1f))

                                // Clear is disabled for an empty queue, so onClearQueueClick is
                                // never fired with nothing to clear.
                                TextButton(
                                    onClick = onClearQueueClick,
                                    enabled = queuedDownloads.isNotEmpty()
                                ) {
                                    Text(
                                        stringResource(Res.string.label_clear),
                                        style = MaterialTheme.typography.labelLarge,
                                    )
                                }
                            }
                            // The size line is left out when the total is zero or negative.
                            if (totalSizeBytes > 0L) {
                                Text(
                                    text = stringResource(
                                        Res.string.downloader_label_total_size,
                                        formatFileSize(totalSizeBytes)
                                    ),
                                    style = MaterialTheme.typography.bodySmall,
                                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                                )
                            }
                        }
                    }

                    // Updates are listed before other downloads
                    val sortedDownloads = queuedDownloads.sortedByDescending { item ->
                        item.contentType == DownloaderContentType.UPDATE
                    }

                    // The boolean key sorts true before false, and the sort is stable, so updates
                    // keep their queue order among themselves, as do the other downloads.
                    for (download in sortedDownloads) {
                        item {
                            // Each row's callbacks capture that download's id, so cancel and retry
                            // report which queued item was tapped.
                            DownloaderListItem(
                                contentType = download.contentType,
                                imageUrl = download.imageUrl,
                                title = download.title,
                                completionStatus = download.completionStatus,
                                progress = download.progress,
                                onCancelClick = { onCancelDownloadClick(download.id) },
                                onRetryClick = { onRetryDownloadClick(download.id) }
                            )
                        }
                    }
                }
            }
        }
    }
}
