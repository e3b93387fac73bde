/*
 * Shows an onboarding step where the user turns two data-collection consents on or off, opens the
 * privacy policy and continues. The composable owns no consent state: the checked flags and the
 * loading flag come in as parameters, and each tap goes back out through a callback, so a switch
 * only moves when the caller passes a new value. One LazyListState is shared by the list, the
 * scrollbar box and two animated edge fades. The scrolling area takes all the height the continue
 * button leaves, so the button stays pinned below it.
 */
package com.evnovel.evnovel.onboarding.presentation.components

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.selection.toggleable
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3ExpressiveApi
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.contentColorFor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.evnovel.evnovel.core.presentation.components.VerticalScrollbarBox
import com.evnovel.evnovel.core.presentation.util.fillWidthOfParent
import com.evnovel.evnovel.ui.theme.EvnoVelTheme

import org.jetbrains.compose.resources.stringResource

import tortenix.composeapp.generated.resources.Res
import tortenix.composeapp.generated.resources.onboarding_button_continue
import tortenix.composeapp.generated.resources.onboarding_data_consent_body
import tortenix.composeapp.generated.resources.onboarding_data_consent_body_ad_measurement
import tortenix.composeapp.generated.resources.onboarding_data_consent_body_app_analytics
import tortenix.composeapp.generated.resources.onboarding_data_consent_hyperlink_privacy_policy
import tortenix.composeapp.generated.resources.onboarding_data_consent_title
import tortenix.composeapp.generated.resources.onboarding_data_consent_title_ad_measurement
import tortenix.composeapp.generated.resources.onboarding_data_consent_title_app_analytics

/**
 * The opt-in covers the expressive ButtonDefaults members used for the continue button's height,
 * padding and text style. Both toggle callbacks receive the requested new value. The caller must
 * store it and pass it back as the matching isChecked flag, or the switch will appear stuck.
 */
