/*
 * Merges two language flows into one UI state and turns each intent into an AppLanguageSelection,
 * which it stores in a coroutine. uiState changes only through the observed flows. When storing
 * throws, the error is logged and a snackbar effect is sent through a channel.
 */
package com.evnovel.evnovel.language.presentation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evnovel.evnovel.core.domain.util.rethrowIfCancellation
import com.evnovel.evnovel.core.presentation.snackbar.SnackbarEvent
import com.evnovel.evnovel.language.domain.AppLanguageSelection
import com.evnovel.evnovel.language.domain.useCase.ObserveAppLanguageUseCase
import com.evnovel.evnovel.language.domain.useCase.ObserveEffectiveAppLanguageUseCase
import com.evnovel.evnovel.language.domain.useCase.SetAppLanguageUseCase
import com.evnovel.evnovel.logging.ILogger
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import org.jetbrains.compose.resources.getString
import tortenix.composeapp.generated.resources.Res
import tortenix.composeapp.generated.resources.common_error_unknown

/**
 * Shows the stored language choice next to the language the app currently runs in, and stores
 * the user's new choice; the app locale follows the stored choice (AppViewModel applies it).
 */
class LanguageViewModel(
    observeAppLanguageUseCase: ObserveAppLanguageUseCase,
    observeEffectiveAppLanguageUseCase: ObserveEffectiveAppLanguageUseCase,
    private val setAppLanguageUseCase: SetAppLanguageUseCase,
    private val logger: ILogger,
) : ViewModel() {

    /**
     * The BUFFERED capacity holds effects sent while nothing collects; receiveAsFlow hands each
     * effect to a single collector.
     */
    private val _effects = Channel<LanguageEffect>(Channel.BUFFERED)
    val effects: Flow<LanguageEffect> = _effects.receiveAsFlow()

    /**
     * Eagerly starts collecting when the view model is built; combine emits only after both flows
     * have emitted once, so LanguageUiState() is shown until then.
     */
    val uiState: StateFlow<LanguageUiState> =
        combine(observeAppLanguageUseCase(), observeEffectiveAppLanguageUseCase()) { selection, effective ->
            LanguageUiState(selection = selection, effectiveLanguage = effective)
        }.stateIn(viewModelScope, SharingStarted.Eagerly, LanguageUiState())

    fun handleIntent(intent: LanguageIntent) {
        // When match-system is switched off, the pinned language comes from uiState.value, which
        // is still the default LanguageUiState if the flows have not emitted yet.
        when (intent) {
            // Turning "match system" off pins the language the app shows right now.
            is LanguageIntent.OnMatchSystemToggled -> setSelection(
                if (intent.enabled) AppLanguageSelection.System
                else AppLanguageSelection.Fixed(uiState.value.effectiveLanguage)
            )
            is LanguageIntent.OnLanguageSelected -> setSelection(AppLanguageSelection.Fixed(intent.language))
        }
    }

    /**
     * Each call launches its own coroutine in viewModelScope and returns at once; the coroutine is
     * cancelled when the view model is cleared.
     */
    private fun setSelection(selection: AppLanguageSelection) {
        viewModelScope.launch {
            try {
                setAppLanguageUseCase(selection)
            } catch (e: Exception) {
                // Catching Exception also catches coroutine cancellation, so this call comes
                // before the logging and the snackbar.
                rethrowIfCancellation(e)
                logger.e(TAG, "Failed to store the app language", e)
                _effects.trySend(LanguageEffect.ShowSnackbar(SnackbarEvent(getString(Res.string.common_error_unknown))))
            }
        }
    }

    private companion object {
        const val TAG = "LanguageViewModel"
    }
}
