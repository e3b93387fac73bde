package com.evnovel.evnovel.core.presentation.touch

/**
 * Outcome of TouchPointerHook.install, telling the caller whether to retry.
 */
internal enum class TouchInstallResult {
    Installed,
    /** Not ready yet — retry shortly. */
    Retry,
    /** Installation failed — stop retrying. */
    Failed,
}
