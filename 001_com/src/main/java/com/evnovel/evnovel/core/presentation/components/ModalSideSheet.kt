package com.evnovel.evnovel.core.presentation.components

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideOutHorizontally
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.WindowInsetsSides
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.only
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ProvideTextStyle
import androidx.compose.material3.Surface
import androidx.compose.material3.contentColorFor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.AbsoluteAlignment
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.backhandler.BackHandler
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.isSpecified
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.isTraversalGroup
import androidx.compose.ui.semantics.onClick
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.traversalIndex
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import org.jetbrains.compose.resources.stringResource
import tortenix.composeapp.generated.resources.Res
import tortenix.composeapp.generated.resources.common_button_close

/**
 * A side sheet that fills the parent and is anchored to the right (or left in RTL layouts),
 * drawn over a scrim that covers the parent.
 *
 * The side sheet header can optionally have 3 different content areas for headline leading (typically
 * a BackIconButton()), headline content (typically a Text()), and headline trailing (typically an
 * IconButton() or row of IconButtons()).
 *
 * @param isVisible Whether the side sheet is visible
 * @param shape the shape of the side sheet
 * @param containerColor the color to be used for the container
 * @param contentColor the color to be used for the content of the side sheet
 * @param tonalElevation the elevation of the side sheet
 * @param headlineLeadingContent defines the side sheet's leading header content, or `null` for no
 *   leading content
 * @param headlineContent defines the side sheet's header; it is shown with
 *   [MaterialTheme.typography.headlineSmall] as its text style
 * @param headlineTrailingContent defines the side sheet's trailing header content, or `null` for
 *   no trailing content
 * @param footerContent defines the side sheet's optional footer, or `null` for no footer.
 *   Should be set to rows of buttons like a dialog's button slot.
 * @param contentWindowInsets window insets to apply
 * @param content defines the main content of the side sheet
 */
@Composable
fun ModalSideSheet(
    isVisible: Boolean,
    onDismissRequest: () -> Unit,
    modifier: Modifier = Modifier,
    sheetMaxWidth: Dp = ModalSideSheetDefaults.SheetMaxWidth,
    shape: Shape = ModalSideSheetDefaults.ExpandedShape,
    containerColor: Color = ModalSideSheetDefaults.ContainerColor,
    contentColor: Color = contentColorFor(containerColor),
    tonalElevation: Dp = ModalSideSheetDefaults.Elevation,
    scrimColor: Color = ModalSideSheetDefaults.ScrimColor,
    headlineLeadingContent: (@Composable () -> Unit)? = null,
    headlineContent: (@Composable () -> Unit)? = null,
    headlineTrailingContent: (@Composable () -> Unit)? = null,
    footerContent: (@Composable RowScope.() -> Unit)? = null,
    contentWindowInsets: WindowInsets = ModalSideSheetDefaults.ContentWindowInsets,
    content: @Composable ColumnScope.() -> Unit,
) {
    val layoutDirection = LocalLayoutDirection.current
    val isRtl = layoutDirection == LayoutDirection.Rtl

    // Sign multiplier for slide animations: in RTL the sheet sits on the left, so the slide
    // direction is inverted.
    val horizontalSlideOffsetSign = if (isRtl) -1 else 1
    // AbsoluteAlignment ignores layout direction, so the side is picked by hand: right edge in
    // LTR, left edge in RTL. A plain Alignment.CenterEnd would flip a second time.
    val sideSheetAlignment: Alignment = if (isRtl) AbsoluteAlignment.CenterLeft else AbsoluteAlignment.CenterRight

    // This is enabled only while visible, so a hidden sheet does not consume back presses.
    BackHandler(isVisible) { onDismissRequest() }

    Box(
        modifier = modifier
            .fillMaxSize()
            .semantics { isTraversalGroup = true },
    ) {
        // The scrim is drawn first, so the sheet lies on top and takes its own taps. Only taps
        // outside the sheet reach the scrim.
        Scrim(
            color = scrimColor,
            onDismissRequest = onDismissRequest,
            visible = isVisible,
        )

        val enterTransition = slideInHorizontally(animationSpec = tween(ModalSideSheetDefaults.ENTER_DURATION_MILLIS)) {
            // The offset is the sheet's full width, so it starts fully off the edge it is anchored
            // to. +width means off the right edge, and -width off the left.
            horizontalSlideOffsetSign * it
        } + fadeIn(animationSpec = tween(ModalSideSheetDefaults.ENTER_DURATION_MILLIS))

        // The exit lasts 250 ms to match the scrim's fade-out, so the sheet and scrim disappear
        // together. The enter lasts 300 ms.
        val exitTransition = slideOutHorizontally(animationSpec = tween(ModalSideSheetDefaults.EXIT_DURATION_MILLIS)) {
            horizontalSlideOffsetSign * it
        } + fadeOut(animationSpec = tween(ModalSideSheetDefaults.EXIT_DURATION_MILLIS))

        // The padding comes before widthIn, so the 16.dp gap sits outside the width cap. The sheet
        // is at most sheetMaxWidth wide, and a strip of scrim stays visible on narrow parents.
        AnimatedVisibility(
            visible = isVisible,
            modifier = Modifier
                .padding(start = 16.dp)
                .fillMaxHeight()
                .widthIn(max = sheetMaxWidth)
                .align(sideSheetAlignment),
            enter = enterTransition,
            exit = exitTransition,
        ) {
            ModalSideSheetSurface(
                shape = shape,
                containerColor = containerColor,
                contentColor = contentColor,
                tonalElevation = tonalElevation,
                headlineLeadingContent = headlineLeadingContent,
                headlineContent = headlineContent,
                headlineTrailingContent = headlineTrailingContent,
                footerContent = footerContent,
                contentWindowInsets = contentWindowInsets,
                content = content,
            )
        }
    }
}

