package com.evnovel.evnovel.singleInstance.presentation

import java.awt.Desktop

/**
 * Asks the OS to make this app the active one, where it supports that (macOS); elsewhere bringing
 * the frame to the front is enough.
 */
internal fun requestAppForeground() {
    if (!Desktop.isDesktopSupported()) return
    val desktop = Desktop.getDesktop()
    if (desktop.isSupported(Desktop.Action.APP_REQUEST_FOREGROUND)) desktop.requestForeground(true)
}
