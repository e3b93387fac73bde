/*
 * Shows the tutorial step that asks the user to download the town scene, choosing among three
 * views from the value emitted by the injected HasTownSceneUseCase flow. Until the flow emits,
 * only a dimmed scrim that eats every touch is shown. If the scene is absent, BaseOverlay
 * highlights the "FE_A_Town" cutout and places the mascot and an exit-only card in the space below
 * it. If the scene is present, a dialog that cannot be dismissed offers exit or continue, and only
 * continue calls onSetTutorialStep.
 */
package com.evnovel.evnovel.tutorial.presentation.overlays

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.size
import androidx.compose.material3.windowsizeclass.WindowWidthSizeClass
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import androidx.compose.ui.zIndex

import com.evnovel.evnovel.core.presentation.IdleAnimationImage
import com.evnovel.evnovel.core.presentation.util.getWindowWidthSizeClass
import com.evnovel.evnovel.library.domain.HasTownSceneUseCase
import com.evnovel.evnovel.tutorial.presentation.components.BaseOverlay
import com.evnovel.evnovel.tutorial.presentation.components.MascotPlacement
import com.evnovel.evnovel.tutorial.presentation.components.ExitButton
import com.evnovel.evnovel.tutorial.presentation.components.ExitAndContinueButtons
import com.evnovel.evnovel.tutorial.presentation.components.OverlayCard

import org.jetbrains.compose.resources.painterResource
import org.jetbrains.compose.resources.stringResource
import org.koin.compose.koinInject

import tortenix.composeapp.generated.resources.Res
import tortenix.composeapp.generated.resources.mascot_dede_lionel_pointer
import tortenix.composeapp.generated.resources.tutorial_body_already_downloaded_town
import tortenix.composeapp.generated.resources.tutorial_body_tap_town_to_get_started
import tortenix.composeapp.generated.resources.tutorial_title_already_downloaded_town
import tortenix.composeapp.generated.resources.tutorial_title_download_your_first_scene

