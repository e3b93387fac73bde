/*
 * Defines a closed set of attribution events. Each event is a singleton object with a fixed
 * event-name string and, by default, no parameters. Callers pass these objects to
 * IAttribution.logEvent.
 */
package com.evnovel.evnovel.attribution.domain

/**
 * Type-safe attribution events with their event names.
 */
sealed class AttributionEvent {
    abstract val eventName: String
    /**
     * This is null unless a subclass overrides it to attach key-value data, and none of the
     * objects below do so.
     */
    open val parameters: Map<String, Any>?
        get() = null

    data object CompleteRegistration : AttributionEvent() {
        override val eventName = "af_complete_registration"
    }

    data object Login : AttributionEvent() {
        override val eventName = "af_login"
    }

    data object TutorialCompletion : AttributionEvent() {
        override val eventName = "af_tutorial_completion"
    }

    data object InitiatedCheckout : AttributionEvent() {
        override val eventName = "af_initiated_checkout"
    }

    data object Subscribe : AttributionEvent() {
        override val eventName = "af_subscribe"
    }

    data object StartTrial : AttributionEvent() {
        override val eventName = "af_start_trial"
    }

    data object AddToCart : AttributionEvent() {
        override val eventName = "af_add_to_cart"
    }
}
