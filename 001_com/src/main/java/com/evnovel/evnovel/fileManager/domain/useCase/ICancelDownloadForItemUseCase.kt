/*
 * Contract for cancelling one item's download by its id; implemented by
 * CancelDownloadForItemUseCase.
 */
package com.evnovel.evnovel.fileManager.domain.useCase

interface ICancelDownloadForItemUseCase {
    operator fun invoke(itemId: String)
}
