package com.evnovel.evnovel.subscription.domain.models

enum class SubscriptionStore {
    APP_STORE,
    PLAY_STORE,
    PADDLE,
    UNKNOWN;

    companion object {
        /**
         * Returns the entry whose name equals [value] exactly, or [UNKNOWN] if none matches.
         */
        fun fromString(value: String?): SubscriptionStore {
            // A null value never equals an entry name, so it also maps to UNKNOWN.
            return entries.find { it.name == value } ?: UNKNOWN
        }
    }
}
