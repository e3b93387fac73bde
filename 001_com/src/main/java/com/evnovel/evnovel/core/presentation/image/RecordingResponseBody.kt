/*
 * Wraps a network response body and marks the shared download record as saved once either write
 * path finishes.
 */
package com.evnovel.evnovel.core.presentation.image

import coil3.network.NetworkResponseBody
import okio.BufferedSink
import okio.FileSystem
import okio.Path

internal class RecordingResponseBody(
  private val delegate: NetworkResponseBody,
  private val record: DownloadRecord,
) : NetworkResponseBody {
  override suspend fun writeTo(sink: BufferedSink) {
    delegate.writeTo(sink)
    // Runs only after the write returns, so a write that throws does not set the flag.
    record.savedDownload = true
  }

  override suspend fun writeTo(fileSystem: FileSystem, path: Path) {
    delegate.writeTo(fileSystem, path)
    record.savedDownload = true
  }

  override fun close() = delegate.close()
}
