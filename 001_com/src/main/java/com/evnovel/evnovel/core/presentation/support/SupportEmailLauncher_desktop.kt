/*
 * Opens the user's desktop mail client with a prefilled `mailto:` message to the support address.
 * The composable returns a callback that launches a coroutine in a remembered scope. That
 * coroutine encodes the subject and body, asks the desktop URI opener on the IO dispatcher to
 * handle the link, and reports a localized failure message if nothing handled it or an exception
 * occurred.
 */
package com.evnovel.evnovel.core.presentation.support

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState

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

import tortenix.composeapp.generated.resources.Res
import tortenix.composeapp.generated.resources.profile_message_contact_support_failure

/**
 * Returns a launcher that asks the OS to open its default mail client with a `mailto:` link
 * addressed to the support address, prefilled with [subject] and [body].
 *
 * If no mail client could be opened, or opening it threw, [onError] receives a localized
 * failure message.
 */
@Composable
fun rememberSupportEmailLauncher(
    subject: String,
    body: String,
    onError: (String) -> Unit,
): () -> Unit {
    val scope = rememberCoroutineScope()
    val opener = rememberDesktopUriOpener()
    // Keeps the launched coroutine calling the latest onError, even after recomposition passes a
    // new callback.
    val currentOnError by rememberUpdatedState(onError)
    return { scope.launch { openEmailClient(opener, BuildKonfig.SUPPORT_EMAIL, subject, body) { currentOnError(it) } } }
}

private suspend fun openEmailClient(
    opener: DesktopUriOpener?,
    recipient: String,
    subject: String,
    body: String,
    onError: (String) -> Unit,
) {
    try {
        // URLEncoder encodes spaces as "+", which mail clients show literally, so they become
        // "%20". For example, "Hi there" becomes "Hi+there" and then "Hi%20there". A literal "+"
        // is already encoded as "%2B", so it is unaffected.
        val encodedSubject = URLEncoder.encode(subject, "UTF-8").replace("+", "%20")
        // Newlines become CRLF first, so "a\nb" is encoded as "a%0D%0Ab".
        val encodedBody = URLEncoder.encode(body.replace("\n", "\r\n"), "UTF-8").replace("+", "%20")
        val mailtoUri = URI("mailto:$recipient?subject=$encodedSubject&body=$encodedBody")
        val supported = withContext(Dispatchers.IO) {
            // A missing opener counts as unsupported, just like a false result.
            opener?.open(mailtoUri, DesktopUriOpener.Kind.MAIL) ?: false
        }
        if (!supported) onError(getString(Res.string.profile_message_contact_support_failure))
    } catch (e: CancellationException) {
        // Cancellation is rethrown so that leaving the composition is not reported as a failure.
        throw e
    } catch (e: Exception) {
        AppLogger.e("SupportEmailLauncher", "Failed to open mail client", e)
        onError(getString(Res.string.profile_message_contact_support_failure))
    }
}
