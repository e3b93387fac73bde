/*
 * Shows an onboarding prompt: a scrollable column with a title and nine info paragraphs, above a
 * row holding a Skip button and a Start button. One LazyListState drives the scrollbar wrapper and
 * two animated fade overlays. The overlays appear at the list's top or bottom edge only while
 * content is hidden in that direction. Before laying out the buttons, the code measures both
 * labels. It then gives the buttons equal widths when both fit at the wider label's size, and
 * otherwise weights them by their own minimum widths.
 */
package com.evnovel.evnovel.onboarding.presentation.components

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.rememberTextMeasurer
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import kotlin.math.max
import org.jetbrains.compose.resources.stringResource
import com.evnovel.evnovel.core.presentation.components.VerticalScrollbarBox
import com.evnovel.evnovel.core.presentation.util.fillWidthOfParent
import com.evnovel.evnovel.ui.theme.EvnoVelTheme
import tortenix.composeapp.generated.resources.Res
import tortenix.composeapp.generated.resources.onboarding_tour_button_skip
import tortenix.composeapp.generated.resources.onboarding_tour_button_start
import tortenix.composeapp.generated.resources.onboarding_tour_info_text1
import tortenix.composeapp.generated.resources.onboarding_tour_info_text2
import tortenix.composeapp.generated.resources.onboarding_tour_info_text3
import tortenix.composeapp.generated.resources.onboarding_tour_info_text4
import tortenix.composeapp.generated.resources.onboarding_tour_info_text5
import tortenix.composeapp.generated.resources.onboarding_tour_info_text6
import tortenix.composeapp.generated.resources.onboarding_tour_info_text7
import tortenix.composeapp.generated.resources.onboarding_tour_info_text8
import tortenix.composeapp.generated.resources.onboarding_tour_info_text9
import tortenix.composeapp.generated.resources.onboarding_tour_title

/**
 * The caller decides what Skip and Start do. The modifier applies only to the outer Column, which
 * fills the available size.
 */
