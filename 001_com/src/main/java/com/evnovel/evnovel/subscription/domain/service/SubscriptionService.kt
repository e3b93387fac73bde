/*
 * Keeps the subscription repository's login in step with the signed-in user, using a coroutine
 * that starts when the service is constructed. Each current-user emission is mapped to its uid. A
 * non-null uid logs in with that uid. A null uid falls back to the repository's last known app
 * user id, and the emission is skipped if there is none. Failed logins other than network or
 * offline errors are published on errors, and close cancels the collection.
 */
package com.evnovel.evnovel.subscription.domain.service

import com.evnovel.evnovel.auth.domain.useCase.ObserveCurrentUserUseCase
import com.evnovel.evnovel.core.domain.util.DataError
import com.evnovel.evnovel.core.domain.util.Result
import com.evnovel.evnovel.subscription.domain.ISubscriptionRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

class SubscriptionService(
    private val subscriptionRepository: ISubscriptionRepository,
    private val observeCurrentUserUseCase: ObserveCurrentUserUseCase,
    coroutineScope: CoroutineScope,
) {
    /**
     * With no replay or buffer, an error emitted while nothing collects errors is lost, and emit
     * suspends the user collection until every current collector receives it.
     */
    private val _errors = MutableSharedFlow<SubscriptionServiceError>()
    val errors: SharedFlow<SubscriptionServiceError> = _errors.asSharedFlow()

    private var job: Job? = null

    init {
        job = coroutineScope.launch {
            observeAndLinkUser()
        }
    }

    fun close() {
        job?.cancel()
    }

    private suspend fun observeAndLinkUser() {
        // The mapping turns a signed-out user into a null id, which takes the fallback branch
        // below.
        observeCurrentUserUseCase().map { it?.uid }.collect { userId ->
            val result =
                if (userId != null) {
                    subscriptionRepository.login(userId)
                } else {
                    // No signed-in user: log in again with the last known subscription user id, if any.
                    val lastKnownUserId =
                        subscriptionRepository.userInfoFlow().firstOrNull()?.appUserID
                            ?: return@collect
                    subscriptionRepository.login(lastKnownUserId)
                }

            when (result) {
                is Result.Success -> {}
                is Result.Error -> {
                    if (!isNetworkError(result.error)) {
                        _errors.emit(SubscriptionServiceError.LoginFailed)
                    }
                }
            }
        }
    }

    private fun isNetworkError(error: DataError.Purchases) =
        error == DataError.Purchases.NetworkError || error == DataError.Purchases.OfflineConnectionError
}
