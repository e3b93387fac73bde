package com.evnovel.evnovel.fileManager.data

import com.evnovel.evnovel.core.data.networking.downloadToFileWithProgress
import com.evnovel.evnovel.core.domain.util.Result
import com.evnovel.evnovel.downloader.domain.model.DownloadCompletionResult
import com.evnovel.evnovel.fileManager.domain.FileTransferItem
import com.evnovel.evnovel.fileManager.domain.IStagedDownloadRepository
import com.evnovel.evnovel.logging.ILogger

import io.ktor.client.HttpClient

import java.util.concurrent.CancellationException
import java.util.concurrent.ConcurrentHashMap

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flowOf

/**
 * Manager for background downloads, keyed by item id, running in its own scope.
 */
class DownloadManager(
    private val httpClient: HttpClient,
    private val stagedDownloads: IStagedDownloadRepository,
    private val logger: ILogger,
    dispatcher: CoroutineDispatcher = Dispatchers.IO
) {
    companion object {
        private const val TAG = "DownloadManager"
    }
    
    /**
     * SupervisorJob keeps one item's failed download from cancelling the downloads of other items.
     */
    private val scope = CoroutineScope(SupervisorJob() + dispatcher)
    
    // Track active download jobs
    private val activeJobs = ConcurrentHashMap<String, Job>()
    
    // Track per-item state
    private val progressFlows = ConcurrentHashMap<String, MutableStateFlow<Float?>>()
    private val completionFlows = ConcurrentHashMap<String, MutableSharedFlow<DownloadCompletionResult>>()
    
    /**
     * Start downloading an item's files.
     *
     * Files already staged (via [IStagedDownloadRepository.filesToFetch]) are
     * skipped, so re-issuing this after a cancel or failure continues where the last
     * run left off rather than starting over.
     */
    fun startDownload(
        itemId: String,
        files: List<FileTransferItem>
    ) {
        // Any existing download for this item is cancelled once the new job is registered
        val previous = activeJobs[itemId]
        
        // Create flows for this item
        val progressFlow = MutableStateFlow<Float?>(0f)
        // The completion flow is reused, so collectors taken from getCompletion before this call
        // still receive the result; replay = 1 hands the last result to late collectors.
        val completionFlow = completionFlows.getOrPut(itemId) { MutableSharedFlow(replay = 1) }
        
        progressFlows[itemId] = progressFlow
        
        // Start download job
        val job = scope.launch(start = CoroutineStart.LAZY) {
            // Tracked so a cancellation or failure can discard the file it was fetching.
            var inFlight: FileTransferItem? = null
            try {
                // The previous run finishes its own cleanup before this run touches any file.
                previous?.join()
                val toFetch = stagedDownloads.filesToFetch(itemId, files)
                val totalFiles = files.size
                val alreadyStaged = totalFiles - toFetch.size

                logger.d(TAG, "Starting download for '$itemId': fetching ${toFetch.size} of $totalFiles files")

                // Progress starts at the fraction already staged.
                if (totalFiles > 0) {
                    // An empty file list skips this division by zero and goes straight to 1.0 and
                    // Success.
                    progressFlow.value = alreadyStaged.toFloat() / totalFiles
                }

                // Fetch only the files not yet staged.
                toFetch.forEachIndexed { index, file ->
                    inFlight = file
                    val result = httpClient.downloadToFileWithProgress(
                        url = file.remoteUrl,
                        destinationPath = stagedDownloads.stagingPath(itemId, file)
                    ) { bytesDownloaded, totalBytes ->
                        val fileProgress = if (totalBytes > 0) bytesDownloaded.toFloat() / totalBytes else 0f
                        // The index counts within toFetch, so it is offset by alreadyStaged; e.g.
                        // 2 staged of 5, second fetch at half: (2 + 1 + 0.5) / 5 = 0.7.
                        val overallProgress = (alreadyStaged + index + fileProgress) / totalFiles
                        progressFlow.value = overallProgress
                    }

                    when (result) {
                        is Result.Success -> stagedDownloads.markComplete(itemId, file)
                        is Result.Error -> {
                            logger.w(TAG, "Failed to download ${file.destinationPath}: ${result.error}")
                            abandon(itemId, file, progressFlow)
                            completionFlow.emit(DownloadCompletionResult.Failure(result.error.toString()))
                            // Files staged before the failure stay staged, so a new startDownload
                            // resumes from them.
                            return@launch
                        }
                    }
                    // Cleared only after markComplete, so a later cancel or failure never discards
                    // a file already staged.
                    inFlight = null
                }

                progressFlow.value = 1.0f
                completionFlow.emit(DownloadCompletionResult.Success)
                
            } catch (e: CancellationException) {
                logger.d(TAG, "Download cancelled for '$itemId'")
                abandon(itemId, inFlight, progressFlow)
                // A run replaced by a newer startDownload reports nothing into the shared flow.
                val replaced = activeJobs[itemId].let { it != null && it !== coroutineContext[Job] }
                // NonCancellable lets this suspending emit run although the job is already
                // cancelled.
                withContext(NonCancellable) {
                    if (!replaced) completionFlow.emit(DownloadCompletionResult.Cancelled)
                }
                // Rethrown so the job still ends as cancelled.
                throw e
            } catch (e: Exception) {
                logger.e(TAG, "Download failed for '$itemId': ${e.message}", e)
                abandon(itemId, inFlight, progressFlow)
                completionFlow.emit(DownloadCompletionResult.Failure(e.message ?: "Unknown error"))
            }
        }
        
        activeJobs[itemId] = job
        previous?.cancel()
        job.start()
    }

    /**
     * Discard the in-flight file and clear progress when a download is cancelled or fails.
     */
    private fun abandon(
        itemId: String,
        inFlight: FileTransferItem?,
        progressFlow: MutableStateFlow<Float?>
    ) {
        inFlight?.let { stagedDownloads.discard(itemId, it) }
        // Null marks a stopped or failed download, distinct from 0f at start.
        progressFlow.value = null
    }
    
    /**
     * Cancel an active download
     */
    fun cancelDownload(itemId: String) {
        activeJobs[itemId]?.cancel()
    }
    
    /**
     * Get progress flow for an item
     */
    fun getProgress(itemId: String): Flow<Float?> {
        // Before startDownload or after cleanup, collectors get a single null.
        return progressFlows[itemId] ?: flowOf(null)
    }
    
    /**
     * Get completion flow for an item
     */
    fun getCompletion(itemId: String): Flow<DownloadCompletionResult> {
        return completionFlows.getOrPut(itemId) { MutableSharedFlow(replay = 1) }
    }
    
    /**
     * Clean up resources for a download
     */
    fun cleanup(itemId: String) {
        activeJobs.remove(itemId)
        progressFlows.remove(itemId)
        completionFlows.remove(itemId)
    }
    
    /**
     * Close the manager and cancel all jobs
     */
    fun close() {
        // After this, startDownload launches into a cancelled scope and fetches nothing.
        scope.cancel()
        activeJobs.clear()
        progressFlows.clear()
        completionFlows.clear()
    }
}
