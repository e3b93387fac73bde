/*
 * Supplies the fixed text items for the terms-of-service update page as composable lambdas run
 * inside lazy list item scopes. It also holds an empty no-argument lambda for a content slot that
 * should show nothing. The title and body match the data-consent page in layout and style but read
 * the terms strings.
 */
package com.evnovel.evnovel.consentUpdate.presentation.components

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.ExperimentalMaterial3ExpressiveApi
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import org.jetbrains.compose.resources.stringResource
import tortenix.composeapp.generated.resources.Res
import tortenix.composeapp.generated.resources.consent_update_tos_body
import tortenix.composeapp.generated.resources.consent_update_tos_title

internal object `ComposableSingletons$TosUpdatePageKt` {
    /**
     * Body item; the opt-in is needed because the emphasized medium body style is experimental
     * expressive API.
     */
    @OptIn(ExperimentalMaterial3ExpressiveApi::class)
    internal var `lambda$-337218918`: @Composable (LazyItemScope.() -> Unit) = {
        Text(
            text = stringResource(Res.string.consent_update_tos_body),
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.bodyMediumEmphasized
        )
    }

    /**
     * Title item; the bold weight takes precedence over the weight that headlineSmall sets.
     */
    internal var `lambda$684188913`: @Composable (LazyItemScope.() -> Unit) = {
        Text(
            text = stringResource(Res.string.consent_update_tos_title),
            fontWeight = FontWeight.Bold,
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.headlineSmall
        )
    }

    // Empty content slot
    internal var `lambda$-1067896762`: @Composable (() -> Unit) = { }
}
