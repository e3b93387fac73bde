/*
 * Draws a consent screen for updated terms: a scrollable list with a title, body text, a card of
 * five summary bullets, two checkbox rows and two link texts, with a Continue button fixed below
 * it. All consent state is hoisted. The two checked flags and isLoading come from the caller, and
 * every toggle or tap is only reported through a callback, so nothing changes until the caller
 * recomposes with new values. The only state kept here is the list's scroll state. That one state
 * drives the list, the scrollbar box and the two fade gradients that show when more content lies
 * above or below. Continue is enabled only when both boxes are checked and no load is running.
 */
package com.evnovel.evnovel.consentUpdate.presentation.components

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
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.selection.toggleable
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Checkbox
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.contentColorFor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.unit.takeOrElse
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.LocalTextStyle
import androidx.compose.ui.text.style.TextAlign

import com.evnovel.evnovel.core.presentation.components.VerticalScrollbarBox
import com.evnovel.evnovel.core.presentation.util.fillWidthOfParent

import kotlin.math.roundToInt

import org.jetbrains.compose.resources.stringResource

import tortenix.composeapp.generated.resources.Res
import tortenix.composeapp.generated.resources.onboarding_button_continue
import tortenix.composeapp.generated.resources.onboarding_check_age_verification
import tortenix.composeapp.generated.resources.onboarding_check_tos_agreement
import tortenix.composeapp.generated.resources.onboarding_tos_body
import tortenix.composeapp.generated.resources.onboarding_tos_body_summary_bullet_1
import tortenix.composeapp.generated.resources.onboarding_tos_body_summary_bullet_2
import tortenix.composeapp.generated.resources.onboarding_tos_body_summary_bullet_3
import tortenix.composeapp.generated.resources.onboarding_tos_body_summary_bullet_4
import tortenix.composeapp.generated.resources.onboarding_tos_body_summary_bullet_5
import tortenix.composeapp.generated.resources.onboarding_tos_body_summary_header
import tortenix.composeapp.generated.resources.onboarding_tos_hyperlink_privacy_policy
import tortenix.composeapp.generated.resources.onboarding_tos_hyperlink_terms_of_service
import tortenix.composeapp.generated.resources.onboarding_tos_title

/**
 * Stateless screen. Each checkbox shows exactly the Boolean passed in, so the callbacks must feed
 * the new value back into isAgeVerificationChecked and isToSAgreementChecked, or tapping does
 * nothing visible. The link callbacks and onContinueClick only signal intent, and the caller
 * decides what happens next.
 */
