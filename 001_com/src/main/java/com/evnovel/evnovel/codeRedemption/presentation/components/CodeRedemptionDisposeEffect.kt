/*
 * Wraps a view model as a disposable-effect result, so disposal sends it a dismissal intent.
 */
package com.evnovel.evnovel.codeRedemption.presentation.components

import androidx.compose.runtime.DisposableEffectResult
import com.evnovel.evnovel.codeRedemption.presentation.CodeRedemptionIntent
import com.evnovel.evnovel.codeRedemption.presentation.CodeRedemptionViewModel

internal class CodeRedemptionDisposeEffect(
    private val viewModel: CodeRedemptionViewModel,
) : DisposableEffectResult {
    override fun dispose() {
        // Compose calls dispose when the effect's keys change or the effect leaves composition.
        viewModel.handleIntent(CodeRedemptionIntent.OnDismissed)
    }
}
