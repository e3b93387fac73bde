/*
 * Models what a batch file transfer reports: started, per-item progress, complete, or an error
 * carrying a DataError.
 */
package com.evnovel.evnovel.fileManager.domain

import com.evnovel.evnovel.core.domain.util.DataError

sealed interface FileTransferStatus {

    data object Started : FileTransferStatus

    data class Progress(
        private val currentItemIndex: Int,
        private val totalItems: Int,
        private val currentItemProgress: Float
    ) : FileTransferStatus {
        /**
         * The progress of the entire batch (0.0 to 1.0).
         */
        val totalProgress: Float
            get() {
                // An empty batch reports 0 instead of dividing by zero.
                if (totalItems <= 0)
                    return 0f

                // With item index 2 of 4 at 0.5 progress, this gives (2 + 0.5) / 4 = 0.625.
                return (currentItemIndex + currentItemProgress) / totalItems
            }
    }

    data object Complete : FileTransferStatus

    data class Error(val error: DataError) : FileTransferStatus
}
