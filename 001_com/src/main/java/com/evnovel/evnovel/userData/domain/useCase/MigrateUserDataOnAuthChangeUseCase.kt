/*
 * Copies the consent records from a source user document into the current user's document through
 * the repository, tagged with this device's ID. If the repository reports a network error, the
 * source records that belong to this device are saved to the pending migration data source, keyed
 * by source UID and device ID. The repository's result is then returned unchanged. A failure while
 * saving to the pending queue is only logged and never reaches the caller.
 */
package com.evnovel.evnovel.userData.domain.useCase

import com.evnovel.evnovel.core.domain.useCase.GetDeviceIdUseCase
import com.evnovel.evnovel.core.domain.util.Result
import com.evnovel.evnovel.logging.ILogger
import com.evnovel.evnovel.userData.domain.IPendingUserDataMigrationDataSource
import com.evnovel.evnovel.userData.domain.IUserDataRepository
import com.evnovel.evnovel.userData.domain.UserDataError
import com.evnovel.evnovel.userData.domain.models.AdMeasurementConsentRecord
import com.evnovel.evnovel.userData.domain.models.AnalyticsConsentRecord
import com.evnovel.evnovel.userData.domain.models.PendingMigrationData
import com.evnovel.evnovel.userData.domain.models.TosAcceptanceRecord
import com.evnovel.evnovel.userData.domain.models.UserDataDocument
import com.evnovel.evnovel.userData.domain.models.toSerializable

/**
 * 認証状態変更時に旧ユーザーから新ユーザーへデータをマイグレーションするユースケース。
 *
 * 認証UIDが変わった際に旧ユーザーの同意記録を新ユーザーのドキュメントへ追記する。
 *
 * ## ゲートポリシー（使う側の責務）
 * このUseCaseはゲートを持たず、指定されたsourceDocumentからTargetへ無条件で移行する。
 * ゲート条件は移行を呼び出す側が管理する。
 *
 * ネットワークエラーで移行に失敗した場合は、現在の端末の記録を保留キューへ保存する。
 */
class MigrateUserDataOnAuthChangeUseCase(
    private val userDataRepository: IUserDataRepository,
    private val getDeviceIdUseCase: GetDeviceIdUseCase,
    private val pendingMigrationDataSource: IPendingUserDataMigrationDataSource,
    private val logger: ILogger,
) {
    suspend operator fun invoke(
        sourceDocument: UserDataDocument,
        trackMergedFrom: Boolean = true,
    ): Result<Unit, UserDataError> {
        // A blank UID returns Success without calling the repository, so a caller cannot tell a
        // skipped migration from a completed one.
        if (sourceDocument.uid.isBlank()) {
            logger.d(TAG, "Source document has no UID, skipping migration")
            return Result.Success(Unit)
        }

        val deviceId = getDeviceIdUseCase()
        logger.d(TAG, "Migrating records from uid=${sourceDocument.uid} for deviceId=$deviceId")

        // trackMergedFrom is passed through as given and is also stored with any pending entry, so
        // a later replay can keep the same setting.
        val result = userDataRepository.migrateRecordsFromDocument(sourceDocument, deviceId, trackMergedFrom)

        // Only NETWORK_ERROR leads to a pending save. Other errors are returned with nothing
        // queued.
        if (result is Result.Error && result.error == UserDataError.NETWORK_ERROR) {
            logger.d(TAG, "Migration failed with network error, saving to pending queue")
            savePendingMigration(sourceDocument, deviceId, trackMergedFrom)
        }

        return result
    }

    private suspend fun savePendingMigration(
        sourceDocument: UserDataDocument,
        deviceId: String,
        trackMergedFrom: Boolean,
    ) {
        try {
            // Only records whose deviceId equals the current device are kept. For example, if the
            // source holds ToS records from devices A and B and this runs on A, only A's record is
            // queued.
            val filteredTos = sourceDocument.tosAcceptances
                .filter { it.deviceId == deviceId }
                .map { it.toSerializable() }
            val filteredAnalytics = sourceDocument.analyticsConsents
                .filter { it.deviceId == deviceId }
                .map { it.toSerializable() }
            val filteredAd = sourceDocument.adMeasurementConsents
                .filter { it.deviceId == deviceId }
                .map { it.toSerializable() }

            // Nothing is saved when none of the three lists has a match for this device.
            if (filteredTos.isEmpty() && filteredAnalytics.isEmpty() && filteredAd.isEmpty()) {
                logger.d(TAG, "No records match deviceId=$deviceId, skipping pending save")
                return
            }

            pendingMigrationDataSource.save(
                sourceUid = sourceDocument.uid,
                deviceId = deviceId,
                data = PendingMigrationData(
                    tosAcceptances = filteredTos,
                    analyticsConsents = filteredAnalytics,
                    adMeasurementConsents = filteredAd,
                    trackMergedFrom = trackMergedFrom,
                ),
            )
            logger.d(TAG, "Saved pending migration for sourceUid=${sourceDocument.uid}")
        } catch (e: Exception) {
            // The exception is logged and dropped, so invoke still returns the repository's
            // network error rather than this failure.
            logger.e(TAG, "Failed to save pending migration", e)
        }
    }

    private companion object {
        const val TAG = "MigrateUserDataOnAuthChangeUseCase"
    }
}