/**
 * Surface container for a side sheet.
 *
 * This composable is used in [ModalSideSheet]. In most cases, that higher level composable is
 * sufficient and should be used instead.
 *
 * @see [ModalSideSheet]
 */
@Composable
fun ModalSideSheetSurface(
    modifier: Modifier = Modifier,
    shape: Shape = ModalSideSheetDefaults.ExpandedShape,
    containerColor: Color = ModalSideSheetDefaults.ContainerColor,
    contentColor: Color = contentColorFor(containerColor),
    tonalElevation: Dp = ModalSideSheetDefaults.Elevation,
    headlineLeadingContent: (@Composable () -> Unit)? = null,
    headlineContent: (@Composable () -> Unit)? = null,
    headlineTrailingContent: (@Composable () -> Unit)? = null,
    footerContent: (@Composable RowScope.() -> Unit)? = null,
    contentWindowInsets: WindowInsets = ModalSideSheetDefaults.ContentWindowInsets,
    content: @Composable ColumnScope.() -> Unit,
) {
    val hasHeader = headlineLeadingContent != null ||
            headlineContent != null ||
            headlineTrailingContent != null
    val insets = rememberSideSheetInsets(
        contentWindowInsets = contentWindowInsets,
        hasLeadingContent = headlineLeadingContent != null,
    )

    Surface(
        modifier = modifier.fillMaxHeight(),
        shape = shape,
        color = containerColor,
        contentColor = contentColor,
        tonalElevation = tonalElevation,
    ) {
        Column(modifier = Modifier.fillMaxHeight()) {
            // A header is shown if any of the three slots is set.
            if (hasHeader) {
                SideSheetHeader(
                    headerHorizontalStartPadding = insets.headerStartPadding,
                    headerEndPadding = insets.headerEndPadding,
                    headerTopPadding = insets.headerTopPadding,
                    headlineLeadingContent = headlineLeadingContent,
                    headlineContent = headlineContent,
                    headlineTrailingContent = headlineTrailingContent,
                )
            }
            Column(
                modifier = Modifier
                    .weight(1f, fill = true)
                    .padding(
                        top = if (hasHeader) 0.dp else insets.topPadding,
                        end = insets.endPadding,
                        bottom = if (footerContent == null) insets.bottomPadding else 0.dp,
                    ),
                content = content,
            )
            if (footerContent != null) {
                SideSheetFooter(
                    footerEndPadding = insets.footerEndPadding,
                    footerBottomPadding = insets.footerBottomPadding,
                    footerContent = footerContent,
                )
            }
        }
    }
}

