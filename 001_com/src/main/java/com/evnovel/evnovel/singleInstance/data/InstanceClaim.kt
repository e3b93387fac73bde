package com.evnovel.evnovel.singleInstance.data

/**
 * The verdict of claiming the single-instance lock at an app launch.
 */
sealed interface InstanceClaim {
    /** This launch won the lock and should start the app. */
    data class Primary(
        /** Why the running copy couldn't be signaled to show itself, if it couldn't. */
        val handoffFailure: Throwable? = null,
    ) : InstanceClaim

    /**
     * Another EvnoVel is already running.
     *
     * @param runningPid its process ID, or null when it isn't known.
     * @param handedOff whether a request to show the running copy was delivered.
     * @param hasListener whether the running copy advertised a listener for show requests.
     */
    data class Secondary(
        val runningPid: Long?,
        val handedOff: Boolean,
        val hasListener: Boolean,
    ) : InstanceClaim

    /**
     * The lock mechanism itself failed, so this launch can't confirm it is the only instance.
     */
    data class Unguarded(val cause: Throwable) : InstanceClaim
}
