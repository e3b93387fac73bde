/*
 * Turns a nullable scene id into a download size by passing a one-element list to the view model's
 * calculateDownloadSizeUseCase and unwrapping the Result.
 */
package com.evnovel.evnovel.detail.presentation.sceneDetail

import com.evnovel.evnovel.core.domain.util.Result

internal class SceneDetailDownloadSizeCalculator(
    private val viewModel: SceneDetailViewModel
) : suspend (String?) -> Long {
    override suspend operator fun invoke(sceneId: String?): Long {
        return if (sceneId != null) {
            when (val result = viewModel.calculateDownloadSizeUseCase(listOf(sceneId))) {
                is Result.Success -> result.data
                is Result.Error -> {
                    // A failed calculation is logged as a warning and returned as 0, the same
                    // value a null id gives, so a caller sees both cases alike.
                    viewModel.logger.w("SceneDetailViewModel", "Scene download size calc failed: ${result.error}")
                    0L
                }
            }
        } else {
            0L
        }
    }
}
