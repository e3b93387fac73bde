/*
 * Renders the onboarding terms screen: a scrolling list with intro text, a card of five summary
 * bullets, two checkbox rows and two link texts, with a Continue button held below the list. The
 * composable keeps no state for the checkboxes or for loading. The caller passes each flag in,
 * receives changes through the callbacks, and must pass the updated values back for the screen to
 * change. The button is enabled only when both boxes are checked and no load is running, and while
 * loading it shows a spinner in place of its label. Gradient fades at the list's top and bottom
 * edges become visible only when the list can scroll in that direction.
 */
package com.evnovel.evnovel.onboarding.presentation.components

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.selection.toggleable
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Checkbox
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.contentColorFor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.Measured
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.isSpecified
import androidx.compose.ui.unit.sp

import com.evnovel.evnovel.core.presentation.components.VerticalScrollbarBox
import com.evnovel.evnovel.core.presentation.util.fillWidthOfParent
import com.evnovel.evnovel.ui.theme.EvnoVelTheme

import kotlin.math.roundToInt

import org.jetbrains.compose.resources.stringResource

import tortenix.composeapp.generated.resources.Res
import tortenix.composeapp.generated.resources.onboarding_button_continue
import tortenix.composeapp.generated.resources.onboarding_check_age_verification
import tortenix.composeapp.generated.resources.onboarding_check_tos_agreement
import tortenix.composeapp.generated.resources.onboarding_tos_body_intro
import tortenix.composeapp.generated.resources.onboarding_tos_body_summary_bullet_1
import tortenix.composeapp.generated.resources.onboarding_tos_body_summary_bullet_2
import tortenix.composeapp.generated.resources.onboarding_tos_body_summary_bullet_3
import tortenix.composeapp.generated.resources.onboarding_tos_body_summary_bullet_4
import tortenix.composeapp.generated.resources.onboarding_tos_body_summary_bullet_5
import tortenix.composeapp.generated.resources.onboarding_tos_body_summary_header
import tortenix.composeapp.generated.resources.onboarding_tos_hyperlink_privacy_policy
import tortenix.composeapp.generated.resources.onboarding_tos_hyperlink_terms_of_service

/**
 * Stateless by design: the two checked flags and isLoading are read straight from the parameters.
 * A toggle only calls the matching callback, so if the caller never feeds the new value back, the
 * checkbox stays as it was. Link and continue taps are forwarded unchanged to their callbacks.
 */
