/*
 * Builds the first onboarding screen: an illustration, a centered bold title, body text and a
 * full-width button that calls the caller's onContinueClick. The image box and the bottom spacer
 * both take weight 1f. They split the column's leftover height evenly, so the text block stays
 * between the illustration and the button, which sits at the bottom.
 */
package com.evnovel.evnovel.onboarding.presentation.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.evnovel.evnovel.ui.theme.EvnoVelTheme
import org.jetbrains.compose.resources.painterResource
import org.jetbrains.compose.resources.stringResource
import tortenix.composeapp.generated.resources.Res
import tortenix.composeapp.generated.resources.onboarding_1_getting_started
import tortenix.composeapp.generated.resources.onboarding_get_started_body
import tortenix.composeapp.generated.resources.onboarding_get_started_button_get_started
import tortenix.composeapp.generated.resources.onboarding_get_started_title_your_adventure_awaits

@Composable
fun GetStarted(
    onContinueClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Weight gives this box half of the space left after the texts, spacer and button are
        // measured. BottomCenter pins the image to the box's lower edge, so it sits just above the
        // title.
        Box(
            modifier = Modifier.weight(1f),
            contentAlignment = Alignment.BottomCenter
        ) {
            // A null contentDescription marks the illustration as decorative for accessibility
            // services.
            Image(
                painter = painterResource(Res.drawable.onboarding_1_getting_started),
                contentDescription = null,
                modifier = Modifier.height(300.dp)
            )
        }
        Text(
            text = stringResource(Res.string.onboarding_get_started_title_your_adventure_awaits),
            fontWeight = FontWeight.Bold,
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.headlineSmall
        )
        Spacer(modifier = Modifier.height(16.dp))
        Text(
            text = stringResource(Res.string.onboarding_get_started_body),
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.bodyMediumEmphasized
        )
        // Its weight matches the image box's weight, so the leftover height is shared equally
        // above and below the text block.
        Spacer(modifier = Modifier.weight(1f))
        // The minimum height, padding and label style all use the same MediumContainerHeight size,
        // so they stay consistent if that size changes.
        Button(
            onClick = onContinueClick,
            modifier = Modifier
                .fillMaxWidth()
                .heightIn(min = ButtonDefaults.MediumContainerHeight),
            contentPadding = ButtonDefaults.contentPaddingFor(ButtonDefaults.MediumContainerHeight)
        ) {
            Text(
                text = stringResource(Res.string.onboarding_get_started_button_get_started),
                style = ButtonDefaults.textStyleFor(ButtonDefaults.MediumContainerHeight)
            )
        }
    }
}

@Preview
@Composable
private fun GetStartedPreview() {
    EvnoVelTheme {
        // The no-op callback lets the preview render the layout without wiring up any navigation.
        GetStarted(onContinueClick = {})
    }
}
