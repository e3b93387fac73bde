/*
 * Turns the library repair plan into update metadata. Errors from the plan builder pass through
 * unchanged, an empty plan becomes Success(null), and a non-empty plan is converted with
 * toUpdateMetadata, so callers can treat null as "nothing to repair".
 */
package com.evnovel.evnovel.downloader.domain.useCase

import com.evnovel.evnovel.core.domain.util.DataError
import com.evnovel.evnovel.core.domain.util.Result
import com.evnovel.evnovel.downloader.domain.model.DownloadMetadata

class GetDownloadMetadataForRepairUseCase(
    private val buildLibraryRepairPlanUseCase: BuildLibraryRepairPlanUseCase,
) {
    suspend operator fun invoke(): Result<DownloadMetadata.UpdateMetadata?, DataError> {
        return when (val result = buildLibraryRepairPlanUseCase()) {
            is Result.Error -> result
            is Result.Success -> Result.Success(
                result.data
                    .takeIf { !it.isEmpty }
                    ?.toUpdateMetadata(),
            )
        }
    }
}