@Composable
fun ToSSummary(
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
    // The bullets are rendered in this fixed order. Adding one needs both a new string resource
    // and a new entry here.
    val summaryBullets = listOf(
        stringResource(Res.string.onboarding_tos_body_summary_bullet_1),
        stringResource(Res.string.onboarding_tos_body_summary_bullet_2),
        stringResource(Res.string.onboarding_tos_body_summary_bullet_3),
        stringResource(Res.string.onboarding_tos_body_summary_bullet_4),
        stringResource(Res.string.onboarding_tos_body_summary_bullet_5),
    )

    // This is the ambient text style the bullet Text calls fall back to, so the dot's container
    // can be sized from the same line height as the bullet text beside it.
    val bodyTextStyle = LocalTextStyle.current
    val bodyFallbackTextStyle = MaterialTheme.typography.bodyMedium
    val checkboxLabelTextStyle = MaterialTheme.typography.bodyMedium
    val density = LocalDensity.current
    // The first specified value wins: ambient line height, then ambient font size, then the
    // bodyMedium line height and font size, and finally 16.sp. For example, if the ambient style
    // has no line height but a 14.sp font size, the dot box is one 14.sp line tall.
    val bulletLineHeight = when {
        bodyTextStyle.lineHeight.isSpecified -> bodyTextStyle.lineHeight
        bodyTextStyle.fontSize.isSpecified -> bodyTextStyle.fontSize
        bodyFallbackTextStyle.lineHeight.isSpecified -> bodyFallbackTextStyle.lineHeight
        bodyFallbackTextStyle.fontSize.isSpecified -> bodyFallbackTextStyle.fontSize
        else -> 16.sp
    }
    // The box is one text line tall, and the dot is centered inside it. With the Row aligned to
    // the top, this places the dot level with the middle of the bullet's first line even when the
    // text wraps.
    val bulletContainerSize = with(density) { bulletLineHeight.toDp() }
    // This is half the label's line height in pixels, which is the distance from the label's top
    // to the centre of its first line. The fallback chain matches the bullet one but starts from
    // the bodyMedium label style. For example, a 20.sp line at density 2 and font scale 1 gives
    // 40px, so the value is 20f.
    val checkboxFirstLineCenterPx = with(density) {
        val lineHeight = when {
            checkboxLabelTextStyle.lineHeight.isSpecified -> checkboxLabelTextStyle.lineHeight
            checkboxLabelTextStyle.fontSize.isSpecified -> checkboxLabelTextStyle.fontSize
            bodyFallbackTextStyle.lineHeight.isSpecified -> bodyFallbackTextStyle.lineHeight
            bodyFallbackTextStyle.fontSize.isSpecified -> bodyFallbackTextStyle.fontSize
            else -> 16.sp
        }

        lineHeight.toPx() / 2f
    }

    // One list state is shared by the LazyColumn, the scrollbar box and both shadow alphas, so all
    // of them follow the same scroll position.
    val listState = rememberLazyListState()
    // Each alpha animates toward 1 while the list can still scroll that way and toward 0 at that
    // end. The fade edges therefore appear and disappear smoothly instead of popping.
    val topShadowAlpha by animateFloatAsState(if (listState.canScrollBackward) 1f else 0f)
    val bottomShadowAlpha by animateFloatAsState(if (listState.canScrollForward) 1f else 0f)

    Column(
        modifier = modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // weight(1f) gives the list all height left over after the spacer and button, which keeps
        // the button on screen however long the content is. The 24.dp passed here equals the
        // list's horizontal content padding.
        VerticalScrollbarBox(
            state = listState,
            modifier = Modifier
                .weight(1f)
                .fillWidthOfParent(24.dp),
        ) {

            // The list fills the scrollbar box, and the two shadow boxes are drawn after it so
            // they sit on top of its content.
            LazyColumn(
                modifier = Modifier
                    .fillMaxSize(),
                state = listState,
                contentPadding = PaddingValues(horizontal = 24.dp),
                verticalArrangement = Arrangement.spacedBy(16.dp),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                item {
                    Text(
                        text = stringResource(Res.string.onboarding_tos_body_intro),
                    )
                }
                // The literal dashes act as a plain text divider between the intro and the summary
                // card.
                item {
                    Text(
                        text = "----------",
                    )
                }
                // The card uses surfaceContainer with its matching content color, so the header
                // and bullet text get a readable color without setting it on each Text.
                item {
                    Card(
                        modifier = Modifier.fillMaxWidth(),
                        colors = CardDefaults.cardColors(
                            containerColor = MaterialTheme.colorScheme.surfaceContainer,
                            contentColor = contentColorFor(MaterialTheme.colorScheme.surfaceContainer),
                        ),
                    ) {
                        Column(
                            modifier = Modifier
                                .padding(16.dp),
                            verticalArrangement = Arrangement.spacedBy(8.dp),
                            horizontalAlignment = Alignment.Start,
                        ) {
                            Text(
                                text = stringResource(Res.string.onboarding_tos_body_summary_header),
                                fontWeight = FontWeight.Bold,
                            )
                            // Each bullet is one Row holding the line-height box with a 4.dp
                            // outline-colored dot, followed by the text, which takes the remaining
                            // width and wraps.
                            summaryBullets.forEach { bullet ->
                                Row(
                                    horizontalArrangement = Arrangement.spacedBy(4.dp, Alignment.Start),
                                    verticalAlignment = Alignment.Top,
                                ) {
                                    Box(
                                        modifier = Modifier.size(bulletContainerSize),
                                        contentAlignment = Alignment.Center,
                                    ) {
                                        Surface(
                                            modifier = Modifier.size(4.dp),
                                            shape = CircleShape,
                                            color = MaterialTheme.colorScheme.outline,
                                        ) {}
                                    }
                                    Text(
                                        text = bullet,
                                        modifier = Modifier.weight(1f),
                                    )
                                }
                            }
                        }
                    }
                }
                item {
                    // alignBy makes the Row place its children so that the values these lambdas
                    // return fall on one horizontal line. That puts the checkbox's vertical centre
                    // beside the centre of the label's first line, not beside the middle of a
                    // multi-line label. For example, a 48px checkbox gives 24 and a 20px line
                    // centre gives 20, so the label is placed 4px lower than the checkbox. The
                    // centre lambda has no keys, and the first-line lambda is rebuilt only when
                    // the pixel value changes.
                    val alignCheckboxCenter = remember<(Measured) -> Int> { { it.measuredHeight / 2 } }
                    val alignFirstLine = remember(checkboxFirstLineCenterPx) {
                        { _: Measured -> checkboxFirstLineCenterPx.roundToInt() }
                    }

                    // The whole row is the toggle target with a Checkbox role. The Checkbox gets a
                    // null onCheckedChange, so it is not clickable on its own, and a tap anywhere
                    // in the row fires onAgeVerificationCheckedChange exactly once with the
                    // inverted value.
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .toggleable(
                                value = isAgeVerificationChecked,
                                role = Role.Checkbox,
                                onValueChange = onAgeVerificationCheckedChange,
                            ),
                        horizontalArrangement = Arrangement.spacedBy(8.dp),
                        verticalAlignment = Alignment.Top,
                    ) {
                        Checkbox(
                            checked = isAgeVerificationChecked,
                            onCheckedChange = null,
                            modifier = Modifier.alignBy(alignCheckboxCenter),
                        )
                        // weight(1f) lets the label wrap within the width left after the checkbox
                        // and the 8.dp gap.
                        Text(
                            text = stringResource(Res.string.onboarding_check_age_verification),
                            modifier = Modifier
                                .weight(1f)
                                .alignBy(alignFirstLine),
                            style = checkboxLabelTextStyle,
                        )
                    }
                }
                // This row repeats the age row's alignment and toggle pattern but is bound to the
                // terms-agreement flag and callback. A change in alignment made to one row needs
                // to be made to the other.
                item {
                    val alignCheckboxCenter = remember<(Measured) -> Int> { { it.measuredHeight / 2 } }
                    val alignFirstLine = remember(checkboxFirstLineCenterPx) {
                        { _: Measured -> checkboxFirstLineCenterPx.roundToInt() }
                    }

                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .toggleable(
                                value = isToSAgreementChecked,
                                role = Role.Checkbox,
                                onValueChange = onToSAgreementCheckedChange,
                            ),
                        horizontalArrangement = Arrangement.spacedBy(8.dp),
                        verticalAlignment = Alignment.Top,
                    ) {
                        Checkbox(
                            checked = isToSAgreementChecked,
                            onCheckedChange = null,
                            modifier = Modifier.alignBy(alignCheckboxCenter),
                        )
                        Text(
                            text = stringResource(Res.string.onboarding_check_tos_agreement),
                            modifier = Modifier
                                .weight(1f)
                                .alignBy(alignFirstLine),
                            style = checkboxLabelTextStyle,
                        )
                    }
                }
                // FlowRow moves the second link onto a new line when both links do not fit across
                // the width, and keeps each line centred with 8.dp gaps.
                item {
                    FlowRow(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.spacedBy(8.dp, Alignment.CenterHorizontally),
                        verticalArrangement = Arrangement.spacedBy(8.dp),
                    ) {
                        // The link texts only report the tap. Opening the terms or the privacy
                        // policy is left to the caller's callback.
                        Text(
                            text = stringResource(Res.string.onboarding_tos_hyperlink_terms_of_service),
                            modifier = Modifier.clickable(onClick = onTosClick),
                            color = MaterialTheme.colorScheme.outline,
                            fontWeight = FontWeight.Bold,
                            textDecoration = TextDecoration.Underline,
                        )
                        Text(
                            text = stringResource(Res.string.onboarding_tos_hyperlink_privacy_policy),
                            modifier = Modifier.clickable(onClick = onPrivacyPolicyClick),
                            color = MaterialTheme.colorScheme.outline,
                            fontWeight = FontWeight.Bold,
                            textDecoration = TextDecoration.Underline,
                        )
                    }
                }
            }

            // Top shadow
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(48.dp)
                    .align(Alignment.TopCenter)
                    .background(
                        brush = Brush.verticalGradient(
                            colorStops = arrayOf(
                                0f to MaterialTheme.colorScheme.surface.copy(alpha = topShadowAlpha),
                                1f to Color.Transparent,
                            ),
                        ),
                    ),
            )

            // Bottom shadow
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(48.dp)
                    .align(Alignment.BottomCenter)
                    .background(
                        brush = Brush.verticalGradient(
                            colorStops = arrayOf(
                                0f to Color.Transparent,
                                1f to MaterialTheme.colorScheme.surface.copy(alpha = bottomShadowAlpha),
                            ),
                        ),
                    ),
            )
        }
        // The spacer separates the bottom fade edge of the list from the button.
        Spacer(modifier = Modifier.height(16.dp))
        // The same medium size sets the button's minimum height, its content padding and its text
        // style, so the three stay consistent with each other.
        val buttonSize = ButtonDefaults.MediumContainerHeight
        // The button is disabled while isLoading is true, so repeated taps cannot call
        // onContinueClick again until the caller clears the flag. Unchecking either box also
        // disables it.
        Button(
            onClick = onContinueClick,
            modifier = Modifier
                .fillMaxWidth()
                .heightIn(min = buttonSize),
            enabled = isToSAgreementChecked && isAgeVerificationChecked && !isLoading,
            contentPadding = ButtonDefaults.contentPaddingFor(buttonSize),
        ) {
            // The spinner is 24.dp with a thin stroke, and it takes the label's place inside the
            // same button.
            if (isLoading) {
                CircularProgressIndicator(
                    modifier = Modifier.size(24.dp),
                    strokeWidth = 2.dp,
                )
            } else {
                Text(
                    text = stringResource(Res.string.onboarding_button_continue),
                    style = ButtonDefaults.textStyleFor(buttonSize),
                )
            }
        }
    }
}

/**
 * The preview shows the initial state, with both boxes unchecked and the button therefore
 * disabled. Its callbacks do nothing, so tapping in the preview changes nothing.
 */
@Preview
@Composable
private fun ToSSummaryPreview() {
    // The modifier copies typical caller constraints: Scaffold insets, a 600.dp maximum width and
    // 24.dp outer padding.
    EvnoVelTheme {
        Scaffold { paddingValues ->
            ToSSummary(
                isAgeVerificationChecked = false,
                onAgeVerificationCheckedChange = { },
                isToSAgreementChecked = false,
                onToSAgreementCheckedChange = { },
                onContinueClick = {},
                onTosClick = {},
                onPrivacyPolicyClick = {},
                isLoading = false,
                modifier = Modifier
                    .fillMaxSize()
                    .padding(paddingValues)
                    .widthIn(max = 600.dp)
                    .padding(24.dp),
            )
        }
    }
}