@Composable
fun SelectSceneOverlay(
    onSetTutorialStep: () -> Unit,
    onShowExitDialog: () -> Unit,
    modifier: Modifier = Modifier,
    hasTownSceneUseCase: HasTownSceneUseCase = koinInject()
) {
    val density = LocalDensity.current
    // Height of this overlay in pixels, written by onGloballyPositioned in the false branch; it
    // stays 0 until that first layout pass reports a size.
    var containerHeight by remember { mutableIntStateOf(0) }

    val windowWidthSizeClass = getWindowWidthSizeClass()

    // Null means the use case has not emitted yet, so the when below has three states rather than
    // two.
    var hasTownScene by remember { mutableStateOf<Boolean?>(null) }

    // Keyed on Unit, so collection starts once when the overlay enters composition and is
    // cancelled when it leaves; each emission overwrites hasTownScene and triggers recomposition,
    // which can switch branches.
    LaunchedEffect(Unit) {
        hasTownSceneUseCase().collect { result ->
            hasTownScene = result
        }
    }

    when (hasTownScene) {
        null -> {
            Box(
                modifier = modifier
                    .fillMaxSize()
                    .background(Color.Black.copy(alpha = 0.4f))
                    .pointerInput(Unit) {
                        // Swallow all touches so the content underneath stays inert
                        awaitPointerEventScope {
                            // The loop only ends when the pointerInput coroutine is cancelled, so
                            // every pointer change is consumed for as long as the scrim is shown.
                            while (true) {
                                awaitPointerEvent().changes.forEach { it.consume() }
                            }
                        }
                    }
            )
        }
        false -> {
            // The content lambda receives bounds for the highlighted cutout, which is used to
            // place the card box beneath it.
            BaseOverlay(
                cutoutTags = listOf("FE_A_Town"),
                modifier = modifier
                    .onGloballyPositioned { containerHeight = it.size.height }
            ) { bounds ->
                val overlayBoxHeight = (((containerHeight - bounds.bottom) / density.density) - 8).dp
                // Compact and Medium widths share the narrower offset, and every other size class
                // takes the wider one; the card offset below follows the same rule.
                val mascotOffsetX = if (windowWidthSizeClass == WindowWidthSizeClass.Compact || windowWidthSizeClass == WindowWidthSizeClass.Medium) 208.dp else 296.dp
                // The negative Y offset lifts the mascot 112dp above the top of the box, toward
                // the highlighted cutout.
                val mascotOffsetY = (-112).dp
                val cardOffsetX = if (windowWidthSizeClass == WindowWidthSizeClass.Compact || windowWidthSizeClass == WindowWidthSizeClass.Medium) 60.dp else 156.dp
                val cardOffsetY = 24.dp

                // Aligned to the bottom so the box fills exactly the space under the cutout, and
                // its contents start from that box's top-left corner.
                Box(
                    modifier = Modifier
                        .height(overlayBoxHeight)
                        .fillMaxWidth()
                        .align(Alignment.BottomStart),
                    contentAlignment = Alignment.TopStart
                ) {
                    // zIndex 1 draws the mascot above the card, even though the card is declared
                    // after it.
                    IdleAnimationImage(
                        painter = painterResource(Res.drawable.mascot_dede_lionel_pointer),
                        contentDescription = null,
                        modifier = Modifier
                            .size(size = 160.dp)
                            .offset(x = mascotOffsetX, y = mascotOffsetY)
                            .zIndex(1f)
                    )

                    // MascotPlacement.None is used because the mascot is drawn as a sibling above.
                    // The only button opens the exit dialog, so in this branch the step moves
                    // forward only through the user's interaction with the highlighted town.
                    OverlayCard(
                        title = stringResource(Res.string.tutorial_title_download_your_first_scene),
                        body = stringResource(Res.string.tutorial_body_tap_town_to_get_started),
                        buttons = { ExitButton(onShowTutorialExitDialog = { onShowExitDialog() }) },
                        mascotPlacement = MascotPlacement.None,
                        mascotSize = 160.dp,
                        cardWidth = 300.dp,
                        cardOffsetX = cardOffsetX,
                        cardOffsetY = cardOffsetY,
                    )
                }
            }
        }
        true -> {
            // This scrim repeats the loading scrim so the screen behind the dialog stays dimmed
            // and blocks input.
            Box(
                modifier = modifier
                    .fillMaxSize()
                    .background(Color.Black.copy(alpha = 0.4f))
                    .pointerInput(Unit) {
                        // Swallow all touches so the content underneath stays inert
                        awaitPointerEventScope {
                            while (true) {
                                awaitPointerEvent().changes.forEach { it.consume() }
                            }
                        }
                    }
            )

            // With an empty onDismissRequest and both dismiss flags off, back presses and outside
            // taps do nothing, so the card's buttons are the only way out.
            Dialog(
                onDismissRequest = {},
                properties = DialogProperties(
                    dismissOnBackPress = false,
                    dismissOnClickOutside = false
                )
            ) {
                Column(
                    modifier = Modifier
                        .fillMaxSize(),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // Unlike the false branch, this card hosts the mascot itself, placed at
                    // TopCenter at 80dp.
                    OverlayCard(
                        title = stringResource(Res.string.tutorial_title_already_downloaded_town),
                        body = stringResource(Res.string.tutorial_body_already_downloaded_town),
                        mascot = {
                            IdleAnimationImage(
                                painter = painterResource(Res.drawable.mascot_dede_lionel_pointer),
                                contentDescription = null
                            )
                        },
                        buttons = {
                            ExitAndContinueButtons(
                                onContinue = {
                                    onSetTutorialStep()
                                },
                                onShowTutorialExitDialog = { onShowExitDialog() }
                            )
                        },
                        mascotPlacement = MascotPlacement.TopCenter,
                        mascotSize = 80.dp,
                        )
                }
            }
        }
    }
}