@Composable
private fun rememberSideSheetInsets(
    contentWindowInsets: WindowInsets,
    hasLeadingContent: Boolean,
): SideSheetInsets {
    val layoutDirection = LocalLayoutDirection.current
    // Start insets are never read, because the sheet's start edge is not at the screen edge.
    val topInset = contentWindowInsets.only(WindowInsetsSides.Top)
    val topPadding = topInset.asPaddingValues().calculateTopPadding()
    val endInsetPaddingValues = contentWindowInsets.only(WindowInsetsSides.End).asPaddingValues()
    // The end side is the right edge in LTR and the left edge in RTL. The padding is read from
    // that physical side.
    val endPadding = when (layoutDirection) {
        LayoutDirection.Ltr -> endInsetPaddingValues.calculateRightPadding(layoutDirection)
        LayoutDirection.Rtl -> endInsetPaddingValues.calculateLeftPadding(layoutDirection)
    }
    val bottomInset = contentWindowInsets.only(WindowInsetsSides.Bottom)
    val bottomPadding = bottomInset.asPaddingValues().calculateBottomPadding()

    return SideSheetInsets(
        topPadding = topPadding,
        endPadding = endPadding,
        bottomPadding = bottomPadding,
        headerStartPadding = if (hasLeadingContent) {
            ModalSideSheetDefaults.HeaderHorizontalStartPaddingWithLeading
        } else {
            ModalSideSheetDefaults.HeaderHorizontalStartPaddingWithoutLeading
        },
        headerTopPadding = ModalSideSheetDefaults.HeaderTopPadding.coerceAtLeast(topPadding),
        headerEndPadding = ModalSideSheetDefaults.HeaderHorizontalEndPadding.coerceAtLeast(endPadding),
        footerEndPadding = ModalSideSheetDefaults.FooterHorizontalPadding.coerceAtLeast(endPadding),
        footerBottomPadding = ModalSideSheetDefaults.FooterBottomPadding.coerceAtLeast(bottomPadding),
    )
}

@Composable
private fun SideSheetHeader(
    headerHorizontalStartPadding: Dp,
    headerEndPadding: Dp,
    headerTopPadding: Dp,
    headlineLeadingContent: (@Composable () -> Unit)?,
    headlineContent: (@Composable () -> Unit)?,
    headlineTrailingContent: (@Composable () -> Unit)?,
) {
    Row(
        modifier =
            Modifier.fillMaxWidth()
                .padding(
                    start = headerHorizontalStartPadding,
                    top = headerTopPadding,
                    end = headerEndPadding,
                    bottom = ModalSideSheetDefaults.HeaderBottomPadding,
                ),
        horizontalArrangement = Arrangement.spacedBy(ModalSideSheetDefaults.HeaderContentSpacing),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        headlineLeadingContent?.invoke()
        if (headlineContent != null) {
            Box(modifier = Modifier.weight(1f)) {
                ProvideTextStyle(value = MaterialTheme.typography.headlineSmall) {
                    headlineContent()
                }
            }
        } else {
            // Without a headline, the spacer still pushes the trailing content to the end.
            Spacer(Modifier.weight(1f))
        }
        headlineTrailingContent?.invoke()
    }
}

@Composable
private fun SideSheetFooter(
    footerEndPadding: Dp,
    footerBottomPadding: Dp,
    footerContent: @Composable RowScope.() -> Unit,
) {
    // A divider separates the footer from the scrolling content above it.
    HorizontalDivider()
    Row(
        modifier =
            Modifier.fillMaxWidth()
                .padding(
                    start = ModalSideSheetDefaults.FooterHorizontalPadding,
                    top = ModalSideSheetDefaults.FooterTopPadding,
                    end = footerEndPadding,
                    bottom = footerBottomPadding,
                ),
        horizontalArrangement = Arrangement.End,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        footerContent()
    }
}

/**
 * Scrim for a [ModalSideSheet]. Displayed behind the sheet when it is present.
 *
 * @param color Color of the scrim
 * @param onDismissRequest Callback called when the user dismisses the sheet
 * @param visible Whether the scrim is visible
 */
@Composable
private fun Scrim(
    color: Color,
    onDismissRequest: () -> Unit,
    visible: Boolean,
) {
    // With an unspecified color there is no scrim at all. Tapping outside does not dismiss, and
    // only back or the sheet's own controls can.
    if (color.isSpecified) {
        val closeSheet = stringResource(Res.string.common_button_close)

        val alpha by animateFloatAsState(
            targetValue = if (visible) 1.0f else 0.0f,
            animationSpec = tween(ModalSideSheetDefaults.SCRIM_ANIMATION_DURATION_MILLIS),
        )

        // Once hidden, the scrim drops tap and click handling while it fades out. Taps then pass
        // through instead of firing a second dismiss.
        val dismissSheetModifier =
            if (visible) {
                // Keyed on onDismissRequest, so a new callback restarts gesture detection with the
                // current lambda.
                Modifier.pointerInput(onDismissRequest) { detectTapGestures { onDismissRequest() } }
                    .semantics(mergeDescendants = true) {
                        // Nodes default to traversalIndex 0, so 1f puts the close action after the
                        // sheet's contents.
                        traversalIndex = 1f
                        contentDescription = closeSheet
                        onClick {
                            onDismissRequest()
                            // Returning true reports the click action as handled.
                            true
                        }
                    }
            } else {
                Modifier
            }

        // Scrim covering the whole parent area
        Canvas(Modifier.fillMaxSize().then(dismissSheetModifier)) {
            drawRect(color = color, alpha = alpha.coerceIn(0f, 1f))
        }
    }
}
