/*
 * Renders the code-redemption sheet from the view model's state and sends user actions back to it
 * as intents. While there is no result, an entry form shows the code field, the inline error and
 * the redeem button. Once a result arrives, that form is replaced by a success message and a Done
 * button that calls onNavigateBack. Each CodeRedemptionError maps to one string resource.
 */
package com.evnovel.evnovel.codeRedemption.presentation.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Redeem
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.evnovel.evnovel.codeRedemption.domain.CodeRedemptionError
import com.evnovel.evnovel.codeRedemption.domain.CodeRedemptionResult
import com.evnovel.evnovel.codeRedemption.presentation.CodeRedemptionIntent
import com.evnovel.evnovel.codeRedemption.presentation.CodeRedemptionUiState
import com.evnovel.evnovel.codeRedemption.presentation.CodeRedemptionViewModel
import com.evnovel.evnovel.core.presentation.util.rememberFormattedDate
import org.jetbrains.compose.resources.StringResource
import org.jetbrains.compose.resources.stringResource
import org.koin.compose.viewmodel.koinViewModel
import tortenix.composeapp.generated.resources.Res
import tortenix.composeapp.generated.resources.code_redemption_button_redeem
import tortenix.composeapp.generated.resources.code_redemption_error_account_required
import tortenix.composeapp.generated.resources.code_redemption_error_code_already_redeemed
import tortenix.composeapp.generated.resources.code_redemption_error_code_expired
import tortenix.composeapp.generated.resources.code_redemption_error_code_not_found
import tortenix.composeapp.generated.resources.code_redemption_error_code_revoked
import tortenix.composeapp.generated.resources.code_redemption_error_grant_failed
import tortenix.composeapp.generated.resources.code_redemption_error_invalid_code
import tortenix.composeapp.generated.resources.code_redemption_message_success
import tortenix.composeapp.generated.resources.code_redemption_title
import tortenix.composeapp.generated.resources.common_error_network
import tortenix.composeapp.generated.resources.common_error_unknown

/**
 * Sheet content for redeeming a promotional code: a code field and the redeem button, then the
 * server's answer. The state resets when the sheet leaves the screen.
 */
@Composable
fun CodeRedemptionBottomSheet(
    onNavigateBack: () -> Unit,
    modifier: Modifier = Modifier,
    viewModel: CodeRedemptionViewModel = koinViewModel(),
) {
    // Each new state emitted by the view model recomposes the sheet.
    val state by viewModel.uiState.collectAsState()
    // DisposableEffect needs its block to end in a dispose result, and CodeRedemptionDisposeEffect
    // supplies it for this view model, keyed on the view model instance.
    DisposableEffect(viewModel) { CodeRedemptionDisposeEffect(viewModel) }

    Surface(modifier = modifier) {
        Column(
            modifier = Modifier.fillMaxWidth().padding(24.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            MorphingShapeIcon(Icons.Filled.Redeem, state.isRedeeming)
            Spacer(Modifier.height(16.dp))
            // state is a delegated property, so it cannot be smart-cast; the local copy lets
            // result be used as non-null below.
            val result = state.result
            // A result replaces the form entirely, while errors stay inside the form so the user
            // can edit the code and retry.
            if (result == null) {
                EntryContent(
                    state,
                    { viewModel.handleIntent(CodeRedemptionIntent.OnCodeChange(it)) },
                    { viewModel.handleIntent(CodeRedemptionIntent.OnRedeemClick) },
                )
            } else {
                // Done only navigates back and sends no intent to the view model.
                RedeemedContent(result, onDone = onNavigateBack)
            }
        }
    }
}

@Composable
internal fun EntryContent(
    state: CodeRedemptionUiState,
    onCodeChange: (String) -> Unit,
    onRedeemClick: () -> Unit,
) {
    Column(
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(stringResource(Res.string.code_redemption_title), style = MaterialTheme.typography.titleLarge)
        // The field is disabled while redeeming, so the code cannot change during a request. An
        // error marks the field and shows its message underneath, and typing clears it through
        // OnCodeChange.
        OutlinedTextField(
            value = state.code,
            onValueChange = onCodeChange,
            modifier = Modifier.fillMaxWidth(),
            enabled = !state.isRedeeming,
            placeholder = ComposableSingletonsCodeRedemptionBottomSheetKt.getLambda2065467697(),
            isError = state.error != null,
            supportingText = state.error?.let { error -> { Text(stringResource(error.messageRes())) } },
            singleLine = true,
            keyboardOptions = KeyboardOptions(imeAction = ImeAction.Done),
            keyboardActions = KeyboardActions(onDone = { onRedeemClick() }),
        )
        // Enabled only when the code is not blank and no redemption is running, the same rule the
        // view model applies.
        Button(onClick = onRedeemClick, enabled = state.canRedeem) {
            Text(stringResource(Res.string.code_redemption_button_redeem))
        }
    }
}

@Composable
private fun RedeemedContent(result: CodeRedemptionResult, onDone: () -> Unit) {
    Column(
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The success message embeds the result's expiry, formatted by rememberFormattedDate.
        Text(
            stringResource(Res.string.code_redemption_message_success, rememberFormattedDate(result.expiresAt)),
            style = MaterialTheme.typography.bodyLarge,
            textAlign = TextAlign.Center,
        )
        Button(onClick = onDone, content = ComposableSingletonsCodeRedemptionBottomSheetKt.getLambda1602687225())
    }
}

/**
 * The when has no else branch, so a new CodeRedemptionError case will not compile until it gets a
 * message here. The network and unknown errors reuse the shared common strings.
 */
private fun CodeRedemptionError.messageRes(): StringResource = when (this) {
    CodeRedemptionError.ACCOUNT_REQUIRED -> Res.string.code_redemption_error_account_required
    CodeRedemptionError.INVALID_CODE -> Res.string.code_redemption_error_invalid_code
    CodeRedemptionError.CODE_NOT_FOUND -> Res.string.code_redemption_error_code_not_found
    CodeRedemptionError.CODE_ALREADY_REDEEMED -> Res.string.code_redemption_error_code_already_redeemed
    CodeRedemptionError.CODE_REVOKED -> Res.string.code_redemption_error_code_revoked
    CodeRedemptionError.CODE_EXPIRED -> Res.string.code_redemption_error_code_expired
    CodeRedemptionError.GRANT_FAILED -> Res.string.code_redemption_error_grant_failed
    CodeRedemptionError.NETWORK -> Res.string.common_error_network
    CodeRedemptionError.UNKNOWN -> Res.string.common_error_unknown
}
