/*
 * Keeps the signed-in user's data refreshed by watching the current user and reducing it to a
 * non-blank uid. For each new uid, it runs the repository refresh inside a connectivity-aware
 * retry.
 */
package com.evnovel.evnovel.userData.domain.useCase

import com.evnovel.evnovel.auth.domain.useCase.ObserveCurrentUserUseCase
import com.evnovel.evnovel.core.domain.connectivity.ConnectivityAwareRetry
import com.evnovel.evnovel.userData.domain.IUserDataRepository
import com.evnovel.evnovel.userData.domain.UserDataError
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

class RefreshUserDataUseCase(
    private val observeCurrentUser: ObserveCurrentUserUseCase,
    private val userDataRepository: IUserDataRepository,
    private val connectivityAwareRetry: ConnectivityAwareRetry,
) {
    suspend operator fun invoke() {
        observeCurrentUser()
            .map { user -> user?.uid?.takeIf { it.isNotBlank() } }
            .distinctUntilChanged()
            .collectLatest { uid ->
                if (uid == null) return@collectLatest
                connectivityAwareRetry.runUntilSuccess(
                    name = "userData refresh",
                    retryIf = { it == UserDataError.NETWORK_ERROR },
                ) {
                    userDataRepository.refresh(uid)
                }
            }
    }
}
