/*
 * Renders the content migration screen from a ContentMigrationState and reports user actions
 * through callbacks, holding no migration state of its own. ContentMigrationScreen lays out a
 * header icon, a title and a body, then shows exactly one of three blocks: ErrorBlock when an
 * error is set, IdleBlock in the Idle phase, and ProgressBlock otherwise. A support footer fades
 * in once hasEverErrored is true and stays for as long as that flag does. formatSizeMb turns the
 * byte estimate into the megabyte text that the idle block shows. The preview drives a local state
 * through download, install and an Offline failure on timers.
 */
package com.evnovel.evnovel.contentMigration.presentation

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.CloudDownload
import androidx.compose.material.icons.filled.ErrorOutline
import androidx.compose.material3.Button
import androidx.compose.material3.Icon
import androidx.compose.material3.LinearWavyProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.evnovel.evnovel.core.presentation.support.rememberSupportEmailLauncher
import com.evnovel.evnovel.ui.theme.EvnoVelTheme

import kotlinx.coroutines.delay

import org.jetbrains.compose.resources.stringResource

import tortenix.composeapp.generated.resources.Res
import tortenix.composeapp.generated.resources.content_migration_body_message
import tortenix.composeapp.generated.resources.content_migration_body_size_estimate
import tortenix.composeapp.generated.resources.content_migration_error_disk_full
import tortenix.composeapp.generated.resources.content_migration_error_unknown
import tortenix.composeapp.generated.resources.content_migration_phase_downloading
import tortenix.composeapp.generated.resources.content_migration_phase_installing
import tortenix.composeapp.generated.resources.content_migration_support_link
import tortenix.composeapp.generated.resources.content_migration_support_prefix
import tortenix.composeapp.generated.resources.content_migration_title
import tortenix.composeapp.generated.resources.discover_button_update
import tortenix.composeapp.generated.resources.downloader_button_retry
import tortenix.composeapp.generated.resources.library_message_wait_for_inventory_update_installation
import tortenix.composeapp.generated.resources.profile_email_body_template
import tortenix.composeapp.generated.resources.profile_email_subject_line_template

/**
 * Caps the content column width so the text and buttons do not stretch across wide screens; the
 * 24dp horizontal padding is applied inside this limit.
 */
private const val MAX_CONTENT_WIDTH_DP = 480
/**
 * Weight of the content column against the top spacer in the outer column. With 1f above and 3f
 * here, the content takes three quarters of the height, e.g. 200dp of spacer and 600dp of content
 * on an 800dp screen.
 */
private const val CONTENT_WEIGHT = 3f

/**
 * Used for the spacer above the content and also, inside the content column, for the spacer that
 * pushes the support footer to its bottom.
 */
private const val TOP_SPACER_WEIGHT = 1f

/**
 * Stateless: every value comes from state and every action goes out through a callback, so the
 * caller owns the migration flow and recomposes this screen with each new state.
 */
@Composable
fun ContentMigrationScreen(
    state: ContentMigrationState,
    onUpdateClick: () -> Unit,
    onRetryClick: () -> Unit,
    onContactSupportError: (String) -> Unit,
    modifier: Modifier = Modifier,
) {
    Surface(modifier = modifier.fillMaxSize()) {
        Column(
            modifier = Modifier.fillMaxSize(),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.Top,
        ) {
            Spacer(Modifier.weight(TOP_SPACER_WEIGHT))

            Column(
                modifier =
                    Modifier
                        .weight(CONTENT_WEIGHT)
                        .widthIn(max = MAX_CONTENT_WIDTH_DP.dp)
                        .padding(horizontal = 24.dp),
                verticalArrangement = Arrangement.spacedBy(16.dp),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // Header switches to the error icon and tint whenever state.error is non-null, in
                // step with the ErrorBlock chosen below.
                Header(state.error)
                Text(
                    text = stringResource(Res.string.content_migration_title),
                    textAlign = TextAlign.Center,
                    style = MaterialTheme.typography.displaySmall,
                )
                Text(
                    text = stringResource(Res.string.content_migration_body_message),
                    textAlign = TextAlign.Center,
                    style = MaterialTheme.typography.bodyLarge,
                )

                Spacer(Modifier.height(8.dp))

                // Order matters here. An error wins over any phase, so a failure during
                // Downloading or Installing shows the error block and retry button instead of
                // progress. The else branch covers every non-Idle phase.
                when {
                    state.error != null ->
                        ErrorBlock(
                            error = state.error,
                            onRetryClick = onRetryClick,
                            modifier = Modifier.fillMaxWidth(),
                        )

                    state.phase == ContentMigrationPhase.Idle ->
                        IdleBlock(
                            downloadSizeBytes = state.downloadSizeBytes,
                            onUpdateClick = onUpdateClick,
                            modifier = Modifier.fillMaxWidth(),
                        )

                    else ->
                        ProgressBlock(state, Modifier.fillMaxWidth())
                }

                // This weighted spacer takes the leftover height of the content column, so the
                // footer sits at its bottom rather than directly under the blocks.
                Spacer(Modifier.weight(TOP_SPACER_WEIGHT))

                // Keyed on hasEverErrored rather than on error, so the footer stays visible after
                // a retry clears the error; the preview's retry callback keeps that flag set.
                AnimatedVisibility(visible = state.hasEverErrored) {
                    SupportFooter(
                        onContactSupportError = onContactSupportError,
                        modifier = Modifier.padding(horizontal = 24.dp, vertical = 24.dp),
                    )
                }
            }
        }
    }
}

