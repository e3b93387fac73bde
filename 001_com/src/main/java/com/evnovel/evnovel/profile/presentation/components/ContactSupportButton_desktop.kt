/*
 * Shows a clickable contact-support list item. In demo mode a click only calls onDemoModeClick.
 * Otherwise it launches a coroutine that builds a mailto URI from the localized subject and body
 * and hands it to the desktop URI opener on the IO dispatcher. If the opener is missing, returns
 * false or throws, onError receives a localized failure message, while cancellation is passed on.
 */
package com.evnovel.evnovel.profile.presentation.components

import androidx.compose.foundation.clickable
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Email
import androidx.compose.material3.Icon
import androidx.compose.material3.ListItem
import androidx.compose.material3.ListItemColors
import androidx.compose.material3.ListItemDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier

import com.evnovel.evnovel.BuildKonfig
import com.evnovel.evnovel.core.util.DesktopUriOpener
import com.evnovel.evnovel.core.util.rememberDesktopUriOpener
import com.evnovel.evnovel.logging.AppLogger

import java.net.URI
import java.net.URLEncoder
import java.util.concurrent.CancellationException

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import org.jetbrains.compose.resources.getString
import org.jetbrains.compose.resources.stringResource

import tortenix.composeapp.generated.resources.Res
import tortenix.composeapp.generated.resources.profile_button_contact_support
import tortenix.composeapp.generated.resources.profile_email_body_template
import tortenix.composeapp.generated.resources.profile_email_subject_line_template
import tortenix.composeapp.generated.resources.profile_message_contact_support_failure

@Composable
fun ContactSupportButton(
    modifier: Modifier = Modifier,
    colors: ListItemColors = ListItemDefaults.colors(),
    isDemoMode: Boolean = false,
    onDemoModeClick: () -> Unit = {},
    onError: (String) -> Unit = {},
) {
    val scope = rememberCoroutineScope()
    val uriOpener = rememberDesktopUriOpener()
    // Strings are resolved here during composition because stringResource is composable and cannot
    // be called from the click lambda or the coroutine.
    val emailSubject = stringResource(Res.string.profile_email_subject_line_template)
    // The template receives a blank-line separator and a single newline as its two format
    // arguments.
    val emailBody =
        stringResource(
            Res.string.profile_email_body_template,
            "\n\n",
            "\n",
        )
    val handleClick: () -> Unit = {
        if (isDemoMode) {
            onDemoModeClick()
        } else {
            // The scope is bound to this composition, so leaving it cancels a pending open.
            scope.launch {
                openEmailClient(
                    uriOpener = uriOpener,
                    to = BuildKonfig.SUPPORT_EMAIL,
                    subject = emailSubject,
                    body = emailBody,
                    onError = onError,
                )
            }
        }
    }

    ListItem(
        headlineContent = { Text(stringResource(Res.string.profile_button_contact_support)) },
        modifier = modifier.clickable(onClick = handleClick),
        colors = colors,
        leadingContent = { Icon(imageVector = Icons.Default.Email, contentDescription = null) },
    )
}

private suspend fun openEmailClient(
    uriOpener: DesktopUriOpener?,
    to: String,
    subject: String,
    body: String,
    onError: (String) -> Unit,
) {
    try {
        // URLEncoder produces form encoding; mailto URIs need "%20" instead of "+" for spaces
        val encodedSubject = URLEncoder.encode(subject, "UTF-8").replace("+", "%20")
        // Newlines become CRLF before encoding, so "Hi there\n" encodes to "Hi+there%0D%0A" and
        // then to "Hi%20there%0D%0A".
        val encodedBody = URLEncoder.encode(body.replace("\n", "\r\n"), "UTF-8").replace("+", "%20")
        // The recipient is inserted without encoding, and a malformed result makes the URI
        // constructor throw, which the generic catch below reports.
        val mailtoUri = URI("mailto:$to?subject=$encodedSubject&body=$encodedBody")
        val didOpen =
            withContext(Dispatchers.IO) {
                // A null opener counts as a failed open, so the error path still runs.
                uriOpener?.open(mailtoUri, DesktopUriOpener.Kind.MAIL) ?: false
            }
        if (!didOpen) {
            onError(getString(Res.string.profile_message_contact_support_failure))
        }
    } catch (e: CancellationException) {
        // Rethrown so coroutine cancellation propagates instead of being reported to the user as a
        // failure.
        throw e
    } catch (e: Exception) {
        // The exception is logged before the user-facing message, which carries no exception
        // detail.
        AppLogger.e("ContactSupportButton", "Failed to open mail client", e)
        onError(getString(Res.string.profile_message_contact_support_failure))
    }
}
