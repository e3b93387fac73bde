/*
 * Holds the code-redemption sheet's state in one StateFlow and changes it only through
 * handleIntent. A redeem click takes a snapshot of the current code, marks the sheet busy and runs
 * the redemption in a tracked job. On success the result is shown first and the subscription sync
 * runs afterwards, so a failed sync is only logged and never turns the shown result into an error.
 * Dismissal cancels the job and restores the default state.
 */
package com.evnovel.evnovel.codeRedemption.presentation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evnovel.evnovel.codeRedemption.domain.useCase.RedeemCodeUseCase
import com.evnovel.evnovel.core.domain.util.Result
import com.evnovel.evnovel.logging.ILogger
import com.evnovel.evnovel.subscription.domain.useCase.SyncUserInfoUseCase
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Redeems a promotional code. What the code grants is recorded by the server; after a success
 * the subscription is read again from the billing server, which alone decides the entitlement.
 */
class CodeRedemptionViewModel(
    private val redeemCodeUseCase: RedeemCodeUseCase,
    private val syncUserInfoUseCase: SyncUserInfoUseCase,
    private val logger: ILogger,
) : ViewModel() {

    /**
     * Only this class writes the state; the screen reads the read-only view below.
     */
    private val _uiState = MutableStateFlow(CodeRedemptionUiState())
    val uiState: StateFlow<CodeRedemptionUiState> = _uiState.asStateFlow()

    /**
     * Kept so that dismissal can cancel a redemption still in flight.
     */
    private var redeemJob: Job? = null

    fun handleIntent(intent: CodeRedemptionIntent) {
        when (intent) {
            is CodeRedemptionIntent.OnCodeChange ->
                _uiState.update { it.copy(code = intent.code, error = null) }
            CodeRedemptionIntent.OnRedeemClick -> redeem()
            CodeRedemptionIntent.OnDismissed -> {
                // The running redemption is cancelled before the reset, so the next opening does
                // not start from an old request.
                redeemJob?.cancel()
                _uiState.value = CodeRedemptionUiState()
            }
        }
    }

    private fun redeem() {
        val state = _uiState.value
        // Blank codes and clicks made while a redemption runs are dropped here. This also covers
        // the keyboard Done action, which reaches this method even while the button is disabled.
        if (!state.canRedeem) return
        // An earlier result and error are cleared, so only the answer to this attempt is shown.
        _uiState.update { it.copy(isRedeeming = true, error = null, result = null) }
        redeemJob = viewModelScope.launch {
            // The code comes from the snapshot taken before launch and is trimmed, so "  ABC " is
            // sent as "ABC".
            when (val result = redeemCodeUseCase(state.code.trim())) {
                is Result.Success -> {
                    // isRedeeming is cleared before the sync, so the sheet shows the result
                    // without waiting for the sync.
                    _uiState.update { it.copy(isRedeeming = false, result = result.data) }
                    val sync = syncUserInfoUseCase()
                    if (sync is Result.Error) logger.w(TAG, "Subscription sync after redemption failed: ${sync.error}")
                }
                is Result.Error -> _uiState.update { it.copy(isRedeeming = false, error = result.error) }
            }
        }
    }

    private companion object {
        const val TAG = "CodeRedemptionViewModel"
    }
}
