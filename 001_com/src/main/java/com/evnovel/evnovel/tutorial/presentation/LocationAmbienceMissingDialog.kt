/*
 * Picks one of two body texts by issue type and shows it in an alert with no title, whose single
 * button only dismisses.
 */
package com.evnovel.evnovel.tutorial.presentation

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.evnovel.evnovel.tutorial.domain.LocationAmbienceIssueType
import org.jetbrains.compose.resources.stringResource
import tortenix.composeapp.generated.resources.Res
import tortenix.composeapp.generated.resources.common_button_ok
import tortenix.composeapp.generated.resources.tutorial_body_location_ambience_missing
import tortenix.composeapp.generated.resources.tutorial_body_location_ambience_not_configured

/** Tells why the tutorial can't go on with the Town scene's Location ambience. */
@Composable
fun LocationAmbienceMissingDialog(
    issueType: LocationAmbienceIssueType,
    onDismiss: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Exhaustive over the enum with no else branch, so a new issue type will not compile until it
    // is given a body text.
    val body = when (issueType) {
        LocationAmbienceIssueType.MISSING -> Res.string.tutorial_body_location_ambience_missing
        LocationAmbienceIssueType.NOT_CONFIGURED -> Res.string.tutorial_body_location_ambience_not_configured
    }
    // The OK button, an outside tap and back all call onDismiss; the dialog has no separate action
    // for either issue.
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = { TextButton(onClick = onDismiss) { Text(stringResource(Res.string.common_button_ok)) } },
        modifier = modifier,
        text = { Text(stringResource(body)) },
    )
}
