package com.evnovel.evnovel.discover.presentation.collectionPage

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.WindowInsetsSides
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.only
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawing
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Download
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.evnovel.evnovel.core.presentation.util.formatFileSize
import org.jetbrains.compose.resources.painterResource
import org.jetbrains.compose.resources.pluralStringResource
import org.jetbrains.compose.resources.stringResource
import tortenix.composeapp.generated.resources.Res
import tortenix.composeapp.generated.resources.discover_button_collection_download_more
import tortenix.composeapp.generated.resources.discover_button_collection_download_more_no_size
import tortenix.composeapp.generated.resources.discover_button_collection_download_scenes
import tortenix.composeapp.generated.resources.discover_button_collection_download_scenes_no_size
import tortenix.composeapp.generated.resources.discover_button_collection_downloading
import tortenix.composeapp.generated.resources.discover_button_collection_get_open_worlds
import tortenix.composeapp.generated.resources.discover_label_collection_needs_open_worlds
import tortenix.composeapp.generated.resources.open_worlds_icon

/**
 * The bottom download bar: one full-width button for the collection, plus, below it, a line
 * pointing to Open Worlds when the state asks for it. Shows nothing when there is neither.
 */
@Composable
fun CollectionDownloadBar(
    state: CollectionPageState,
    onIntent: (CollectionPageIntent) -> Unit,
    modifier: Modifier = Modifier,
) {
    val button = state.downloadButton
    // With no button and no Open Worlds line, the bar emits nothing at all, not even the Surface
    // or the divider. So it takes no height.
    if (button == null && !state.showsNeedsOpenWorlds) return

    Surface(
        modifier = modifier.fillMaxWidth(),
        color = MaterialTheme.colorScheme.surface,
    ) {
        // Inset padding (gesture/nav area) is applied to the inner Column only, so the divider
        // and the background stay full-bleed.
        Column(
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // Hairline in the higher container tier, separating the bar from the content above.
            HorizontalDivider(color = MaterialTheme.colorScheme.surfaceContainerHigh)
            // Insets come before the padding, so the 20dp and 14dp are measured inside the safe
            // area rather than overlapping the navigation bar.
            Column(
                modifier = Modifier
                    .windowInsetsPadding(WindowInsets.safeDrawing.only(WindowInsetsSides.Bottom))
                    .padding(
                        start = 20.dp,
                        top = 14.dp,
                        end = 20.dp,
                        // The label hugs the button when both show: the Column spaces them
                        // 4dp apart.
                        bottom = if (state.showsNeedsOpenWorlds) 4.dp else 14.dp,
                    ),
                verticalArrangement = Arrangement.spacedBy(4.dp),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // The button and the line are independent. The line can appear alone when the
                // state has no button, and its 4dp bottom padding still applies.
                if (button != null) {
                    CollectionDownloadButton(button, onIntent)
                }
                if (state.showsNeedsOpenWorlds) {
                    // The count is read only when the line is shown, so it matters only while
                    // showsNeedsOpenWorlds is true.
                    NeedsOpenWorldsLine(state.needsOpenWorldsCount, onIntent)
                }
            }
        }
    }
}

/**
 * Round full-width button. A downloadable collection gets secondaryContainer colors with a
 * Download icon; the Open Worlds variant gets the tertiary colors with the Open Worlds icon.
 * It is disabled while downloading.
 */
