/*
 * Contract for releasing one item's download resources by id; implemented by
 * CleanupDownloadResourcesUseCase.
 */
package com.evnovel.evnovel.fileManager.domain.useCase

interface ICleanupDownloadResourcesUseCase {
    operator fun invoke(itemId: String)
}
