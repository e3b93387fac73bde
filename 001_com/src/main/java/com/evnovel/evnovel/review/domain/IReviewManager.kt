/*
 * Contract for asking the platform to show an in-app review.
 */
package com.evnovel.evnovel.review.domain

interface IReviewManager {
    suspend fun requestReview(): Result<Unit>
}
