package com.evnovel.evnovel.nowPlaying.domain

/**
 * Pure owner of the Now-Playing rendering engine suspend/wakeup lifecycle.
 *
 * Callers feed intent changes and lifecycle/interruption/engine-result events; the
 * coordinator returns which engine operation, if any, the transport layer should
 * perform and owns the one-shot retry decision. It holds no Android types and
 * performs no I/O, so policy is unit-testable without the engine.
 *
 * `engineAwake` tracks what the transport layer *believes* was last applied; a failed
 * engine call reports the engine's real state. Transitions are intent-driven; while an
 * interruption is active, reconciling takes no action.
 */
class RenderingSuspendCoordinator {
    enum class Action { SUSPEND, WAKEUP, NONE }

    private var interruptionActive = false
    private var desiredAwake = true
    private var engineAwake = true
    /**
     * Set once a retry is granted; every event except onForegrounded and reconcile clears it.
     */
    private var suspendRetryArmed = false

    val isInterruptionActive: Boolean get() = interruptionActive

    /** Rendering intent changed (scene selection and/or audible playback). */
    fun onStateChanged(shouldRender: Boolean, audible: Boolean): Action {
        // A new intent grants the single retry again.
        suspendRetryArmed = false
        // Audible playback is evidence that no interruption is active.
        if (audible) interruptionActive = false
        desiredAwake = shouldRender
        return reconcile()
    }

    /** Real engine initialized: a fresh engine is awake by construction. */
    fun onEngineInitialized(): Action {
        suspendRetryArmed = false
        interruptionActive = false
        engineAwake = true
        return reconcile()
    }

    /** Interruption began: the engine is treated as asleep until it ends. */
    fun onInterruptionBegan(): Action {
        suspendRetryArmed = false
        interruptionActive = true
        // Marking the engine asleep lets a later reconcile issue WAKEUP if rendering is still
        // desired.
        engineAwake = false
        return Action.NONE
    }

    /**
     * Interruption ended. Wakes when playback will resume, or when rendering is desired
     * and waking is allowed; otherwise suspends.
     */
    fun onInterruptionEnded(willResume: Boolean, canWake: Boolean = true): Action {
        suspendRetryArmed = false
        interruptionActive = false
        // willResume wins: resuming playback wakes even when rendering is not desired or waking is
        // not allowed.
        val target = (desiredAwake && canWake) || willResume
        engineAwake = target
        // Unlike reconcile, this always returns an engine action, even if the engine already
        // matches.
        return if (target) Action.WAKEUP else Action.SUSPEND
    }

    /** App-level evidence that the process is foreground-eligible (lifecycle bridge). */
    fun onForegrounded(): Action {
        // Unlike reconcile, WAKEUP is returned even when engineAwake is already true.
        if (interruptionActive || !desiredAwake) return Action.NONE
        engineAwake = true
        return Action.WAKEUP
    }

    /**
     * A wakeup/suspend engine call failed. `engineActuallyAwake` is the engine's real
     * state, which engineAwake follows rather than the attempted target. Returns true
     * when the caller should retry; only one retry is allowed until the next event
     * resets it.
     */
    fun onEngineCallFailed(engineActuallyAwake: Boolean): Boolean {
        // Follows the real state so the next reconcile repeats the operation the engine did not
        // apply.
        engineAwake = engineActuallyAwake
        // Only a still-awake engine earns a retry, and just once until another event clears the
        // flag.
        if (engineActuallyAwake && !suspendRetryArmed) {
            suspendRetryArmed = true
            return true
        }
        return false
    }

    /**
     * Media services were reset: clear the interruption and assume the engine is
     * asleep; the next state change applies the current intent.
     */
    fun onMediaServicesReset(): Action {
        suspendRetryArmed = false
        interruptionActive = false
        // Assuming asleep means the next reconcile with desiredAwake true yields WAKEUP.
        engineAwake = false
        return Action.NONE
    }

    fun reconcile(): Action {
        // No engine calls while interrupted; the intent stays in desiredAwake and is applied
        // later.
        if (interruptionActive) return Action.NONE
        if (desiredAwake && !engineAwake) {
            // Updated before the engine call runs; onEngineCallFailed corrects it on failure.
            engineAwake = true
            return Action.WAKEUP
        }
        if (!desiredAwake && engineAwake) {
            engineAwake = false
            return Action.SUSPEND
        }
        return Action.NONE
    }
}
