/*
 * Renders a consent update screen as a stateless composable: every checked value, the loading flag
 * and the ad tracking status come from the caller, and every tap goes back through a callback
 * instead of changing local state. A scrolling list holds the headline, intro text, an analytics
 * toggle card, one of two ad measurement cards and a privacy policy link. A continue button stays
 * below the list. One lazy list state drives the scrollbar and two edge gradients that fade in and
 * out with the scroll position.
 */
package com.evnovel.evnovel.consentUpdate.presentation.components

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
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.ExperimentalMaterial3ExpressiveApi
import androidx.compose.material3.contentColorFor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp

import com.evnovel.evnovel.core.presentation.components.VerticalScrollbarBox
import com.evnovel.evnovel.core.presentation.util.fillWidthOfParent
import com.evnovel.evnovel.userData.domain.AdTrackingPermissionStatus

import org.jetbrains.compose.resources.stringResource

import tortenix.composeapp.generated.resources.Res
import tortenix.composeapp.generated.resources.consent_update_data_consent_body
import tortenix.composeapp.generated.resources.consent_update_data_consent_title
import tortenix.composeapp.generated.resources.onboarding_button_continue
import tortenix.composeapp.generated.resources.onboarding_data_consent_body_ad_measurement
import tortenix.composeapp.generated.resources.onboarding_data_consent_body_app_analytics
import tortenix.composeapp.generated.resources.onboarding_data_consent_hyperlink_privacy_policy
import tortenix.composeapp.generated.resources.onboarding_data_consent_intro
import tortenix.composeapp.generated.resources.onboarding_data_consent_title_ad_measurement
import tortenix.composeapp.generated.resources.onboarding_data_consent_title_app_analytics
import tortenix.composeapp.generated.resources.profile_description_ad_measurement_ios
import tortenix.composeapp.generated.resources.profile_description_ad_measurement_ios_restart_note
import tortenix.composeapp.generated.resources.profile_label_ad_tracking_allowed
import tortenix.composeapp.generated.resources.profile_label_ad_tracking_not_allowed
import tortenix.composeapp.generated.resources.profile_label_ad_tracking_not_set
import tortenix.composeapp.generated.resources.profile_label_ad_tracking_restricted
import tortenix.composeapp.generated.resources.profile_label_open_tracking_settings

/**
 * The caller owns all state: the switches only mirror the booleans passed in, so a toggle shows no
 * change until the caller passes the new value back. isAdMeasurementConsentChecked and its
 * callback are read only when isAdTrackingSystemManaged is false. adTrackingPermissionStatus and
 * onAdMeasurementSettingsTap are read only when it is true.
 */
