/*
 * Maps a tag identifier to a localized label and a pair of theme colors, then draws that label as
 * a small chip. Only the two identifiers declared below produce output. Each chip uses a matching
 * container and on-container color from the Material color scheme, so the text stays readable on
 * its background.
 */
package com.evnovel.evnovel.discover.presentation.components

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import org.jetbrains.compose.resources.stringResource
import tortenix.composeapp.generated.resources.Res
import tortenix.composeapp.generated.resources.discover_label_featured_tag_new
import tortenix.composeapp.generated.resources.discover_label_featured_tag_updated

/**
 * Matching is exact and case-sensitive, so "New" or " new" falls through to the null branch.
 */
private const val TAG_NEW = "new"
private const val TAG_UPDATED = "updated"

/**
 * Renders a styled chip for a featured tag if the tag is known.
 * No-op for unknown tags.
 */
@Composable
fun FeaturedTag(
    tagId: String,
    modifier: Modifier = Modifier
) {
    // The string resource and colors are read only inside the matched branch, so an unknown tag
    // resolves no string.
    val config: TagConfig? = when (tagId) {
        TAG_NEW -> TagConfig(
            text = stringResource(Res.string.discover_label_featured_tag_new),
            containerColor = MaterialTheme.colorScheme.secondary,
            contentColor = MaterialTheme.colorScheme.onSecondary
        )

        TAG_UPDATED -> TagConfig(
            text = stringResource(Res.string.discover_label_featured_tag_updated),
            containerColor = MaterialTheme.colorScheme.tertiary,
            contentColor = MaterialTheme.colorScheme.onTertiary
        )

        else -> null
    }

    // When config is null nothing is emitted, so the caller's modifier (for example, padding)
    // takes up no space.
    config?.let {
        Surface(
            modifier = modifier,
            shape = MaterialTheme.shapes.small,
            color = it.containerColor
        ) {
            Text(
                text = it.text,
                modifier = Modifier.padding(horizontal = 8.dp, vertical = 4.dp),
                color = it.contentColor,
                style = MaterialTheme.typography.labelSmall
            )
        }
    }
}
