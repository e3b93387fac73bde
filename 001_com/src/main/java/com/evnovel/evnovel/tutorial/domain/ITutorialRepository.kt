/*
 * Contract for saving the tutorial-skip flag and observing it.
 */
package com.evnovel.evnovel.tutorial.domain

import kotlinx.coroutines.flow.Flow

interface ITutorialRepository {
    suspend fun setSkipTutorial(skip: Boolean)
    fun skipTutorialFlow(): Flow<Boolean>
}
