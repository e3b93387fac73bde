/*
 * Defines how onboarding-completion state is read as a flow and written with a suspend call.
 */
package com.evnovel.evnovel.onboarding.domain

import kotlinx.coroutines.flow.Flow

interface IOnboardingRepository {
    fun hasCompletedOnboarding(): Flow<Boolean>
    suspend fun setHasCompletedOnboarding(completed: Boolean)
}
