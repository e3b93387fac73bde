package com.evnovel.evnovel.core.util

/**
 * Desktop-host entry: open URLs in the user's default browser.
 */
interface SystemBrowserLauncher {
  /** Whether opening URLs is supported on this host. */
  fun isAvailable(): Boolean

  fun open(url: String): Boolean
}