@OptIn(ExperimentalMaterial3ExpressiveApi::class)
@Composable
fun DataConsent(
    isAnalyticsConsentChecked: Boolean,
    onAnalyticsConsentCheckedChange: (Boolean) -> Unit,
    isAdMeasurementConsentChecked: Boolean,
    onAdMeasurementConsentCheckedChange: (Boolean) -> Unit,
    onPrivacyPolicyClick: () -> Unit,
    onContinueClick: () -> Unit,
    isLoading: Boolean,
    modifier: Modifier = Modifier
) {
    // This is remembered so the scroll position survives recomposition. The same instance feeds
    // the list, the scrollbar and both fade alphas, so all of them describe the same scroll
    // position.
    val lazyListState = rememberLazyListState()

    // Edge fades are only shown while there is more content to scroll in that direction
    val topGradientAlpha by animateFloatAsState(
        targetValue = if (lazyListState.canScrollBackward) 1f else 0f
    )
    // For example, at the top of a list taller than the viewport, the top target is 0f and the
    // bottom target is 1f. After scrolling to the end they swap. If the content fits without
    // scrolling, both stay 0f. animateFloatAsState eases between targets instead of snapping.
    val bottomGradientAlpha by animateFloatAsState(
        targetValue = if (lazyListState.canScrollForward) 1f else 0f
    )

    // The children are laid out in order: the weighted scroll area, a fixed gap, then the button.
    // This keeps the button at the bottom no matter how long the text is.
    Column(
        modifier = modifier.fillMaxSize(),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // weight(1f) gives this box whatever height the 16dp spacer and the button leave. The list
        // and the two fade boxes are drawn inside it, so the fades overlay the list's edges.
        VerticalScrollbarBox(
            state = lazyListState,
            modifier = Modifier.weight(1f).fillWidthOfParent(24.dp)
        ) {
            // spacedBy(16.dp) adds a gap between every pair of items, the leading spacer included.
            // Horizontal content padding keeps the cards off the scrollbar side.
            LazyColumn(
                modifier = Modifier.fillMaxSize(),
                state = lazyListState,
                contentPadding = PaddingValues(horizontal = 24.dp),
                verticalArrangement = Arrangement.spacedBy(16.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // This spacer is a list item, so the top gap scrolls away with the content.
                // Together with the 16dp item spacing, the title starts 40dp below the top of the
                // list.
                item {
                    Spacer(Modifier.height(24.dp))
                }
                item {
                    Text(
                        text = stringResource(Res.string.onboarding_data_consent_title),
                        style = MaterialTheme.typography.headlineSmall
                    )
                }
                item {
                    Text(
                        text = stringResource(Res.string.onboarding_data_consent_body),
                        style = MaterialTheme.typography.bodyLarge
                    )
                }
                // The whole card is the touch target. A tap calls onAnalyticsConsentCheckedChange
                // with the inverted flag, so true is reported as false. Role.Switch lets
                // accessibility services announce the card as a switch with its on/off state.
                item {
                    Card(
                        modifier = Modifier
                            .fillMaxWidth()
                            .toggleable(
                                value = isAnalyticsConsentChecked,
                                role = Role.Switch,
                                onValueChange = onAnalyticsConsentCheckedChange
                            ),
                        colors = CardDefaults.cardColors(
                            containerColor = MaterialTheme.colorScheme.surfaceContainer,
                            contentColor = contentColorFor(MaterialTheme.colorScheme.surfaceContainer)
                        )
                    ) {
                        Row(
                            modifier = Modifier.padding(horizontal = 24.dp, vertical = 18.dp),
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            Column(
                                modifier = Modifier.weight(1f),
                                verticalArrangement = Arrangement.spacedBy(8.dp)
                            ) {
                                Text(
                                    text = stringResource(Res.string.onboarding_data_consent_title_app_analytics),
                                    fontWeight = FontWeight.Bold,
                                    style = MaterialTheme.typography.bodyLarge
                                )
                                Text(
                                    text = stringResource(Res.string.onboarding_data_consent_body_app_analytics),
                                    style = MaterialTheme.typography.bodyMedium
                                )
                            }
                            // The text column has weight(1f), so long descriptions wrap inside it
                            // rather than pushing the switch out of the row. This spacer keeps at
                            // least 12dp between the text and the switch.
                            Spacer(Modifier.width(12.dp))
                            // Toggling is handled by the whole card
                            Switch(
                                checked = isAnalyticsConsentChecked,
                                onCheckedChange = null
                            )
                        }
                    }
                }
                // This card has the same layout as the analytics card, but is bound to the
                // ad-measurement flag and callback. Layout changes need to be made to both cards
                // to keep them matching.
                item {
                    Card(
                        modifier = Modifier
                            .fillMaxWidth()
                            .toggleable(
                                value = isAdMeasurementConsentChecked,
                                role = Role.Switch,
                                onValueChange = onAdMeasurementConsentCheckedChange
                            ),
                        colors = CardDefaults.cardColors(
                            containerColor = MaterialTheme.colorScheme.surfaceContainer,
                            contentColor = contentColorFor(MaterialTheme.colorScheme.surfaceContainer)
                        )
                    ) {
                        Row(
                            modifier = Modifier.padding(horizontal = 24.dp, vertical = 18.dp),
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            Column(
                                modifier = Modifier.weight(1f),
                                verticalArrangement = Arrangement.spacedBy(8.dp)
                            ) {
                                Text(
                                    text = stringResource(Res.string.onboarding_data_consent_title_ad_measurement),
                                    fontWeight = FontWeight.Bold,
                                    style = MaterialTheme.typography.bodyLarge
                                )
                                Text(
                                    text = stringResource(Res.string.onboarding_data_consent_body_ad_measurement),
                                    style = MaterialTheme.typography.bodyMedium
                                )
                            }
                            Spacer(Modifier.width(12.dp))
                            // With a null onCheckedChange the Switch only displays the state. A
                            // tap falls through to the card's toggleable, so the callback fires
                            // once per tap rather than twice.
                            Switch(
                                checked = isAdMeasurementConsentChecked,
                                onCheckedChange = null
                            )
                        }
                    }
                }
                // Only the text's own bounds are clickable. The underline and outline colour are
                // the only link styling, and no role is set on it.
                item {
                    Text(
                        text = stringResource(Res.string.onboarding_data_consent_hyperlink_privacy_policy),
                        modifier = Modifier.clickable(onClick = onPrivacyPolicyClick),
                        color = MaterialTheme.colorScheme.outline,
                        fontWeight = FontWeight.Bold,
                        textDecoration = TextDecoration.Underline
                    )
                }
            }

            // This is drawn after the list, so it paints on top of it. With topGradientAlpha at 0f
            // both gradient stops are transparent and the fade disappears. At 1f the top edge
            // matches the surface colour and fades out over 48dp.
            Box(
                Modifier
                    .fillMaxWidth()
                    .height(48.dp)
                    .align(Alignment.TopCenter)
                    .background(
                        Brush.verticalGradient(
                            0f to MaterialTheme.colorScheme.surface.copy(alpha = topGradientAlpha),
                            1f to Color.Transparent
                        )
                    )
            )
            // This mirrors the top fade with the gradient reversed. It is opaque at the bottom
            // edge only while bottomGradientAlpha is near 1f, meaning more items lie below.
            Box(
                Modifier
                    .fillMaxWidth()
                    .height(48.dp)
                    .align(Alignment.BottomCenter)
                    .background(
                        Brush.verticalGradient(
                            0f to Color.Transparent,
                            1f to MaterialTheme.colorScheme.surface.copy(alpha = bottomGradientAlpha)
                        )
                    )
            )
        }

        // This fixed gap separates the scroll area from the button and lies outside the scrolling
        // region.
        Spacer(Modifier.height(16.dp))

        // The same size value sets the minimum height, the content padding and the text style, so
        // the three stay consistent with each other.
        val size = ButtonDefaults.MediumContainerHeight
        // While isLoading is true the button is disabled, so onContinueClick cannot fire again
        // until the caller clears the flag.
        Button(
            onClick = onContinueClick,
            modifier = Modifier.fillMaxWidth().heightIn(min = size),
            enabled = !isLoading,
            contentPadding = ButtonDefaults.contentPaddingFor(size)
        ) {
            if (isLoading) {
                // A 24dp indicator with a 2dp stroke replaces the label. heightIn sets only a
                // minimum, so the button does not shrink when the text is swapped out.
                CircularProgressIndicator(
                    modifier = Modifier.size(24.dp),
                    strokeWidth = 2.dp
                )
            } else {
                Text(
                    text = stringResource(Res.string.onboarding_button_continue),
                    style = ButtonDefaults.textStyleFor(size)
                )
            }
        }
    }
}

/**
 * This shows one switch on and one off so both states can be seen. The callbacks do nothing, so
 * tapping a card in the preview leaves it unchanged.
 */
@Preview
@Composable
private fun DataConsentPreview() {
    EvnoVelTheme {
        DataConsent(
            isAnalyticsConsentChecked = true,
            onAnalyticsConsentCheckedChange = {},
            isAdMeasurementConsentChecked = false,
            onAdMeasurementConsentCheckedChange = {},
            onPrivacyPolicyClick = {},
            onContinueClick = {},
            isLoading = false
        )
    }
}
