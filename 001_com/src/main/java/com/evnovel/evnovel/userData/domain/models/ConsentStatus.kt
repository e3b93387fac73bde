package com.evnovel.evnovel.userData.domain.models

// NOT_SET: The user has not yet made a choice.
// GRANTED: The user has given consent.
// DENIED: The user has refused consent.
enum class ConsentStatus {
    /**
     * NOT_SET is distinct from DENIED; only DENIED records an explicit refusal.
     */
    NOT_SET,
    GRANTED,
    DENIED,
}
