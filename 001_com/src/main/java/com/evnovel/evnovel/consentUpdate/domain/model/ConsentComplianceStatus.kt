/*
 * Holds two flags saying which consent documents the user must accept again.
 */
package com.evnovel.evnovel.consentUpdate.domain.model

data class ConsentComplianceStatus(
    val needsTosUpdate: Boolean,
    val needsDataConsentUpdate: Boolean,
) {
    /**
     * True if either flag is set, false only when both are false.
     */
    val needsAnyUpdate: Boolean
        get() = needsTosUpdate || needsDataConsentUpdate
}
