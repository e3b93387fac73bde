/*
 * Builds a remembered click handler that opens the desktop mail client with a prefilled message to
 * the support address. The composable keeps a coroutine scope and the latest error callback. Each
 * call of the returned lambda launches openEmailClient, which percent-encodes the subject and body
 * into a mailto URI and passes it to AWT Desktop. If mail is unsupported or anything throws, it
 * logs and reports a localized failure message through onError.
 */
package com.evnovel.evnovel.core.presentation.support

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState

import com.evnovel.evnovel.BuildKonfig
import com.evnovel.evnovel.logging.AppLogger

import java.awt.Desktop
import java.net.URI
import java.net.URLEncoder

import kotlinx.coroutines.launch

import org.jetbrains.compose.resources.getString

import tortenix.composeapp.generated.resources.Res
import tortenix.composeapp.generated.resources.profile_message_contact_support_failure

@Composable
fun rememberSupportEmailLauncher(
    subject: String,
    body: String,
    onError: (String) -> Unit,
): () -> Unit {
    val scope = rememberCoroutineScope()
    // Lets the remembered lambda reach the newest onError without being rebuilt when the caller
    // passes a fresh lambda.
    val currentOnError = rememberUpdatedState(onError)
    return remember(scope, subject, body, currentOnError) {
        {
            scope.launch {
                openEmailClient(
                    recipient = BuildKonfig.SUPPORT_EMAIL,
                    subject = subject,
                    body = body,
                    onError = { currentOnError.value(it) },
                )
            }
            // Makes the lambda return Unit instead of the Job from launch, matching the declared
            // () -> Unit type.
            Unit
        }
    }
}

private suspend fun openEmailClient(
    recipient: String,
    subject: String,
    body: String,
    onError: (String) -> Unit,
) {
    try {
        // URLEncoder encodes spaces as '+', which mail clients do not decode in mailto URIs
        val encodedSubject = URLEncoder.encode(subject, "UTF-8").replace("+", "%20")
        // Newlines become CRLF before encoding, so "a\nb" ends up as "a%0D%0Ab".
        val encodedBody =
            URLEncoder
                .encode(body.replace("\n", "\r\n"), "UTF-8")
                .replace("+", "%20")
        val mailtoUri = URI("mailto:$recipient?subject=$encodedSubject&body=$encodedBody")
        // getDesktop throws where Desktop is unsupported, so isDesktopSupported must be checked
        // first.
        if (Desktop.isDesktopSupported() && Desktop.getDesktop().isSupported(Desktop.Action.MAIL)) {
            Desktop.getDesktop().mail(mailtoUri)
            return
        }
        AppLogger.e("SupportEmailLauncher", "Mail action not supported on this desktop")
        onError(getString(Res.string.profile_message_contact_support_failure))
    } catch (e: Exception) {
        AppLogger.e("SupportEmailLauncher", "Failed to open mail client", e)
        onError(getString(Res.string.profile_message_contact_support_failure))
    }
}
