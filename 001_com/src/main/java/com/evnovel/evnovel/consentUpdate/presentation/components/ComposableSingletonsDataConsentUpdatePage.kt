/*
 * Supplies the fixed text items for the data-consent update page as two stored composable lambdas,
 * each run inside a lazy list item scope. Both center a string resource: the title is bold in the
 * small headline style, and the body uses the emphasized medium body style.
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
import tortenix.composeapp.generated.resources.consent_update_data_consent_body
import tortenix.composeapp.generated.resources.consent_update_data_consent_title

internal object `ComposableSingletons$DataConsentUpdatePageKt` {
    /**
     * Body item; the opt-in covers the experimental expressive emphasized style, and without it
     * this would not compile.
     */
    @OptIn(ExperimentalMaterial3ExpressiveApi::class)
    internal var `lambda$-1593689109`: @Composable (LazyItemScope.() -> Unit) = {
        Text(
            text = stringResource(Res.string.consent_update_data_consent_body),
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.bodyMediumEmphasized
        )
    }

    /**
     * Title item; the explicit bold weight takes precedence over the weight that headlineSmall
     * sets.
     */
    internal var `lambda$-1680080844`: @Composable (LazyItemScope.() -> Unit) = {
        Text(
            text = stringResource(Res.string.consent_update_data_consent_title),
            fontWeight = FontWeight.Bold,
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.headlineSmall
        )
    }
}
