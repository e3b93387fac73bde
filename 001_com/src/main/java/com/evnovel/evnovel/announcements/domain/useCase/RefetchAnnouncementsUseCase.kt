/*
 * Wraps the repository's refetch as a callable use case and returns its Result unchanged, so
 * callers see success or the DataError directly.
 */
package com.evnovel.evnovel.announcements.domain.useCase

import com.evnovel.evnovel.announcements.domain.IAnnouncementsRepository
import com.evnovel.evnovel.core.domain.util.DataError
import com.evnovel.evnovel.core.domain.util.Result

class RefetchAnnouncementsUseCase(
    private val announcementsRepository: IAnnouncementsRepository
) {
    suspend operator fun invoke(): Result<Unit, DataError> = announcementsRepository.refetch()
}
