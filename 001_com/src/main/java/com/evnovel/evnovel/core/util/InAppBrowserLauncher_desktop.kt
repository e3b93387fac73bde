/*
 * Returns a remembered callback that opens a URL in the browser on a background thread, then calls
 * the caller's failure callback if the open fails.
 */
package com.evnovel.evnovel.core.util

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@Composable
fun rememberInAppBrowserLauncher(failedToLaunchSnackBarMessage: () -> Unit): (String) -> Unit {
  val scope = rememberCoroutineScope()
  val opener = rememberDesktopUriOpener()
  val currentOnFailure by rememberUpdatedState(failedToLaunchSnackBarMessage)
  return remember(scope, opener, currentOnFailure) {
    { url: String ->
      scope.launch {
        // The open call runs on Dispatchers.IO, so any blocking work stays off the UI thread.
        val opened = withContext(Dispatchers.IO) {
          // A null opener, as in inspection mode, counts as a failed launch.
          opener?.open(url, DesktopUriOpener.Kind.WEB) ?: false
        }
        if (!opened) {
          currentOnFailure()
        }
      }
    }
  }
}
