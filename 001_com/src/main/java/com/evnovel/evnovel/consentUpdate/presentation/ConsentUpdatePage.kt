/*
 * Names the two pages the consent update flow can show: terms of service and data consent.
 */
package com.evnovel.evnovel.consentUpdate.presentation

enum class ConsentUpdatePage {
    TOS_UPDATE,
    DATA_CONSENT_UPDATE
}