@Composable
fun TosUpdatePage(
    isAgeVerificationChecked: Boolean,
    onAgeVerificationCheckedChange: (Boolean) -> Unit,
    isToSAgreementChecked: Boolean,
    onToSAgreementCheckedChange: (Boolean) -> Unit,
    onContinueClick: () -> Unit,
    onTosClick: () -> Unit,
    onPrivacyPolicyClick: () -> Unit,

    isLoading: Boolean,

    modifier: Modifier = Modifier,
) {
    // Resolved on every recomposition; list order is the on-screen bullet order, and adding a
    // bullet means adding its resource here.
    val tosSummary = listOf(
        stringResource(Res.string.onboarding_tos_body_summary_bullet_1),
        stringResource(Res.string.onboarding_tos_body_summary_bullet_2),
        stringResource(Res.string.onboarding_tos_body_summary_bullet_3),
        stringResource(Res.string.onboarding_tos_body_summary_bullet_4),
        stringResource(Res.string.onboarding_tos_body_summary_bullet_5)
    )
    // Bullet texts set no style of their own, so the bullet marker is sized from the ambient text
    // style read here rather than from bodyMedium.
    val bodyTextStyle = LocalTextStyle.current
    val fallbackBodyTextStyle = MaterialTheme.typography.bodyMedium
    val checkboxTextStyle = MaterialTheme.typography.bodyMedium
    // One line of bullet text, as a square dp size, so a dot centred in it sits on the middle of
    // the first line. takeOrElse falls through any Unspecified value: lineHeight, then fontSize,
    // then bodyMedium's lineHeight and fontSize, then 16.sp. For example, a 20.sp line height at
    // font scale 1 gives a 20.dp box with the 4.dp dot centred at 10.dp.
    val bulletPointContainerSize = with(LocalDensity.current) {
        (bodyTextStyle.lineHeight.takeOrElse {
            bodyTextStyle.fontSize.takeOrElse {
                fallbackBodyTextStyle.lineHeight.takeOrElse {
                    fallbackBodyTextStyle.fontSize.takeOrElse { 16.sp }
                }
            }
        }).toDp()
    }
    // Pixel offset of the middle of the checkbox label's first line, using the same fallback
    // chain. For example, a 20.sp line height at density 2.625 and font scale 1 is 52.5px, so this
    // is 26.25f, and it is rounded to 26 where used.
    val checkboxTextFirstLineCenterPx = with(LocalDensity.current) {
        (checkboxTextStyle.lineHeight.takeOrElse {
            checkboxTextStyle.fontSize.takeOrElse {
                fallbackBodyTextStyle.lineHeight.takeOrElse {
                    fallbackBodyTextStyle.fontSize.takeOrElse { 16.sp }
                }
            }
        }).toPx() / 2f
    }

    // Shared by the LazyColumn, VerticalScrollbarBox and both gradient alphas, so all of them
    // describe the same scroll position.
    val scrollableSectionState = rememberLazyListState()
    // Target is 1 while content is hidden above the viewport and 0 at the very top;
    // animateFloatAsState turns the switch into a fade rather than a jump.
    val topGradientAlpha by animateFloatAsState(
        if (scrollableSectionState.canScrollBackward)
            1f
        else
            0f
    )
    // The same idea for the bottom edge: the fade is full while more items lie below, and it
    // clears once the list cannot scroll further.
    val bottomGradientAlpha by animateFloatAsState(
        if (scrollableSectionState.canScrollForward)
            1f
        else
            0f
    )
    // Scroll area first, then a 16.dp gap and the button, so the button never scrolls away.
    Column(
        modifier = modifier
            .fillMaxSize(),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Top
    ) {
        // weight(1f) gives the scroll area all the height left after the spacer and button.
        // fillWidthOfParent(24.dp) uses the same 24.dp as the list's horizontal content padding.
        VerticalScrollbarBox(
            state = scrollableSectionState,
            modifier = Modifier
                .weight(1f)
                .fillWidthOfParent(24.dp),
        ) {
            // The horizontal padding is content padding, so items are inset while the list itself
            // spans the whole box. Items are 16.dp apart.
            LazyColumn(
                modifier = Modifier
                    .fillMaxSize(),
                state = scrollableSectionState,
                contentPadding = PaddingValues(
                    horizontal = 24.dp
                ),
                horizontalAlignment = Alignment.CenterHorizontally,
                verticalArrangement = Arrangement.spacedBy(
                    16.dp
                )
            ) {
                item {
                    Text(
                        text = stringResource(Res.string.onboarding_tos_title),
                        fontWeight = FontWeight.Bold,
                        style = MaterialTheme.typography.titleLarge,
                        textAlign = TextAlign.Center
                    )
                }
                item {
                    Text(
                        text = stringResource(Res.string.onboarding_tos_body),
                        fontWeight = FontWeight.Medium,
                        style = MaterialTheme.typography.bodyMedium,
                        textAlign = TextAlign.Center
                    )
                }
                // contentColorFor picks the content colour that pairs with surfaceContainer, so
                // the bullet texts and header keep contrast on the card.
                item {
                    Card(
                        modifier = Modifier
                            .fillMaxWidth(),
                        colors = CardDefaults.cardColors(
                            containerColor = MaterialTheme.colorScheme.surfaceContainer,
                            contentColor = contentColorFor(MaterialTheme.colorScheme.surfaceContainer)
                        )
                    ) {
                        Column(
                            modifier = Modifier
                                .padding(
                                    all = 16.dp
                                ),
                            verticalArrangement = Arrangement.spacedBy(8.dp),
                            horizontalAlignment = Alignment.Start
                        ) {
                            Text(
                                text = stringResource(Res.string.onboarding_tos_body_summary_header),
                                fontWeight = FontWeight.Bold
                            )
                            // Each summary string becomes one row of a one-line-tall dot box and a
                            // weighted Text, so long bullets wrap beside the dot, not under it.
                            tosSummary.forEach {
                                Row(
                                    horizontalArrangement = Arrangement.spacedBy(
                                        4.dp,
                                        Alignment.Start
                                    ),
                                    verticalAlignment = Alignment.Top
                                ) {
                                    // With Alignment.Top on the row, this box spans exactly the
                                    // text's first line, which puts the centred dot on that line's
                                    // midpoint.
                                    Box(
                                        modifier = Modifier
                                            .size(bulletPointContainerSize),
                                        contentAlignment = Alignment.Center
                                    ) {
                                        Surface(
                                            modifier = Modifier.size(4.dp),
                                            shape = CircleShape,
                                            color = MaterialTheme.colorScheme.outline
                                        ) {}
                                    }
                                    Text(
                                        text = it,
                                        modifier = Modifier
                                            .weight(1f)
                                    )
                                }
                            }
                        }
                    }
                }
                // The whole row is the toggle target with Role.Checkbox, so tapping the label also
                // flips the value. The Checkbox has onCheckedChange = null, so it draws state only
                // and does not take clicks or add a second toggle.
                item {
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .toggleable(
                                value = isAgeVerificationChecked,
                                role = Role.Checkbox,
                                onValueChange = onAgeVerificationCheckedChange
                            ),
                        horizontalArrangement = Arrangement.spacedBy(8.dp),
                        verticalAlignment = Alignment.Top
                    ) {
                        // Align the checkbox center with the center of the label's first line
                        Checkbox(
                            checked = isAgeVerificationChecked,
                            onCheckedChange = null,
                            modifier = Modifier.alignBy { it.measuredHeight.div(2) }
                        )
                        // The Row lines up the two alignBy values. If the checkbox measures 40px,
                        // its line is at 20px, and with the label's line at 26px, the checkbox is
                        // placed 6px lower so both centres meet.
                        Text(
                            text = stringResource(Res.string.onboarding_check_age_verification),
                            modifier = Modifier
                                .weight(1f)
                                .alignBy { checkboxTextFirstLineCenterPx.roundToInt() },
                            style = checkboxTextStyle
                        )
                    }
                }
                // Same layout and alignment as the age row, bound to the ToS agreement flag and
                // its callback.
                item {
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .toggleable(
                                value = isToSAgreementChecked,
                                role = Role.Checkbox,
                                onValueChange = onToSAgreementCheckedChange
                            ),
                        horizontalArrangement = Arrangement.spacedBy(8.dp),
                        verticalAlignment = Alignment.Top
                    ) {
                        Checkbox(
                            checked = isToSAgreementChecked,
                            onCheckedChange = null,
                            modifier = Modifier.alignBy { it.measuredHeight.div(2) }
                        )
                        Text(
                            text = stringResource(Res.string.onboarding_check_tos_agreement),
                            modifier = Modifier
                                .weight(1f)
                                .alignBy { checkboxTextFirstLineCenterPx.roundToInt() },
                            style = checkboxTextStyle
                        )
                    }
                }
                // If both links do not fit on one line, FlowRow moves the second to a new line;
                // each line is centred with 8.dp gaps.
                item {
                    FlowRow(
                        modifier = Modifier
                            .fillMaxWidth(),
                        horizontalArrangement = Arrangement.spacedBy(
                            8.dp,
                            Alignment.CenterHorizontally
                        ),
                        verticalArrangement = Arrangement.spacedBy(8.dp)
                    ) {
                        // Styled as a link but only invokes onTosClick; opening the terms is left
                        // to the caller.
                        Text(
                            text = stringResource(Res.string.onboarding_tos_hyperlink_terms_of_service),
                            modifier = Modifier.clickable(onClick = onTosClick),
                            color = MaterialTheme.colorScheme.outline,
                            fontWeight = FontWeight.Bold,
                            textDecoration = TextDecoration.Underline
                        )
                        // Same as the terms link, reporting through onPrivacyPolicyClick.
                        Text(
                            text = stringResource(Res.string.onboarding_tos_hyperlink_privacy_policy),
                            modifier = Modifier.clickable(onClick = onPrivacyPolicyClick),
                            color = MaterialTheme.colorScheme.outline,
                            fontWeight = FontWeight.Bold,
                            textDecoration = TextDecoration.Underline
                        )
                    }
                }
            }

            // Declared after the LazyColumn, so it is drawn over the list's top 48.dp. It blends
            // from surface colour to transparent, and it vanishes when topGradientAlpha is 0 at
            // the top of the list.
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
            // Bottom counterpart: transparent at its top edge and surface-coloured at the bottom,
            // at bottomGradientAlpha.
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
        Spacer(
            modifier = Modifier
                .height(16.dp)
        )
        // All three conditions must hold. For example, with both boxes checked but isLoading true,
        // the button is disabled and taps are ignored until loading ends.
        Button(
            onClick = onContinueClick,
            modifier = Modifier
                .fillMaxWidth()
                .heightIn(
                    min = ButtonDefaults.MediumContainerHeight
                ),
            enabled = isToSAgreementChecked
                    && isAgeVerificationChecked
                    && !isLoading,
            contentPadding = ButtonDefaults.contentPaddingFor(
                ButtonDefaults.MediumContainerHeight
            )
        ) {
            // While loading, a 24.dp spinner replaces the label. The heightIn floor keeps the
            // button at least MediumContainerHeight whichever child is shown.
            if (isLoading) {
                CircularProgressIndicator(
                    modifier = Modifier
                        .size(24.dp),
                    strokeWidth = 2.dp
                )
            } else {
                // textStyleFor matches the label style to the same MediumContainerHeight size used
                // for the height and padding.
                Text(
                    text = stringResource(Res.string.onboarding_button_continue),
                    style = ButtonDefaults.textStyleFor(ButtonDefaults.MediumContainerHeight)
                )
            }
        }
    }

}