@Composable
fun DataConsentUpdatePage(
    isAnalyticsConsentChecked: Boolean,
    onAnalyticsConsentCheckedChange: (Boolean) -> Unit,
    isAdMeasurementConsentChecked: Boolean,
    onAdMeasurementConsentCheckedChange: (Boolean) -> Unit,
    isAdTrackingSystemManaged: Boolean,
    adTrackingPermissionStatus: AdTrackingPermissionStatus,
    onAdMeasurementSettingsTap: () -> Unit,
    onPrivacyPolicyClick: () -> Unit,
    onContinueClick: () -> Unit,
    isLoading: Boolean,
    modifier: Modifier = Modifier
) {
    // One instance is passed to the LazyColumn and the scrollbar box and read by both gradient
    // alphas, so all of them follow the same scroll position.
    val lazyListState = rememberLazyListState()
    // Animates between 0 and 1 instead of switching at once. At the very top canScrollBackward is
    // false, so the target is 0 and the top scrim fades out. After scrolling down by any amount
    // the target becomes 1.
    val topGradientAlpha by animateFloatAsState(
        targetValue = if (lazyListState.canScrollBackward) 1f else 0f
    )
    // Mirrors the top alpha. The bottom scrim shows while more content lies below, and fades to 0
    // once the end is reached or when the whole list fits without scrolling.
    val bottomGradientAlpha by animateFloatAsState(
        targetValue = if (lazyListState.canScrollForward) 1f else 0f
    )

    Column(
        modifier = modifier
            .fillMaxSize(),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // weight(1f) gives the scroll area all the height left after the spacer and the button, so
        // the button stays at the bottom of the column however long the list is.
        VerticalScrollbarBox(
            state = lazyListState,
            modifier = Modifier
                .weight(1f)
                .fillWidthOfParent(24.dp)
        ) {
            // The 24.dp horizontal content padding insets the items while the list keeps the full
            // width of the scrollbar box; 16.dp separates consecutive items.
            LazyColumn(
                modifier = Modifier
                    .fillMaxSize(),
                state = lazyListState,
                contentPadding = PaddingValues(horizontal = 24.dp),
                verticalArrangement = Arrangement.spacedBy(16.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                item {
                    Headline()
                }

                item {
                    Text(
                        text = stringResource(Res.string.onboarding_data_consent_intro),
                        style = MaterialTheme.typography.bodyMedium
                    )
                }

                // Analytics consent card, built inline with the same layout that
                // AdMeasurementToggleCard uses.
                item {
                    // toggleable on the whole card makes the full card one touch target with
                    // switch semantics. A tap calls onAnalyticsConsentCheckedChange with the
                    // negated current value, so true produces false.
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
                            modifier = Modifier
                                .padding(
                                    horizontal = 24.dp,
                                    vertical = 18.dp
                                ),
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            // weight(1f) lets the text take all the width the spacer and switch
                            // leave, so long text wraps instead of pushing the switch off the
                            // card.
                            Column(
                                modifier = Modifier.weight(1f),
                                verticalArrangement = Arrangement.spacedBy(8.dp)
                            ) {
                                Text(
                                    text = stringResource(Res.string.onboarding_data_consent_title_app_analytics),
                                    style = MaterialTheme.typography.bodyLarge,
                                    fontWeight = FontWeight.Bold
                                )
                                Text(
                                    text = stringResource(Res.string.onboarding_data_consent_body_app_analytics),
                                    style = MaterialTheme.typography.bodyMedium
                                )
                            }
                            Spacer(modifier = Modifier.width(12.dp))
                            // onCheckedChange is null, so the Switch does not handle taps itself.
                            // The card's toggleable receives them, which avoids a second click
                            // handler on the same value.
                            Switch(
                                checked = isAnalyticsConsentChecked,
                                onCheckedChange = null
                            )
                        }
                    }
                }

                item {
                    // Picks one card for this slot. True shows the status card, which only
                    // forwards taps to onAdMeasurementSettingsTap. False shows the switch bound to
                    // isAdMeasurementConsentChecked.
                    if (isAdTrackingSystemManaged) {
                        AdMeasurementIosCard(
                            adTrackingPermissionStatus = adTrackingPermissionStatus,
                            onSettingsTap = onAdMeasurementSettingsTap
                        )
                    } else {
                        AdMeasurementToggleCard(
                            isChecked = isAdMeasurementConsentChecked,
                            onCheckedChange = onAdMeasurementConsentCheckedChange
                        )
                    }
                }

                item {
                    // Styled as a link through outline color, bold weight and underline. Only the
                    // text's own bounds are clickable, and a tap just calls onPrivacyPolicyClick.
                    Text(
                        text = stringResource(Res.string.onboarding_data_consent_hyperlink_privacy_policy),
                        modifier = Modifier.clickable(onClick = onPrivacyPolicyClick),
                        color = MaterialTheme.colorScheme.outline,
                        fontWeight = FontWeight.Bold,
                        textDecoration = TextDecoration.Underline
                    )
                }
            }

            // Declared after the LazyColumn in the same box, so it is drawn over the first items.
            // It fades from surface color at the top edge to transparent 48.dp below, and
            // topGradientAlpha scales the opaque end.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(48.dp)
                    .align(Alignment.TopCenter)
                    .background(
                        brush = Brush.verticalGradient(
                            0f to MaterialTheme.colorScheme.surface.copy(alpha = topGradientAlpha),
                            1f to Color.Transparent
                        )
                    )
            )

            // Reverse of the top scrim: transparent at its top, with surface color scaled by
            // bottomGradientAlpha at the bottom edge of the list area.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(48.dp)
                    .align(Alignment.BottomCenter)
                    .background(
                        brush = Brush.verticalGradient(
                            0f to Color.Transparent,
                            1f to MaterialTheme.colorScheme.surface.copy(alpha = bottomGradientAlpha)
                        )
                    )
            )
        }

        Spacer(modifier = Modifier.height(16.dp))

        // Disabled while isLoading is true, so further taps cannot call onContinueClick until the
        // caller clears the flag. Its minimum height, content padding and text style all use
        // MediumContainerHeight so they stay matched.
        Button(
            onClick = onContinueClick,
            modifier = Modifier
                .fillMaxWidth()
                .heightIn(
                    min = ButtonDefaults.MediumContainerHeight
                ),
            enabled = !isLoading,
            contentPadding = ButtonDefaults.contentPaddingFor(
                buttonHeight = ButtonDefaults.MediumContainerHeight
            )
        ) {
            // The spinner replaces the label rather than sitting beside it, so the button keeps
            // one piece of content in either state.
            if (isLoading) {
                CircularProgressIndicator(
                    modifier = Modifier.size(24.dp),
                    strokeWidth = 2.dp
                )
            } else {
                Text(
                    text = stringResource(Res.string.onboarding_button_continue),
                    style = ButtonDefaults.textStyleFor(
                        buttonHeight = ButtonDefaults.MediumContainerHeight
                    )
                )
            }
        }
    }
}

/**
 * Title and body of the data consent update page.
 */
