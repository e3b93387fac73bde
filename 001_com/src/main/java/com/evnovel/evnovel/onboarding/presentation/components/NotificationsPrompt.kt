/*
 * Renders the notifications step of onboarding: an image sits at the bottom of a weighted top
 * area, followed by a bold title, two centred body paragraphs and a full-width continue button. A
 * flexible spacer pushes the button to the bottom of the column. The caller owns both the click
 * callback and the loading flag. While loading, the button is disabled and shows a spinner instead
 * of its label, so taps don't reach the callback. A preview shows the idle state inside the app
 * theme.
 */
package com.evnovel.evnovel.onboarding.presentation.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.size
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import org.jetbrains.compose.resources.painterResource
import org.jetbrains.compose.resources.stringResource

import com.evnovel.evnovel.ui.theme.EvnoVelTheme

import tortenix.composeapp.generated.resources.Res
import tortenix.composeapp.generated.resources.onboarding_4_notifications
import tortenix.composeapp.generated.resources.onboarding_button_continue
import tortenix.composeapp.generated.resources.onboarding_notifications_body_1
import tortenix.composeapp.generated.resources.onboarding_notifications_body_2
import tortenix.composeapp.generated.resources.onboarding_notifications_title

@Composable
fun NotificationsPrompt(
    onContinueClick: () -> Unit,
    isLoading: Boolean,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // This weight of 0.75 and the spacer's weight of 1 split the column's leftover height 3:4.
        // For example, 700dp left over gives 300dp here and 400dp to the spacer. The caller's
        // modifier therefore decides how much height there is to share.
        Box(
            modifier = Modifier
                .weight(0.75f),
            contentAlignment = Alignment.BottomCenter
        ) {
            // A null content description leaves the image out of accessibility services as
            // decorative.
            Image(
                painter = painterResource(Res.drawable.onboarding_4_notifications),
                modifier = Modifier.height(140.dp),
                contentDescription = null,
            )
        }
        Spacer(modifier = Modifier.height(16.dp))
        Text(
            text = stringResource(Res.string.onboarding_notifications_title),
            fontWeight = FontWeight.Bold,
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.headlineSmall,
        )
        Spacer(modifier = Modifier.height(16.dp))
        Text(
            text = stringResource(Res.string.onboarding_notifications_body_1),
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.bodyMediumEmphasized,
        )
        Spacer(modifier = Modifier.height(16.dp))
        Text(
            text = stringResource(Res.string.onboarding_notifications_body_2),
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.bodyMediumEmphasized,
        )
        // Absorbs the remaining height so the button stays at the bottom edge.
        Spacer(modifier = Modifier.weight(1f))

        // One height token drives the minimum height, the padding and the text style, so the three
        // stay consistent when it changes.
        val size = ButtonDefaults.MediumContainerHeight
        Button(
            onClick = onContinueClick,
            modifier = Modifier
                .fillMaxWidth()
                .heightIn(min = size),
            enabled = !isLoading,
            contentPadding = ButtonDefaults.contentPaddingFor(size),
        ) {
            if (isLoading) {
                CircularProgressIndicator(
                    modifier = Modifier.size(24.dp),
                    strokeWidth = 2.dp,
                )
            } else {
                Text(
                    text = stringResource(Res.string.onboarding_button_continue),
                    style = ButtonDefaults.textStyleFor(size),
                )
            }
        }
    }
}

@Preview
@Composable
private fun NotificationsPromptPreview() {
    EvnoVelTheme {
        NotificationsPrompt(
            onContinueClick = { },
            isLoading = false
        )
    }
}
