/*
 * Keeps the onboarding-finished flag as one boolean in the injected data store, read as a flow and
 * written by a suspending save.
 */
package com.evnovel.evnovel.onboarding.data

import com.evnovel.evnovel.datastore.domain.IDataStoreManager
import com.evnovel.evnovel.onboarding.domain.IOnboardingRepository
import kotlinx.coroutines.flow.Flow

class OnboardingRepositoryImpl(private val dataStoreManager: IDataStoreManager): IOnboardingRepository
{

    override fun hasCompletedOnboarding(): Flow<Boolean> {
        // The key must match the one in setHasCompletedOnboarding; false is passed as the default.
        return dataStoreManager.readBooleanData("HAS_COMPLETED_ONBOARDING", false)
    }

    override suspend fun setHasCompletedOnboarding(completed: Boolean) {
        dataStoreManager.saveBooleanData("HAS_COMPLETED_ONBOARDING", completed)
    }

}
