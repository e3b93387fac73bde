/*
 * Turns library-repair queue results into user-facing text and supplies the localized titles for
 * the repair and updates queues. All text is read through the Compose resources getString, so
 * every function here must be called from a coroutine.
 */
package com.evnovel.evnovel.downloader.presentation

import com.evnovel.evnovel.core.domain.util.DataError
import com.evnovel.evnovel.core.domain.util.Error
import com.evnovel.evnovel.core.domain.util.Result
import com.evnovel.evnovel.downloader.domain.useCase.LibraryRepairQueueOutcome
import org.jetbrains.compose.resources.getString
import tortenix.composeapp.generated.resources.Res
import tortenix.composeapp.generated.resources.common_error_network
import tortenix.composeapp.generated.resources.common_message_repair_already_in_progress
import tortenix.composeapp.generated.resources.common_message_repair_failed
import tortenix.composeapp.generated.resources.common_message_repair_not_needed
import tortenix.composeapp.generated.resources.downloader_label_repair
import tortenix.composeapp.generated.resources.downloader_label_updates

suspend fun libraryRepairQueueTitle(): String = getString(Res.string.downloader_label_repair)

suspend fun updatesQueueTitle(): String = getString(Res.string.downloader_label_updates)

suspend fun libraryRepairResultMessage(
    result: Result<LibraryRepairQueueOutcome, Error>
): String? {
    return when (result) {
        is Result.Success -> when (result.data) {
            // A successful queueing yields no text, so callers must treat null as the normal case.
            LibraryRepairQueueOutcome.QUEUED -> null
            LibraryRepairQueueOutcome.ALREADY_IN_PROGRESS ->
                getString(Res.string.common_message_repair_already_in_progress)

            LibraryRepairQueueOutcome.NO_REPAIRS_NEEDED ->
                getString(Res.string.common_message_repair_not_needed)
        }

        is Result.Error -> if (result.error == DataError.Network.NO_INTERNET) {
            getString(Res.string.common_error_network)
        } else {
            getString(Res.string.common_message_repair_failed)
        }
    }
}
