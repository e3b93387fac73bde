/*
 * Stores and reads the tutorial-skip flag through the data store manager, with both methods using
 * the SKIP_TUTORIAL key.
 */
package com.evnovel.evnovel.tutorial.data

import com.evnovel.evnovel.datastore.domain.IDataStoreManager
import com.evnovel.evnovel.tutorial.domain.ITutorialRepository
import com.evnovel.evnovel.tutorial.domain.TutorialPrefsKeys
import kotlinx.coroutines.flow.Flow

class TutorialRepositoryImpl(
    private val dataStoreManager: IDataStoreManager,
) : ITutorialRepository {

    override suspend fun setSkipTutorial(skip: Boolean) {
        dataStoreManager.saveBooleanData(TutorialPrefsKeys.SKIP_TUTORIAL, skip)
    }

    /**
     * Passes false as the default for when no value has been saved.
     */
    override fun skipTutorialFlow(): Flow<Boolean> =
        dataStoreManager.readBooleanData(TutorialPrefsKeys.SKIP_TUTORIAL, false)
}
