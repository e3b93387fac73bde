package com.evnovel.evnovel.auth.domain

/**
 * Tells whether this launch is the first after a (re)install, so a session left behind by an
 * earlier install can be dropped.
 */
interface IFreshInstallDetector {
    fun isFreshInstall(): Boolean

    fun markInstallHandled()
}
