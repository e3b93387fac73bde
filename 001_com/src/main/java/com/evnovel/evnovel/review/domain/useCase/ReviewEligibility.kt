/*
 * Holds an eligibility decision and the reason text behind it.
 */
package com.evnovel.evnovel.review.domain.useCase

data class ReviewEligibility(
    val isEligible: Boolean,
    val reason: String
)
