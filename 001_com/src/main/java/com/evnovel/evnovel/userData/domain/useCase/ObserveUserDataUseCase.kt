/*
 * Gives callers a stream of the user data document by exposing the repository's observation flow.
 */
package com.evnovel.evnovel.userData.domain.useCase

import com.evnovel.evnovel.core.domain.util.Result
import com.evnovel.evnovel.userData.domain.IUserDataRepository
import com.evnovel.evnovel.userData.domain.UserDataError
import com.evnovel.evnovel.userData.domain.models.UserDataDocument
import kotlinx.coroutines.flow.Flow

/**
 * UserDataDocument の変更を監視するユースケース。
 */
class ObserveUserDataUseCase(
    private val userDataRepository: IUserDataRepository,
) {
    /**
     * Returns the repository flow as it is, with no mapping or filtering. Each emission is a
     * Result, so collectors handle errors item by item.
     */
    operator fun invoke(): Flow<Result<UserDataDocument, UserDataError>> =
        userDataRepository.observeUserData()
}
