/*
 * Holds the notification opt-in dialog's fixed pieces (the two button labels, title and body) as
 * composable lambdas stored in vals of a singleton object, so the same lambda instances are handed
 * out on every use. Each piece reads its text and image from the generated resources. The preview
 * lambda renders NotificationOptInDialog with empty callbacks.
 */
package com.evnovel.evnovel.notifications.presentation.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import org.jetbrains.compose.resources.painterResource
import org.jetbrains.compose.resources.stringResource
import tortenix.composeapp.generated.resources.Res
import tortenix.composeapp.generated.resources.notifications_button_not_now
import tortenix.composeapp.generated.resources.notifications_button_notify_me
import tortenix.composeapp.generated.resources.notifications_dialog_body_get_updates
import tortenix.composeapp.generated.resources.notifications_dialog_title_stay_inspired
import tortenix.composeapp.generated.resources.onboarding_4_notifications

@Suppress("ObjectPropertyName")
internal object NotificationOptInDialogSingletons {
    /**
     * The RowScope receiver gives this lambda the type of row-based content slots, such as a
     * Material button's content.
     */
    val textButtonNotifyMe: @Composable (RowScope.() -> Unit) = {
        Text(stringResource(Res.string.notifications_button_notify_me))
    }

    /**
     * Unlike the notify-me label, which keeps the default content colour, this label uses the
     * theme's error colour.
     */
    val textButtonNotNow: @Composable (RowScope.() -> Unit) = {
        Text(
            text = stringResource(Res.string.notifications_button_not_now),
            color = MaterialTheme.colorScheme.error
        )
    }

    val dialogTitle: @Composable () -> Unit = {
        Text(
            text = stringResource(Res.string.notifications_dialog_title_stay_inspired),
            textAlign = TextAlign.Center
        )
    }

    /**
     * Stacks the image above the text with 16.dp between them, both centred across the full width.
     */
    val dialogBody: @Composable () -> Unit = {
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.spacedBy(16.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // A null contentDescription marks the image as decorative, so accessibility services
            // skip it.
            Image(
                painter = painterResource(Res.drawable.onboarding_4_notifications),
                contentDescription = null,
                modifier = Modifier.height(140.dp)
            )
            Text(
                text = stringResource(Res.string.notifications_dialog_body_get_updates),
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.bodyMediumEmphasized
            )
        }
    }

    /**
     * Each remember keeps one empty lambda across recompositions, so the dialog receives the same
     * callback instances each time.
     */
    val dialogPreview: @Composable () -> Unit = {
        NotificationOptInDialog(
            onEnableClick = remember { { } },
            onDismissRequest = remember { { } },
        )
    }
}
