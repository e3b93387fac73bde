package com.evnovel.evnovel.core.util

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalInspectionMode
import org.koin.compose.koinInject

/**
 * Resolve [DesktopUriOpener] from Koin.
 * Returns null in Compose inspection mode.
 */
@Composable
fun rememberDesktopUriOpener(): DesktopUriOpener? {
  if (LocalInspectionMode.current) {
    return null
  }
  // Only inspection mode yields null; otherwise the opener must be registered in Koin.
  return koinInject()
}
