package com.evnovel.evnovel.auth.data

import com.evnovel.evnovel.auth.domain.IFreshInstallDetector

/**
 * Implementation of [IFreshInstallDetector] that never reports a fresh install.
 *
 * Returns `false`, so no sign-out is triggered on fresh install.
 */
class FreshInstallDetectorImpl : IFreshInstallDetector {
    override fun isFreshInstall(): Boolean = false

    /**
     * Nothing to record: isFreshInstall returns false whatever this does, so calling it has no
     * effect.
     */
    override fun markInstallHandled() {
        // No-op — detection is disabled
    }
}
