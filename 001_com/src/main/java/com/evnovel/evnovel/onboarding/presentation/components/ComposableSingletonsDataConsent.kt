/*
 * Holds fixed composable lambdas for a data-consent onboarding screen: an image capped at 250 dp
 * tall, a bold centered title and a centered body text. Each of these three takes LazyItemScope as
 * its receiver, so it runs as an item inside a lazy list. Each reads its drawable or string from
 * the generated Res resources when it composes. A fourth lambda, with no receiver, renders
 * DataConsent with two consent flags held locally. Each change callback writes back to its own
 * flag, and false is passed as the last positional argument.
 */
package com.evnovel.evnovel.onboarding.presentation.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import org.jetbrains.compose.resources.painterResource
import org.jetbrains.compose.resources.stringResource
import tortenix.composeapp.generated.resources.Res
import tortenix.composeapp.generated.resources.onboarding_3_data_consent
import tortenix.composeapp.generated.resources.onboarding_data_consent_body
import tortenix.composeapp.generated.resources.onboarding_data_consent_title

/**
 * Members of an object are created once, so each lambda here is a single shared instance that is
 * reused rather than rebuilt wherever it is referenced.
 */
object `ComposableSingletons$DataConsentKt` {
    /**
     * heightIn with only a max lets the image take its natural height up to 250 dp but never more.
     * A null contentDescription leaves the image out of accessibility announcements.
     */
    internal val `lambda$-346431389`: @Composable LazyItemScope.() -> Unit = { 
        val painter: Painter = painterResource(Res.drawable.onboarding_3_data_consent)
        Image(
            modifier = Modifier.heightIn(max = 250.dp),
            painter = painter,
            contentDescription = null
        )
    }

    /**
     * The headlineSmall style comes from the current MaterialTheme, and FontWeight.Bold overrides
     * that style's weight.
     */
    internal val `lambda$-1593981030`: @Composable LazyItemScope.() -> Unit = { 
        Text(
            text = stringResource(Res.string.onboarding_data_consent_title),
            style = MaterialTheme.typography.headlineSmall,
            textAlign = TextAlign.Center,
            fontWeight = FontWeight.Bold
        )
    }

    /**
     * No weight override is given here, so the body text keeps whatever weight
     * bodyMediumEmphasized defines.
     */
    internal val `lambda$1790106523`: @Composable LazyItemScope.() -> Unit = { 
        Text(
            text = stringResource(Res.string.onboarding_data_consent_body),
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.bodyMediumEmphasized
        )
    }

    /**
     * Both flags start unchecked and are kept in remember, so checkbox toggles persist across
     * recomposition. The privacy policy and continue callbacks are empty and never change either
     * flag.
     */
    internal val `lambda$497411240`: @Composable () -> Unit = { 
        var isAnalyticsConsentChecked by remember { mutableStateOf(false) }
        var isAdMeasurementConsentChecked by remember { mutableStateOf(false) }
        DataConsent(
            isAnalyticsConsentChecked = isAnalyticsConsentChecked,
            onAnalyticsConsentCheckedChange = { isAnalyticsConsentChecked = it },
            isAdMeasurementConsentChecked = isAdMeasurementConsentChecked,
            onAdMeasurementConsentCheckedChange = { isAdMeasurementConsentChecked = it },
            onPrivacyPolicyClick = {  },
            onContinueClick = {  },
            false
        )
    }
}