@Composable
fun StartTourPrompt(
    onSkipClick: () -> Unit,
    onStartClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // This state is shared by the scrollbar box, the LazyColumn and both fade targets. If the list
    // used a different state, the fades and the scrollbar would stop tracking the scroll position.
    val lazyListState = rememberLazyListState()
    // canScrollBackward turns true once the list has moved off its first position, so the top fade
    // animates from 0 to 1 only when there is content above.
    val topGradientAlpha by animateFloatAsState(
        targetValue = if (lazyListState.canScrollBackward) 1f else 0f
    )
    // When all items fit without scrolling, both flags stay false and neither fade is drawn.
    val bottomGradientAlpha by animateFloatAsState(
        targetValue = if (lazyListState.canScrollForward) 1f else 0f
    )
    Column(
        modifier = modifier
            .fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // weight(1f) gives the scroll area whatever height the spacer and the button row leave, so
        // the buttons stay at the bottom however long the text is.
        VerticalScrollbarBox(
            state = lazyListState,
            modifier = Modifier
                .weight(1f)
                .fillWidthOfParent(24.dp),
        ) {
            // The horizontal content padding insets the text while the list itself spans the full
            // width. Items are 16dp apart.
            LazyColumn(
                modifier = Modifier
                    .fillMaxSize(),
                state = lazyListState,
                contentPadding = PaddingValues(horizontal = 24.dp),
                verticalArrangement = Arrangement.spacedBy(16.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                item {
                    Text(
                        text = stringResource(Res.string.onboarding_tour_title),
                        style = MaterialTheme.typography.titleLarge
                    )
                }

                item {
                    Text(
                        text = stringResource(Res.string.onboarding_tour_info_text1)
                    )
                }

                item {
                    Text(
                        text = stringResource(Res.string.onboarding_tour_info_text2)
                    )
                }

                item {
                    Text(
                        text = stringResource(Res.string.onboarding_tour_info_text3)
                    )
                }

                item {
                    Text(
                        text = stringResource(Res.string.onboarding_tour_info_text4)
                    )
                }

                item {
                    Text(
                        text = stringResource(Res.string.onboarding_tour_info_text5)
                    )
                }

                item {
                    Text(
                        text = stringResource(Res.string.onboarding_tour_info_text6)
                    )
                }

                item {
                    Text(
                        text = stringResource(Res.string.onboarding_tour_info_text7)
                    )
                }

                item {
                    Text(
                        text = stringResource(Res.string.onboarding_tour_info_text8)
                    )
                }

                item {
                    Text(
                        text = stringResource(Res.string.onboarding_tour_info_text9)
                    )
                }
            }

            // The overlays are declared after the list in the same box, so they draw on top of it.
            // This one fades from the surface colour at the top edge to transparent over 48dp.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(48.dp)
                    .align(Alignment.TopCenter)
                    .background(
                        brush = Brush.verticalGradient(
                            0f to MaterialTheme.colorScheme.surface
                                .copy(alpha = topGradientAlpha),
                            1f to Color.Transparent
                        )
                    )
            )

            // This is the mirror of the top overlay: it is transparent at its top and reaches
            // surface colour at the bottom edge, scaled by bottomGradientAlpha.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(48.dp)
                    .align(Alignment.BottomCenter)
                    .background(
                        brush = Brush.verticalGradient(
                            0f to Color.Transparent,
                            1f to MaterialTheme.colorScheme.surface
                                .copy(alpha = bottomGradientAlpha)
                        )
                    )
            )
        }

        Spacer(modifier = Modifier.height(16.dp))

        // One container size feeds the text style, the content padding and the minimum height. The
        // measured widths therefore match what the buttons actually render.
        val size = ButtonDefaults.MediumContainerHeight
        val buttonSpacing = 8.dp
        val skipButtonText = stringResource(Res.string.onboarding_tour_button_skip)
        val startButtonText = stringResource(Res.string.onboarding_tour_button_start)
        val buttonTextStyle = ButtonDefaults.textStyleFor(size)
        val buttonContentPadding = ButtonDefaults.contentPaddingFor(size)
        // The measurer computes label widths in pixels during composition, before the buttons are
        // laid out.
        val textMeasurer = rememberTextMeasurer()
        val density = LocalDensity.current
        val layoutDirection = LocalLayoutDirection.current

        // BoxWithConstraints exposes maxWidth, the width the button row can use, which the layout
        // decision below compares against.
        BoxWithConstraints(
            modifier = Modifier
                .fillMaxWidth()
        ) {
            val maxWidthPx = with(density) { maxWidth.toPx() }
            val buttonSpacingPx = with(density) { buttonSpacing.toPx() }
            // Left and right padding are resolved for the current layout direction, so the sum is
            // correct in right-to-left layouts too.
            val horizontalPaddingPx = with(density) {
                buttonContentPadding.calculateLeftPadding(layoutDirection).toPx() +
                    buttonContentPadding.calculateRightPadding(layoutDirection).toPx()
            }
            val minButtonWidthPx = with(density) { ButtonDefaults.MinWidth.toPx() }

            // A button's minimum is its single-line label width plus horizontal padding, but never
            // less than ButtonDefaults.MinWidth. Because of that floor, the total below is always
            // positive and the weight divisions cannot divide by zero.
            val skipButtonMinWidthPx = max(
                textMeasurer.measure(
                    AnnotatedString(skipButtonText),
                    buttonTextStyle,
                    maxLines = 1
                ).size.width + horizontalPaddingPx,
                minButtonWidthPx
            )
            val startButtonMinWidthPx = max(
                textMeasurer.measure(
                    AnnotatedString(startButtonText),
                    buttonTextStyle,
                    maxLines = 1
                ).size.width + horizontalPaddingPx,
                minButtonWidthPx
            )

            // Equal widths when both buttons fit at the wider one's size, otherwise split by their minimum widths
            val equalButtonWidthPx = max(skipButtonMinWidthPx, startButtonMinWidthPx)
            // Example with 8px spacing and a maxWidth of 300px: minima of 120px and 110px give
            // 120*2+8 = 248 <= 300, so the widths are equal. Minima of 100px and 220px need 448px,
            // which is too wide.
            val canUseEqualWidths = equalButtonWidthPx * 2f + buttonSpacingPx <= maxWidthPx
            val totalMinButtonWidthPx = skipButtonMinWidthPx + startButtonMinWidthPx
            // Using the second example, the weights become 100/320 = 0.3125 and 220/320 = 0.6875.
            // The row divides its width minus spacing in that ratio, so either button can still
            // end up narrower than its minimum. Its label then wraps, and heightIn(min) lets the
            // button grow taller.
            val skipButtonWeight = if (canUseEqualWidths) 1f else skipButtonMinWidthPx / totalMinButtonWidthPx
            val startButtonWeight = if (canUseEqualWidths) 1f else startButtonMinWidthPx / totalMinButtonWidthPx

            // Top alignment keeps both buttons level at their tops when one grows taller from
            // wrapped text.
            Row(
                modifier = Modifier
                    .fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(buttonSpacing),
                verticalAlignment = Alignment.Top
            ) {
                // The button's content padding is the same value that was added during
                // measurement; changing one without the other would skew the width decision.
                OutlinedButton(
                    onClick = onSkipClick,
                    modifier = Modifier
                        .weight(skipButtonWeight)
                        .heightIn(min = size),
                    contentPadding = buttonContentPadding
                ) {
                    Text(
                        text = skipButtonText,
                        style = buttonTextStyle
                    )
                }

                Button(
                    onClick = onStartClick,
                    modifier = Modifier
                        .weight(startButtonWeight)
                        .heightIn(min = size),
                    contentPadding = buttonContentPadding
                ) {
                    Text(
                        text = startButtonText,
                        style = buttonTextStyle
                    )
                }
            }
        }
    }
}

/**
 * The preview wraps the prompt in the app theme so the surface colour and typography resolve, and
 * it passes no-op callbacks.
 */
@Preview
@Composable
private fun StartTourPromptPreview() {
    EvnoVelTheme {
        StartTourPrompt(
            onSkipClick = {},
            onStartClick = {}
        )
    }
}
