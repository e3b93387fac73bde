package com.evnovel.evnovel.review.domain

/**
 * Thrown when review-related preconditions are violated.
 */
class ReviewPreconditionException(message: String) : Exception(message)
