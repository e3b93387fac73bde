/*
 * Renders a card that tells the user how their saved credentials are protected, choosing its
 * title, body and icon from the notice value it is given. The composable first maps the notice to
 * a private NoticeCopy holder and then lays that holder out as an icon-and-title row above a body
 * text. Two previews show each notice value.
 */
package com.evnovel.evnovel.profile.presentation.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Lock
import androidx.compose.material.icons.outlined.LockClock
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.PreviewFontScale
import androidx.compose.ui.tooling.preview.PreviewLightDark
import androidx.compose.ui.unit.dp

import com.evnovel.evnovel.profile.presentation.CredentialProtectionNotice
import com.evnovel.evnovel.ui.theme.EvnoVelTheme

import org.jetbrains.compose.resources.StringResource
import org.jetbrains.compose.resources.stringResource

import tortenix.composeapp.generated.resources.Res
import tortenix.composeapp.generated.resources.profile_notice_file_protected_credentials_body
import tortenix.composeapp.generated.resources.profile_notice_file_protected_credentials_title
import tortenix.composeapp.generated.resources.profile_notice_keyring_unavailable_body
import tortenix.composeapp.generated.resources.profile_notice_keyring_unavailable_title

/**
 * Protection-status notice shown when credentials are not at full strength — either written
 * to an unencrypted file or stored while the keyring was unavailable.
 *
 * Stateless; driven by [CredentialProtectionNotice].
 */
@Composable
fun CredentialProtectionNoticeCard(
    notice: CredentialProtectionNotice,
    modifier: Modifier = Modifier,
) {
    // The when has no else branch, so adding a value to CredentialProtectionNotice means this
    // expression needs a new branch before it compiles.
    val copy =
        when (notice) {
            // The file case leaves the keyring flag false, so the plain lock icon is drawn below.
            CredentialProtectionNotice.UNENCRYPTED_FILE ->
                NoticeCopy(
                    title = Res.string.profile_notice_file_protected_credentials_title,
                    body = Res.string.profile_notice_file_protected_credentials_body,
                    isWaitingOnKeyring = false,
                )
            // The keyring case sets the flag, which switches the icon to the lock-with-clock
            // variant.
            CredentialProtectionNotice.KEYRING_UNAVAILABLE ->
                NoticeCopy(
                    title = Res.string.profile_notice_keyring_unavailable_title,
                    body = Res.string.profile_notice_keyring_unavailable_body,
                    isWaitingOnKeyring = true,
                )
        }
    // fillMaxWidth is chained after the caller's modifier, so the card fills the width it is given
    // while still keeping any padding or other modifiers passed in.
    Card(
        modifier = modifier.fillMaxWidth(),
        colors =
            CardDefaults.cardColors(
                containerColor = MaterialTheme.colorScheme.secondaryContainer,
                contentColor = MaterialTheme.colorScheme.onSecondaryContainer,
            ),
    ) {
        // The 16 dp padding insets all content from the card edge, and the 8 dp spacing separates
        // the header row from the body.
        Column(modifier = Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                // A null contentDescription marks the icon as decorative, since the title beside
                // it already carries the message.
                Icon(
                    imageVector = if (copy.isWaitingOnKeyring) Icons.Outlined.LockClock else Icons.Outlined.Lock,
                    contentDescription = null,
                    modifier = Modifier.size(20.dp),
                )
                // The 8 dp start padding keeps the title off the 20 dp icon, and the row's
                // vertical centering keeps them aligned if the title wraps.
                Text(
                    text = stringResource(copy.title),
                    modifier = Modifier.padding(start = 8.dp),
                    fontWeight = FontWeight.Bold,
                    style = MaterialTheme.typography.bodyLarge,
                )
            }
            Text(text = stringResource(copy.body), style = MaterialTheme.typography.bodyMedium)
        }
    }
}

/**
 * Bundles both strings with the icon flag, so the when above yields one value and the layout reads
 * from it without branching again.
 */
private data class NoticeCopy(
    val title: StringResource,
    val body: StringResource,
    val isWaitingOnKeyring: Boolean,
)

/**
 * Each preview renders in light and dark themes and at several font scales.
 */
@PreviewLightDark
@PreviewFontScale
@Composable
private fun CredentialProtectionNoticeCardPreviewUnencryptedFile() {
    /**
     * The app theme is applied so that MaterialTheme colors and typography resolve as they do in
     * the running app.
     */
    EvnoVelTheme {
        CredentialProtectionNoticeCard(notice = CredentialProtectionNotice.UNENCRYPTED_FILE)
    }
}

@PreviewLightDark
@PreviewFontScale
@Composable
private fun CredentialProtectionNoticeCardPreviewKeyringUnavailable() {
    EvnoVelTheme {
        CredentialProtectionNoticeCard(notice = CredentialProtectionNotice.KEYRING_UNAVAILABLE)
    }
}
