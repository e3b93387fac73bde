/*
 * Shows an available app update in two Compose layouts: a full-width card that can be dismissed,
 * and a small centered notice. Both put the nudge's version into the title string and use
 * getBodyRes to pick the body text from the nudge's action. Both show the shared download button
 * only for the download-page action. Clicks are not handled here but are passed to the
 * onDownloadClick and onDismiss callbacks from the caller. Two preview values, one for each
 * action, drive previews of both layouts.
 */
package com.evnovel.evnovel.appUpdate.presentation.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.PreviewFontScale
import androidx.compose.ui.tooling.preview.PreviewLightDark
import androidx.compose.ui.unit.dp
import com.evnovel.evnovel.BuildKonfig
import com.evnovel.evnovel.appUpdate.domain.model.UpdateNudge
import com.evnovel.evnovel.appUpdate.domain.model.UpdateNudgeAction
import com.evnovel.evnovel.ui.theme.EvnoVelTheme
import org.jetbrains.compose.resources.StringResource
import org.jetbrains.compose.resources.stringResource
import tortenix.composeapp.generated.resources.Res
import tortenix.composeapp.generated.resources.app_update_nudge_body_download
import tortenix.composeapp.generated.resources.app_update_nudge_body_software_updater
import tortenix.composeapp.generated.resources.app_update_nudge_download_button
import tortenix.composeapp.generated.resources.app_update_nudge_title
import tortenix.composeapp.generated.resources.desktop_dismiss

/**
 * Download page with the platform pinned to `desktop`.
 */
internal val UPDATE_NUDGE_DOWNLOAD_PAGE_URL: String =
    "${BuildKonfig.WEB_APP_BASE_URL}/download?platform=desktop"

/**
 * Stateless banner for a nudge that is already Available, so a version string is always there to
 * format into the title. Whether the banner is shown at all is up to the caller.
 */
@Composable
internal fun UpdateNudgeBanner(
    nudge: UpdateNudge.Available,
    onDownloadClick: () -> Unit,
    onDismiss: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The card sets onTertiary as its content color. The Text, the Icon and the download button,
    // whose color defaults to LocalContentColor, all take that color without being told it.
    Card(
        modifier = modifier.fillMaxWidth(),
        colors = CardDefaults.cardColors(
            containerColor = MaterialTheme.colorScheme.tertiary,
            contentColor = MaterialTheme.colorScheme.onTertiary,
        ),
    ) {
        Column(modifier = Modifier.padding(start = 16.dp, top = 8.dp, end = 16.dp, bottom = 8.dp)) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // weight(1f) gives the title all the width the close button does not use. A long
                // title then wraps instead of pushing the button out of the row. With version
                // "3.2.4" the title resource is formatted with that string.
                Text(
                    text = stringResource(Res.string.app_update_nudge_title, nudge.version),
                    modifier = Modifier.weight(1f),
                    style = MaterialTheme.typography.bodyLarge,
                    fontWeight = FontWeight.Bold,
                )
                // The close button only calls onDismiss. The banner keeps no dismissed flag of its
                // own, so it goes away only when the caller stops composing it.
                IconButton(onClick = onDismiss) {
                    Icon(
                        imageVector = Icons.Filled.Close,
                        contentDescription = stringResource(Res.string.desktop_dismiss),
                    )
                }
            }

            // The body string comes from the action, for example SOFTWARE_UPDATER gives the
            // software-updater text.
            Text(
                text = stringResource(getBodyRes(nudge.action)),
                style = MaterialTheme.typography.bodyMedium,
            )

            // Only DOWNLOAD_PAGE installs get a download button; otherwise a small spacer
            // closes the card.
            if (nudge.action == UpdateNudgeAction.DOWNLOAD_PAGE) {
                // Alignment.End moves the button to the right edge of the Column. No contentColor
                // is passed, so the button uses the card's onTertiary color.
                UpdateNudgeDownloadButton(
                    onClick = onDownloadClick,
                    modifier = Modifier.align(Alignment.End),
                )
            } else {
                Spacer(modifier = Modifier.height(8.dp))
            }
        }
    }
}

