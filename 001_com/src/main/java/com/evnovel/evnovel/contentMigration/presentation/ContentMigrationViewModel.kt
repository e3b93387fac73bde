/*
 * Runs a content update screen and keeps its state in one ContentMigrationState. On creation it
 * loads the total download size and starts three long-lived collectors: one for the downloader
 * queue, one for update availability and one for downloader error events. A click intent either
 * retries a failed UPDATE queue item or queues a new update. After that, progress and completion
 * reach the state only through the collectors. Several coroutines write the same state, and each
 * uses update, which copies whatever the latest state is, so one writer does not overwrite
 * another's fields.
 */
package com.evnovel.evnovel.contentMigration.presentation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evnovel.evnovel.core.domain.util.Result
import com.evnovel.evnovel.downloader.domain.DownloaderCommand
import com.evnovel.evnovel.downloader.domain.model.DownloadCompletionStatus
import com.evnovel.evnovel.downloader.domain.model.DownloaderContentType
import com.evnovel.evnovel.downloader.domain.useCase.ExecuteDownloaderCommandUseCase
import com.evnovel.evnovel.downloader.domain.useCase.GetDownloadMetadataForUpdatesUseCase
import com.evnovel.evnovel.downloader.domain.useCase.ObserveDownloaderErrorsUseCase
import com.evnovel.evnovel.downloader.domain.useCase.ObserveQueuedDownloadsUseCase
import com.evnovel.evnovel.downloader.domain.service.DownloaderServiceError
import com.evnovel.evnovel.downloader.domain.useCase.QueueContentForDownloadUseCase
import com.evnovel.evnovel.downloader.presentation.updatesQueueTitle
import com.evnovel.evnovel.inventory.domain.useCase.UpdateAvailability
import com.evnovel.evnovel.inventory.domain.useCase.ObserveUpdateAvailableUseCase
import com.evnovel.evnovel.logging.ILogger
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class ContentMigrationViewModel(
    private val getDownloadMetadataForUpdatesUseCase: GetDownloadMetadataForUpdatesUseCase,
    private val queueContentForDownloadUseCase: QueueContentForDownloadUseCase,
    private val observeQueuedDownloadsUseCase: ObserveQueuedDownloadsUseCase,
    private val observeUpdateAvailableUseCase: ObserveUpdateAvailableUseCase,
    private val observeDownloaderErrorsUseCase: ObserveDownloaderErrorsUseCase,
    private val executeDownloaderCommandUseCase: ExecuteDownloaderCommandUseCase,
    private val logger: ILogger,
) : ViewModel() {

    private companion object {
        const val TAG = "ContentMigrationViewModel"
    }

    /**
     * Mutable state stays private; the UI reads the read-only uiState view.
     */
    private val _uiState = MutableStateFlow(ContentMigrationState())
    val uiState: StateFlow<ContentMigrationState> = _uiState.asStateFlow()

    /**
     * With a buffered channel, sends do not suspend until the buffer fills, and receiveAsFlow
     * hands each effect to only one collector.
     */
    private val _effects = Channel<ContentMigrationEffect>(Channel.BUFFERED)
    val effects: Flow<ContentMigrationEffect> = _effects.receiveAsFlow()

    /**
     * Each call launches its own coroutine, so loading the size estimate does not hold back the
     * observers.
     */
    init {
        loadSizeEstimate()
        observeQueueForUpdateItem()
        observeUpdateAvailabilityForCompletion()
        observeDownloaderErrors()
    }

    fun handleIntent(intent: ContentMigrationIntent) {
        when (intent) {
            ContentMigrationIntent.OnUpdateClick -> startMigration()
            // Retry first resets phase, progress and error, then startMigration sets the phase to
            // Downloading.
            ContentMigrationIntent.OnRetryClick -> {
                _uiState.update {
                    it.copy(
                        phase = ContentMigrationPhase.Idle,
                        progress = 0f,
                        error = null
                    )
                }
                startMigration()
            }
        }
    }

    private fun loadSizeEstimate() {
        viewModelScope.launch {
            // On error the failure is only logged, and downloadSizeBytes keeps its default from
            // ContentMigrationState().
            when (val result = getDownloadMetadataForUpdatesUseCase()) {
                is Result.Success -> {
                    // For example, items of 100 and 250 bytes give a downloadSizeBytes of 350.
                    val totalBytes = result.data.fileTransferItems.sumOf { it.sizeBytes }
                    _uiState.update { it.copy(downloadSizeBytes = totalBytes) }
                }
                is Result.Error -> {
                    logger.w(TAG, "Failed to load update size estimate: ${result.error}")
                }
            }
        }
    }

    private fun startMigration() {
        viewModelScope.launch {
            _uiState.update {
                it.copy(
                    phase = ContentMigrationPhase.Downloading,
                    progress = 0f,
                    error = null
                )
            }

            // first() takes a single snapshot of the queue rather than following it.
            val queuedItems = observeQueuedDownloadsUseCase().first()
            // Only the first UPDATE item that find returns is looked at.
            val existingItem = queuedItems.find { it.contentType == DownloaderContentType.UPDATE }

            // A null existingItem never equals FAILED, so an empty queue goes to the queueUpdate
            // branch, as does any UPDATE item that has not failed.
            if (existingItem?.completionStatus == DownloadCompletionStatus.FAILED) {
                logger.d(TAG, "Retrying existing FAILED update item ${existingItem.id}")
                // The command's outcome is not inspected here; a renewed failure reaches the state
                // through the queue collector or the error stream.
                executeDownloaderCommandUseCase(
                    DownloaderCommand.RetryDownload(existingItem.id)
                )
            } else {
                // Success needs no handling here, because progress arrives through
                // observeQueueForUpdateItem.
                when (val result = queueContentForDownloadUseCase.queueUpdate(updatesQueueTitle())) {
                    is Result.Error -> {
                        logger.e(TAG, "Failed to queue content migration: ${result.error}")
                        // The phase stays Downloading while the error is set, and hasEverErrored
                        // records that at least one failure has happened.
                        _uiState.update {
                            it.copy(error = ContentMigrationError.Unknown, hasEverErrored = true)
                        }
                    }
                    is Result.Success -> {}
                }
            }
        }
    }

    private fun observeQueueForUpdateItem() {
        viewModelScope.launch {
            // This collector runs for the ViewModel's whole life and updates the state on every
            // queue emission.
            observeQueuedDownloadsUseCase().collect { items ->
                val updateItem = items.find { it.contentType == DownloaderContentType.UPDATE }
                // When the error clears after a retry, hasEverErrored stays true, because no
                // branch here sets it back to false.
                _uiState.update { currentState ->
                    when {
                        // When no UPDATE item is queued, progress drops to 0 and error clears.
                        // hasEverErrored is left as it was.
                        updateItem == null -> currentState.copy(
                            progress = 0f,
                            error = null
                        )
                        // On a failed item the last progress value is kept, so the bar stays where the
                        // failure happened.
                        updateItem.completionStatus == DownloadCompletionStatus.FAILED -> currentState.copy(
                            error = ContentMigrationError.Unknown,
                            hasEverErrored = true
                        )
                        else -> currentState.copy(
                            progress = updateItem.progress ?: 0f,
                            error = null
                        )
                    }
                }
            }
        }
    }

    private fun observeUpdateAvailabilityForCompletion() {
        viewModelScope.launch {
            // The migration is complete once the inventory no longer lags the catalog.
            observeUpdateAvailableUseCase().collect { updateAvailability ->
                if (updateAvailability == UpdateAvailability.NO_UPDATE_AVAILABLE) {
                    logger.d(TAG, "No update pending any more, marking migration complete")
                    _uiState.update { it.copy(isComplete = true) }
                }
            }
        }
    }

    private fun observeDownloaderErrors() {
        viewModelScope.launch {
            // Errors other than a failed update are ignored by this screen.
            observeDownloaderErrorsUseCase().collect { errorEvent ->
                if (errorEvent == DownloaderServiceError.UpdateFailed) {
                    _uiState.update {
                        it.copy(
                            error = ContentMigrationError.Unknown,
                            hasEverErrored = true
                        )
                    }
                }
            }
        }
    }
}
