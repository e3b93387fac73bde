package com.evnovel.evnovel.userData.domain

import com.evnovel.evnovel.core.domain.util.Result
import com.evnovel.evnovel.userData.domain.models.AdMeasurementConsentRecord
import com.evnovel.evnovel.userData.domain.models.AnalyticsConsentRecord
import com.evnovel.evnovel.userData.domain.models.TosAcceptanceRecord
import com.evnovel.evnovel.userData.domain.models.UserDataDocument
import kotlinx.coroutines.flow.Flow

/**
 * Every call acts on the current user, and failures come back as a UserDataError inside Result.
 */
interface IUserDataRepository {
    // Live stream of the current user's data
    fun observeUserData(): Flow<Result<UserDataDocument, UserDataError>>

    // Reads [uid]'s document from the server into the cache behind observeUserData.
    suspend fun refresh(uid: String): Result<Unit, UserDataError>

    // One-shot read of the current user's data
    suspend fun getCurrentUserData(): Result<UserDataDocument, UserDataError>

    /**
     * Each consent kind has its own record type and save call, and trackMergedFrom defaults to
     * true.
     */
    suspend fun acceptTos(record: TosAcceptanceRecord): Result<Unit, UserDataError>
    suspend fun saveAnalyticsConsent(record: AnalyticsConsentRecord): Result<Unit, UserDataError>
    suspend fun saveAdMeasurementConsent(record: AdMeasurementConsentRecord): Result<Unit, UserDataError>

    // Copies the records of sourceDocument into the current user's data.
    suspend fun migrateRecordsFromDocument(
        sourceDocument: UserDataDocument,
        deviceId: String,
        trackMergedFrom: Boolean = true,
    ): Result<Unit, UserDataError>
}