/**
 * Compact, centered form of the same nudge. Same download-page rule as the banner: the button
 * exists only for [UpdateNudgeAction.DOWNLOAD_PAGE].
 */
@Composable
internal fun UpdateNudgeVersionNotice(
    nudge: UpdateNudge.Available,
    onDownloadClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Unlike the banner, this layout has no card, no close button and no dismiss callback.
    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Outside a card, no content color is set for these texts, so both are given primary
        // explicitly.
        Text(
            text = stringResource(Res.string.app_update_nudge_title, nudge.version),
            style = MaterialTheme.typography.bodySmall,
            fontWeight = FontWeight.Bold,
            textAlign = TextAlign.Center,
            color = MaterialTheme.colorScheme.primary,
        )
        Text(
            text = stringResource(getBodyRes(nudge.action)),
            style = MaterialTheme.typography.bodySmall,
            textAlign = TextAlign.Center,
            color = MaterialTheme.colorScheme.primary,
        )

        if (nudge.action == UpdateNudgeAction.DOWNLOAD_PAGE) {
            // contentColor is passed as primary so the button matches the texts above. Otherwise
            // it would take whatever LocalContentColor the surrounding screen provides.
            UpdateNudgeDownloadButton(
                onClick = onDownloadClick,
                contentColor = MaterialTheme.colorScheme.primary,
            )
        }
    }
}

/**
 * The shared "Download" affordance: a `TextButton` whose content color defaults to the
 * surrounding [LocalContentColor] unless [contentColor] overrides it.
 */
@Composable
private fun UpdateNudgeDownloadButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    contentColor: Color = LocalContentColor.current,
) {
    // textButtonColors overrides only the content color; the other colors keep the TextButton
    // defaults.
    TextButton(
        onClick = onClick,
        modifier = modifier,
        colors = ButtonDefaults.textButtonColors(contentColor = contentColor),
    ) {
        Text(text = stringResource(Res.string.app_update_nudge_download_button))
    }
}

/**
 * The when has no else branch, so adding a new UpdateNudgeAction value stops compiling until it is
 * mapped to a body string here.
 */
private fun getBodyRes(action: UpdateNudgeAction): StringResource = when (action) {
    UpdateNudgeAction.SOFTWARE_UPDATER -> Res.string.app_update_nudge_body_software_updater
    UpdateNudgeAction.DOWNLOAD_PAGE -> Res.string.app_update_nudge_body_download
}

/**
 * The SOFTWARE_UPDATER sample shows the layouts without a download button; the banner then ends
 * with its 8dp spacer instead.
 */
internal val previewDeb = UpdateNudge.Available(
    version = "3.2.4",
    build = 245,
    action = UpdateNudgeAction.SOFTWARE_UPDATER,
    isDismissed = false,
)
/**
 * copy changes only the action, so the two samples differ only in body text and in whether the
 * download button is shown.
 */
internal val previewTarball = previewDeb.copy(action = UpdateNudgeAction.DOWNLOAD_PAGE)

/**
 * Renders both banner variants stacked 8dp apart, in light and dark themes and at several font
 * scales, to check how the weighted title wraps.
 */
@PreviewLightDark
@PreviewFontScale
@Composable
private fun UpdateNudgeBannerPreview() {
    EvnoVelTheme {
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            UpdateNudgeBanner(previewDeb, onDownloadClick = {}, onDismiss = {})
            UpdateNudgeBanner(previewTarball, onDownloadClick = {}, onDismiss = {})
        }
    }
}

/**
 * Only light and dark variants are previewed here; no font-scale variants are included for the
 * notice.
 */
@PreviewLightDark
@Composable
private fun UpdateNudgeVersionNoticePreview() {
    EvnoVelTheme {
        Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
            UpdateNudgeVersionNotice(previewDeb, onDownloadClick = {})
            UpdateNudgeVersionNotice(previewTarball, onDownloadClick = {})
        }
    }
}
