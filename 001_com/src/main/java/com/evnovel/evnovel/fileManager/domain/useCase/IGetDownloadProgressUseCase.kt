/*
 * Contract for observing one item's download progress as nullable Floats.
 */
package com.evnovel.evnovel.fileManager.domain.useCase

import kotlinx.coroutines.flow.Flow

interface IGetDownloadProgressUseCase {
    operator fun invoke(itemId: String): Flow<Float?>
}
