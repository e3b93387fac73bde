package com.evnovel.evnovel.language.domain

import kotlinx.coroutines.flow.Flow

/**
 * Repository interface for reading and writing the application language preference.
 */
interface ILanguageRepository {

    /**
     * Emits the user's current [AppLanguageSelection] preference whenever it changes.
     */
    fun observeAppLanguageSelection(): Flow<AppLanguageSelection>

    /**
     * Persists [selection] as the user's app language preference.
     */
    suspend fun setAppLanguageSelection(selection: AppLanguageSelection)
}