@Composable
private fun CollectionDownloadButton(
    button: CollectionDownloadButton,
    onIntent: (CollectionPageIntent) -> Unit,
) {
    // The palette is read once here for both the button colors and the Open Worlds icon tint.
    val colors = MaterialTheme.colorScheme
    // Only the GetOpenWorlds variant routes to Open Worlds. Download and Downloading both map to
    // OnDownloadCollection, but Downloading never fires because the button is disabled for it.
    val fliesOut = button is CollectionDownloadButton.GetOpenWorlds
    Button(
        onClick = {
            onIntent(
                if (fliesOut) CollectionPageIntent.OnOpenWorldsClick
                else CollectionPageIntent.OnDownloadCollection
            )
        },
        modifier = Modifier
            .fillMaxWidth()
            .heightIn(min = 48.dp)
            .testTag("collectionPageDownloadButton"),
        enabled = button !is CollectionDownloadButton.Downloading,
        shape = CircleShape,
        colors = ButtonDefaults.buttonColors(
            containerColor = if (fliesOut) colors.tertiary else colors.secondaryContainer,
            contentColor = if (fliesOut) colors.onTertiary else colors.onSecondaryContainer,
        ),
        elevation = null,
    ) {
        when (button) {
            is CollectionDownloadButton.Download -> Icon(
                Icons.Default.Download,
                contentDescription = null,
                modifier = Modifier.size(ButtonDefaults.IconSize),
            )
            // Unlike Icon, Image does not take the button's content color. The tint is set by hand
            // to onTertiary so the icon matches the label on the tertiary container.
            CollectionDownloadButton.GetOpenWorlds -> Image(
                painter = painterResource(Res.drawable.open_worlds_icon),
                contentDescription = null,
                modifier = Modifier.size(ButtonDefaults.IconSize),
                colorFilter = ColorFilter.tint(colors.onTertiary),
            )
            // Downloading shows text only. This explicit empty branch keeps the `when` over the
            // sealed type exhaustive.
            CollectionDownloadButton.Downloading -> Unit
        }
        // The spacer belongs to the icon, so it is skipped when no icon was drawn. Otherwise the
        // Downloading label would sit off-centre by IconSpacing.
        if (button !is CollectionDownloadButton.Downloading) {
            Spacer(Modifier.width(ButtonDefaults.IconSpacing))
        }
        // The label follows the same variant as the icon and colors, so all three must stay in
        // step when a variant is added.
        Text(downloadButtonText(button))
    }
}

/**
 * The needs-Open-Worlds line beneath the download button: states how many scenes need Open
 * Worlds and routes to [CollectionPageIntent.OnOpenWorldsClick] when tapped. Shown in
 * labelMedium bold with the tertiary color.
 */
@Composable
private fun NeedsOpenWorldsLine(
    count: Int,
    onIntent: (CollectionPageIntent) -> Unit,
) {
    TextButton(
        onClick = { onIntent(CollectionPageIntent.OnOpenWorldsClick) },
        modifier = Modifier.testTag("collectionPageNeedsOpenWorlds"),
        colors = ButtonDefaults.textButtonColors(
            contentColor = MaterialTheme.colorScheme.tertiary,
        ),
    ) {
        // The count is passed twice: first to choose the plural form, then as the format argument
        // shown in the text.
        Text(
            text = pluralStringResource(
                Res.plurals.discover_label_collection_needs_open_worlds,
                count,
                count,
            ),
            style = MaterialTheme.typography.labelMedium.copy(fontWeight = FontWeight.Bold),
        )
    }
}

/**
 * The button label. A Download variant shows the scene count and, when known, the formatted
 * size; without a size it falls back to the no-size wording. [CollectionDownloadButton.Download.noneInstalled]
 * picks between the "scenes" and the "more" wording. The other variants use fixed strings.
 */
@Composable
private fun downloadButtonText(button: CollectionDownloadButton): String = when (button) {
    is CollectionDownloadButton.Download -> button.sizeBytes
        ?.let { size ->
            pluralStringResource(
                if (button.noneInstalled) Res.plurals.discover_button_collection_download_scenes
                else Res.plurals.discover_button_collection_download_more,
                button.sceneCount,
                button.sceneCount,
                formatFileSize(size),
            )
        }
        ?: pluralStringResource(
            if (button.noneInstalled) Res.plurals.discover_button_collection_download_scenes_no_size
            else Res.plurals.discover_button_collection_download_more_no_size,
            button.sceneCount,
            button.sceneCount,
        )
    CollectionDownloadButton.Downloading ->
        stringResource(Res.string.discover_button_collection_downloading)
    CollectionDownloadButton.GetOpenWorlds ->
        stringResource(Res.string.discover_button_collection_get_open_worlds)
}
