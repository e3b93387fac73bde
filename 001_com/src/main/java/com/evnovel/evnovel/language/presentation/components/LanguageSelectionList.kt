/*
 * Renders the language menu body as one scrolling list: a "match system language" switch row, a
 * section header, then one selectable row per language, with the current language marked. The
 * composable holds no selection state of its own. It reads the toggle flag and the effective
 * language from its parameters and reports taps through the two callbacks, so the caller must
 * recompose it with new values for any change to show. The switch row and the language rows are
 * made clickable by modifiers on the whole ListItem rather than by the inner Switch or Icon.
 */
package com.evnovel.evnovel.language.presentation.components

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.selection.toggleable
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.ListItem
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.dp

import com.evnovel.evnovel.core.presentation.components.VerticalScrollbarBox
import com.evnovel.evnovel.language.domain.AppLanguage

import org.jetbrains.compose.resources.stringResource

import tortenix.composeapp.generated.resources.Res
import tortenix.composeapp.generated.resources.language_info_apply_system_language_on_wake
import tortenix.composeapp.generated.resources.language_label_choose_language
import tortenix.composeapp.generated.resources.language_label_match_system_language

/**
 * Main content section of the language menu containing the match system toggle
 * and the choose language list.
 */
@Composable
fun LanguageSelectionList(
    isMatchSystemEnabled: Boolean,
    effectiveLanguage: AppLanguage,
    languages: List<AppLanguage>,
    onMatchSystemToggled: (Boolean) -> Unit,
    onLanguageSelected: (AppLanguage) -> Unit,
    modifier: Modifier = Modifier
) {
    // Remembered across recompositions so the scroll position survives, and shared with the
    // scrollbar box below so both follow the same list offset.
    val listState = rememberLazyListState()

    // Gets the same listState as the LazyColumn, which is how the scrollbar size and position
    // follow the list.
    VerticalScrollbarBox(
        state = listState,
        modifier = modifier.fillMaxSize()
    ) {
        // All three sections live in this one LazyColumn, so the header and toggle scroll away
        // with the languages instead of staying pinned.
        LazyColumn(
            modifier = Modifier.fillMaxSize(),
            state = listState
        ) {

            // Fixed string keys sit beside the language tags in one key space, and lazy list keys
            // must be unique, so no language tag may equal "system" or "section_header".
            item(key = "system") {
                MatchSystemListItem(
                    isEnabled = isMatchSystemEnabled,
                    onToggle = onMatchSystemToggled
                )

                // Placed inside the same item as the toggle, so the divider scrolls and is keyed
                // together with it.
                HorizontalDivider()
            }

            item (key = "section_header") { ChooseLanguageSectionHeader() }


            // Keying by tag keeps each row's identity when the list is reordered. Two languages
            // with the same tag would collide as duplicate keys.
            items(languages.size, key = { languages[it].tag }
            ) { index ->
                val language = languages[index]
                // Uses equals against effectiveLanguage. For example, with three languages where
                // the second equals effectiveLanguage, only index 1 is marked; if none match, no
                // row shows a check.
                val isSelected = language == effectiveLanguage

                // The lambda captures this row's language, so a tap on row 2 reports languages[2]
                // to onLanguageSelected.
                LanguageRow(
                    language = language,
                    isSelected = isSelected,
                    onClick = { onLanguageSelected(language) }
                )

                // Emitted after every row, the last one included, so the list ends with a divider.
                HorizontalDivider()
            }
        }
    }
}

/**
 * A ListItem containing the match system toggle switch.
 */
@Composable
private fun MatchSystemListItem(
    isEnabled: Boolean,
    onToggle: (Boolean) -> Unit,
) {
    // Note that this ListItem is crafted as follows:
    //      headline: match system
    //      supporting:  on player wake
    //      trailing: switch

    ListItem(
        modifier = when {
            else -> Modifier.toggleable(
                value = isEnabled,
                onValueChange = onToggle,
                role = Role.Switch
            )
        },
        headlineContent = {
            Text(stringResource(Res.string.language_label_match_system_language))
        },
        supportingContent = {
            Text(stringResource(Res.string.language_info_apply_system_language_on_wake))
        },
        trailingContent = {
            Switch(
                checked = isEnabled,
                onCheckedChange = null
            )
        }
    )

}

/**
 * Plain text header with wider top padding (24.dp) than bottom padding (8.dp), which spaces it
 * from the toggle above and keeps it close to the rows it introduces.
 */
@Composable
private fun ChooseLanguageSectionHeader() {
    // Note that this section header is crafted as follows:
    //      text: choose language

    Text(
        text = stringResource(Res.string.language_label_choose_language),
        modifier = Modifier
            .padding(
                start = 16.dp,
                top = 24.dp,
                end = 16.dp,
                bottom = 8.dp
            ),
        color = MaterialTheme.colorScheme.onSurface,
        style = MaterialTheme.typography.titleSmall

    )
}

/**
 * Individual selectable row for a specific language option.
 */
@Composable
private fun LanguageRow(
    language: AppLanguage,
    isSelected: Boolean,
    onClick: () -> Unit
) {
    // Note that this selectable ListItem is crafted as follows:
    //      headline: language native display name
    //      supporting:  none
    //      trailing: if selected -> check, else -> empty (not null)

    ListItem(
        modifier = when {
            else -> Modifier.selectable(
                selected = isSelected,
                onClick = onClick,
                role = Role.RadioButton
            )
        },
        headlineContent = {
            Text(
                text = language.nativeDisplayName,
                color = if (isSelected) MaterialTheme.colorScheme.primary else MaterialTheme.colorScheme.onSurface
            )
        },
        trailingContent = {
            if (isSelected) {
                // Shown only for the selected row, leaving the trailing slot empty otherwise. The
                // null description leaves the selected state to the row's selectable semantics.
                Icon(
                    imageVector = Icons.Default.Check,
                    contentDescription = null,
                    tint = MaterialTheme.colorScheme.primary
                )
            }
        }
    )

}