@OptIn(ExperimentalMaterial3ExpressiveApi::class)
@Composable
private fun Headline() {
    // Centered column with 16.dp between title and body, the same spacing the list uses between
    // items.
    Column(
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            text = stringResource(Res.string.consent_update_data_consent_title),
            fontWeight = FontWeight.Bold,
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.headlineSmall
        )
        Text(
            text = stringResource(Res.string.consent_update_data_consent_body),
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.bodyMediumEmphasized
        )
    }
}

/**
 * Switch card for ad measurement consent, used when tracking is not system managed. The whole card
 * is toggleable and the Switch only displays isChecked, so a tap calls onCheckedChange with the
 * negated value of isChecked.
 */
@Composable
private fun AdMeasurementToggleCard(
    isChecked: Boolean,
    onCheckedChange: (Boolean) -> Unit
) {
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .toggleable(
                value = isChecked,
                role = Role.Switch,
                onValueChange = onCheckedChange
            ),
        colors = CardDefaults.cardColors(
            containerColor = MaterialTheme.colorScheme.surfaceContainer,
            contentColor = contentColorFor(MaterialTheme.colorScheme.surfaceContainer)
        )
    ) {
        Row(
            modifier = Modifier
                .padding(
                    horizontal = 24.dp,
                    vertical = 18.dp
                ),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.spacedBy(8.dp)
            ) {
                Text(
                    text = stringResource(Res.string.onboarding_data_consent_title_ad_measurement),
                    style = MaterialTheme.typography.bodyLarge,
                    fontWeight = FontWeight.Bold
                )
                Text(
                    text = stringResource(Res.string.onboarding_data_consent_body_ad_measurement),
                    style = MaterialTheme.typography.bodyMedium
                )
            }
            Spacer(modifier = Modifier.width(12.dp))
            Switch(
                checked = isChecked,
                onCheckedChange = null
            )
        }
    }
}

/**
 * Status card used when ad tracking is system managed. It has no switch: the whole card is
 * clickable and calls onSettingsTap, and the trailing text shows the current status from
 * adTrackingStatusLabel. The primary-colored settings text has no handler of its own, so taps on
 * it reach the card.
 */
@Composable
private fun AdMeasurementIosCard(
    adTrackingPermissionStatus: AdTrackingPermissionStatus,
    onSettingsTap: () -> Unit
) {
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(onClick = onSettingsTap),
        colors = CardDefaults.cardColors(
            containerColor = MaterialTheme.colorScheme.surfaceContainer,
            contentColor = contentColorFor(MaterialTheme.colorScheme.surfaceContainer)
        )
    ) {
        Row(
            modifier = Modifier
                .padding(
                    horizontal = 24.dp,
                    vertical = 18.dp
                ),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.spacedBy(8.dp)
            ) {
                Text(
                    text = stringResource(Res.string.onboarding_data_consent_title_ad_measurement),
                    style = MaterialTheme.typography.bodyLarge,
                    fontWeight = FontWeight.Bold
                )
                Text(
                    text = stringResource(Res.string.profile_description_ad_measurement_ios),
                    style = MaterialTheme.typography.bodyMedium
                )
                Text(
                    text = stringResource(Res.string.profile_description_ad_measurement_ios_restart_note),
                    style = MaterialTheme.typography.bodyMedium,
                    fontStyle = FontStyle.Italic
                )
                Text(
                    text = stringResource(Res.string.profile_label_open_tracking_settings),
                    style = MaterialTheme.typography.bodyMedium,
                    color = MaterialTheme.colorScheme.primary
                )
            }
            // The status label takes the place the switch holds in the toggle card. The weighted
            // text column leaves it its natural width at the end of the row.
            Spacer(modifier = Modifier.width(12.dp))
            Text(
                text = adTrackingStatusLabel(adTrackingPermissionStatus),
                style = MaterialTheme.typography.bodyMedium,
                color = MaterialTheme.colorScheme.onSurfaceVariant
            )
        }
    }
}

/**
 * The when covers all four statuses without an else branch, so adding an enum constant stops this
 * from compiling until a label is given for it. The function is composable because stringResource
 * is, so it can only be called during composition.
 */
@Composable
private fun adTrackingStatusLabel(status: AdTrackingPermissionStatus): String = when (status) {
    // For example, AUTHORIZED yields the allowed label, which is shown at the end of the status
    // card.
    AdTrackingPermissionStatus.AUTHORIZED -> stringResource(Res.string.profile_label_ad_tracking_allowed)
    AdTrackingPermissionStatus.DENIED -> stringResource(Res.string.profile_label_ad_tracking_not_allowed)
    AdTrackingPermissionStatus.NOT_DETERMINED -> stringResource(Res.string.profile_label_ad_tracking_not_set)
    AdTrackingPermissionStatus.RESTRICTED -> stringResource(Res.string.profile_label_ad_tracking_restricted)
}