/**
 * The default modifier sets the 64dp icon size, so a caller that passes its own modifier must also
 * set the size.
 */
@Composable
private fun Header(
    error: ContentMigrationError?,
    modifier: Modifier = Modifier.size(64.dp),
) {
    // Assigned once in either branch. contentDescription is null, so accessibility services skip
    // the icon and rely on the title and error text.
    val icon: ImageVector
    val tint: Color

    if (error != null) {
        icon = Icons.Default.ErrorOutline
        tint = MaterialTheme.colorScheme.error
    } else {
        icon = Icons.Default.CloudDownload
        tint = MaterialTheme.colorScheme.primary
    }

    Icon(
        imageVector = icon,
        contentDescription = null,
        modifier = modifier,
        tint = tint,
    )
}

/**
 * Contact-support link shown on the migration screen once the migration has failed.
 */
@Composable
private fun SupportFooter(
    onContactSupportError: (String) -> Unit,
    modifier: Modifier = Modifier,
) {
    val supportSubject = stringResource(Res.string.profile_email_subject_line_template)
    // The body template is filled with a blank-line argument and a line-break argument; what they
    // separate depends on the template text.
    val supportBody =
        stringResource(
            Res.string.profile_email_body_template,
            "\n\n",
            "\n",
        )
    // rememberSupportEmailLauncher yields the click handler for the link below. Its onError
    // receives a String, which is forwarded to the caller unchanged.
    val launchSupportEmail =
        rememberSupportEmailLauncher(
            subject = supportSubject,
            body = supportBody,
            onError = onContactSupportError,
        )

    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(4.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(
            text = stringResource(Res.string.content_migration_support_prefix),
            style = MaterialTheme.typography.bodyMedium,
            color = MaterialTheme.colorScheme.onSurfaceVariant,
        )
        // Only the link text is clickable, and it carries the Button role; the prefix text before
        // it is plain.
        Text(
            text = stringResource(Res.string.content_migration_support_link),
            modifier = Modifier.clickable(role = Role.Button, onClick = launchSupportEmail),
            color = MaterialTheme.colorScheme.primary,
            style = MaterialTheme.typography.bodyMedium,
            textDecoration = TextDecoration.Underline,
        )
    }
}

@Composable
private fun IdleBlock(
    downloadSizeBytes: Long?,
    onUpdateClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(12.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The size line is omitted when no estimate is known, leaving just the update button.
        if (downloadSizeBytes != null) {
            Text(
                text =
                    stringResource(
                        Res.string.content_migration_body_size_estimate,
                        formatSizeMb(downloadSizeBytes),
                    ),
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.bodyMedium,
            )
        }
        Button(onClick = onUpdateClick) {
            UpdateButtonLabel()
        }
    }
}

@Composable
private fun ProgressBlock(
    state: ContentMigrationState,
    modifier: Modifier = Modifier,
) {
    // Any phase other than Installing, including Downloading, gets the downloading caption.
    val isInstalling = state.phase == ContentMigrationPhase.Installing
    val captionRes =
        if (isInstalling) {
            Res.string.content_migration_phase_installing
        } else {
            Res.string.content_migration_phase_downloading
        }

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(12.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The progress lambda is remembered per state, so each new state gives a new lambda. The
        // value is clamped to 0..1, e.g. 1.3 shows as full and -0.2 as empty.
        LinearWavyProgressIndicator(
            progress = remember(state) { { state.progress.coerceIn(0f, 1f) } },
        )
        Text(
            text = stringResource(captionRes),
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.bodyMedium,
        )
        // The download hint fades in and out with the Downloading phase.
        AnimatedVisibility(
            visible = state.phase == ContentMigrationPhase.Downloading,
            enter = fadeIn(),
            exit = fadeOut(),
        ) {
            DownloadingLabel()
        }
    }
}

