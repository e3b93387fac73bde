/*
 * Works out how many bytes the given scenes, ambiences and one-shots need to download. It reads
 * the subscription state once and passes the premium flag to the resolver, which chooses the
 * content. It then adds up the sizes of the resolved sound banks and media.
 */
package com.evnovel.evnovel.inventory.domain.useCase

import com.evnovel.evnovel.core.domain.util.Error
import com.evnovel.evnovel.core.domain.util.Result
import com.evnovel.evnovel.inventory.domain.useCase.internal.ResolveDownloadableContentUseCase
import com.evnovel.evnovel.subscription.domain.useCase.GetSubscriptionUserInfoFlowUseCase
import kotlinx.coroutines.flow.first

class CalculateDownloadSizeUseCase(
    private val resolveDownloadableContentUseCase: ResolveDownloadableContentUseCase,
    private val getSubscriptionUserInfoFlowUseCase: GetSubscriptionUserInfoFlowUseCase,
) {
    suspend operator fun invoke(
        sceneIds: List<String> = emptyList(),
        ambienceIds: List<String> = emptyList(),
        oneShotIds: List<String> = emptyList(),
    ): Result<Long, Error> {
        val userInfo = getSubscriptionUserInfoFlowUseCase().first()
        // Null user info counts as not premium, the same as having no valid subscription.
        val isPremium = userInfo?.hasValidSubscription == true

        val resolutionResult = resolveDownloadableContentUseCase(
            sceneIds,
            ambienceIds,
            oneShotIds,
            isPremium,
        )
        if (resolutionResult is Result.Error) {
            return Result.Error(resolutionResult.error)
        }
        val resolution = (resolutionResult as Result.Success).data

        // Banks of 100 and 200 bytes with media of 50 bytes give 350.
        val totalBytes = resolution.soundBanks.sumOf { it.sizeBytes } + resolution.media.sumOf { it.sizeBytes }
        return Result.Success(totalBytes)
    }
}
