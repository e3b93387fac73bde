/*
 * Immutable value pairing one media ID with its referenced sound bank IDs, compared by value as a
 * data class.
 */
package com.evnovel.evnovel.inventory.domain

data class MediaReferences(val mediaId: String, val soundBankIds: List<String>)
