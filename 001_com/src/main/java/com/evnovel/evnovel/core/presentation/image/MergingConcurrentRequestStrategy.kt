package com.evnovel.evnovel.core.presentation.image

import coil3.fetch.FetchResult
import coil3.network.ConcurrentRequestStrategy
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.withContext
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * A [ConcurrentRequestStrategy] that merges concurrent requests for the same key.
 *
 * The first caller for a key performs the request; other callers wait for it and
 * then run their own request only if the first one succeeded.
 */
class MergingConcurrentRequestStrategy : ConcurrentRequestStrategy {

  private val concurrentRequests = mutableMapOf<String, CompletableDeferred<Boolean>>()
  private val mutex = Mutex()

  override suspend fun apply(
    key: String,
    block: suspend () -> FetchResult,
  ): FetchResult {
    // A follower whose leader failed loops back here, and the first one to take the lock again
    // becomes the new leader.
    while (true) {
      var isLeader = false
      val request = mutex.withLock {
        // Look up or store the first request inside the lock.
        concurrentRequests.getOrPut(key) {
          isLeader = true
          CompletableDeferred()
        }
      }

      if (isLeader) {
        var canRead = false
        try {
          // Perform the request.
          val result = block()
          canRead = true
          return result
        } finally {
          // NonCancellable lets this cleanup finish even if the leader is cancelled; otherwise the
          // key would stay mapped and followers would wait forever.
          withContext(NonCancellable) {
            // The entry is removed before completion, so followers that retry never pick up this
            // finished entry again.
            mutex.withLock {
              // Remove this request from the map so future requests can repeat it.
              concurrentRequests.remove(key)
            }
          }

          // If `block` threw, this value will be false, indicating
          // to followers they are responsible for making their own requests.
          request.complete(canRead)
        }
      } else if (request.await()) {
        // The leader succeeded; perform the request.
        return block()
      }
    }
  }
}
