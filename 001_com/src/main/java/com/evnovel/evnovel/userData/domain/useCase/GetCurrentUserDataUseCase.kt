/*
 * Forwards each request for the current user's data document straight to the repository and
 * returns its success or UserDataError result unchanged.
 */
package com.evnovel.evnovel.userData.domain.useCase

import com.evnovel.evnovel.core.domain.util.Result
import com.evnovel.evnovel.userData.domain.IUserDataRepository
import com.evnovel.evnovel.userData.domain.UserDataError
import com.evnovel.evnovel.userData.domain.models.UserDataDocument

/**
 * Returns the current user's data document from the repository.
 */
class GetCurrentUserDataUseCase(
    private val userDataRepository: IUserDataRepository
) {
    /**
     * No caching, logging or error mapping happens here, so every call reaches the repository.
     */
    suspend operator fun invoke(): Result<UserDataDocument, UserDataError> =
        userDataRepository.getCurrentUserData()
}