@Composable
private fun ErrorBlock(
    error: ContentMigrationError,
    onRetryClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(12.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Offline and Unknown share one message. The when has no else, so a new error case will
        // not compile until it gets a branch here.
        val textRes =
            when (error) {
                ContentMigrationError.Offline,
                ContentMigrationError.Unknown,
                -> Res.string.content_migration_error_unknown

                ContentMigrationError.DiskFull -> Res.string.content_migration_error_disk_full
            }
        Text(
            text = stringResource(textRes),
            color = MaterialTheme.colorScheme.error,
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.bodyMedium,
        )
        Spacer(Modifier.height(8.dp))
        // Retry is the only action in the error block; the screen never clears the error itself
        // and waits for the caller to supply a new state.
        Button(onClick = onRetryClick) {
            RetryButtonLabel()
        }
    }
}

@Composable
private fun UpdateButtonLabel() {
    Text(text = stringResource(Res.string.discover_button_update))
}

@Composable
private fun DownloadingLabel() {
    // Shown only while the phase is Downloading, through the AnimatedVisibility in ProgressBlock,
    // so it fades out on the switch to Installing.
    Text(
        text = stringResource(Res.string.library_message_wait_for_inventory_update_installation),
        color = MaterialTheme.colorScheme.onSurfaceVariant,
        textAlign = TextAlign.Center,
        style = MaterialTheme.typography.bodySmall,
    )
}

@Composable
private fun RetryButtonLabel() {
    Text(text = stringResource(Res.string.downloader_button_retry))
}

/**
 * Divides by 1024*1024 and truncates instead of rounding. For example, 5_000_000 bytes is 4.768
 * MB, which is scaled to 47.68, cut to 47 and divided back to 4.7, giving "4.7". 25_000_000 bytes
 * is 23.84 MB, which is not below 10, giving "23". Below the threshold the result is a Double, so
 * 2_097_152 bytes prints as "2.0".
 */
private fun formatSizeMb(sizeBytes: Long): String {
    val megabytes = sizeBytes.toDouble() / BYTES_PER_MEGABYTE
    // One decimal below the threshold, whole megabytes above it.
    return if (megabytes < SMALL_UPDATE_THRESHOLD_MB) {
        val scaled = (megabytes * ONE_DECIMAL_SCALE).toLong() / ONE_DECIMAL_SCALE
        scaled.toString()
    } else {
        megabytes.toLong().toString()
    }
}

private const val BYTES_PER_MEGABYTE = 1024L * 1024L
/**
 * Sizes from 10 MB up drop the decimal.
 */
private const val SMALL_UPDATE_THRESHOLD_MB = 10.0
private const val ONE_DECIMAL_SCALE = 10.0

@Preview
@Composable
private fun ContentMigrationScreenPreview() {
    EvnoVelTheme {
        // Formats as "23" in the idle size line.
        val sizeBytes = 25_000_000L
        val previewState = remember { mutableStateOf(ContentMigrationState(downloadSizeBytes = sizeBytes)) }
        // Keyed on phase and error, so the effect restarts on each transition. Downloading waits a
        // second and then jumps to Installing at full progress. Installing waits a second and then
        // replaces the state with an Offline error and hasEverErrored set. Any other phase ends
        // the chain.
        LaunchedEffect(previewState.value.phase, previewState.value.error) {
            when (previewState.value.phase) {
                ContentMigrationPhase.Downloading -> {
                    delay(1_000L)
                    previewState.value =
                        previewState.value.copy(phase = ContentMigrationPhase.Installing, progress = 1f)
                }

                ContentMigrationPhase.Installing -> {
                    delay(1_000L)
                    previewState.value =
                        ContentMigrationState(
                            downloadSizeBytes = sizeBytes,
                            error = ContentMigrationError.Offline,
                            hasEverErrored = true,
                        )
                }

                else -> Unit
            }
        }
        ContentMigrationScreen(
            state = previewState.value,
            onUpdateClick =
                remember {
                    {
                        // Update moves the state to Downloading at zero progress and clears any
                        // error, which starts the timed chain above.
                        previewState.value =
                            previewState.value.copy(
                                phase = ContentMigrationPhase.Downloading,
                                progress = 0f,
                                error = null,
                            )
                    }
                },
            onRetryClick =
                remember {
                    {
                        // Retry builds a fresh state but carries hasEverErrored over, so the
                        // support footer remains. The phase falls back to the state's default.
                        previewState.value = ContentMigrationState(
                            downloadSizeBytes = sizeBytes,
                            hasEverErrored = previewState.value.hasEverErrored,
                        )
                    }
                },
            onContactSupportError = remember { { _ -> } },
        )
    }
}
