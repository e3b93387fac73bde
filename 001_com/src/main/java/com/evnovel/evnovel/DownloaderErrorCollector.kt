/*
 * Each downloader service error collected from a flow becomes a snackbar request on the view
 * model, with the message text read from compose resources when the error is emitted.
 */
package com.evnovel.evnovel

import com.evnovel.evnovel.core.presentation.snackbar.SnackbarEvent
import com.evnovel.evnovel.downloader.domain.service.DownloaderServiceError

import kotlinx.coroutines.flow.FlowCollector

import org.jetbrains.compose.resources.getString

import tortenix.composeapp.generated.resources.Res
import tortenix.composeapp.generated.resources.common_error_storage_full
import tortenix.composeapp.generated.resources.downloader_message_repair_failed
import tortenix.composeapp.generated.resources.downloader_message_update_failed

internal class DownloaderErrorCollector(
    private val viewModel: AppViewModel,
) : FlowCollector<DownloaderServiceError> {
    override suspend fun emit(value: DownloaderServiceError) {
        when (value) {
            DownloaderServiceError.DiskFull -> {
                // While the state reports that a migration is required, this check suppresses the
                // storage-full snackbar.
                if (!viewModel.state.isMigrationRequired) {
                    // trySend does not suspend, so emit returns without waiting for the effect to
                    // be taken, and the result of the send is not checked.
                    viewModel._effects.trySend(
                        AppEffect.ShowSnackbar(
                            SnackbarEvent(getString(Res.string.common_error_storage_full))
                        )
                    )
                }
            }

            DownloaderServiceError.UpdateFailed -> {
                if (!viewModel.state.isMigrationRequired) {
                    viewModel.sendRetryDownloadSnackbar(
                        message = getString(Res.string.downloader_message_update_failed),
                        itemId = "updates",
                    )
                }
            }

            // This branch has no migration check, so a repair failure shows its retry snackbar in
            // every state.
            DownloaderServiceError.RepairFailed ->
                viewModel.sendRetryDownloadSnackbar(
                    message = getString(Res.string.downloader_message_repair_failed),
                    itemId = "repair_inventory",
                )
        }
    }
}
