/*
 * Draws a credits section for a list of Credit values. An empty list draws nothing. Otherwise it
 * shows a heading and one row per credit, ordered by sortOrder, and each row pairs a round 48 dp
 * portrait loaded through SafeLoadImage with the credit's name and its roles on one line.
 */
package com.evnovel.evnovel.discover.presentation.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import com.evnovel.evnovel.catalog.domain.models.Credit
import com.evnovel.evnovel.core.presentation.ImageType
import com.evnovel.evnovel.core.presentation.SafeLoadImage

/**
 * The people behind a scene or sound effect, in their sort order: portrait, name and roles.
 * Nothing is drawn when there are no credits.
 */
@Composable
fun Credits(
    credits: List<Credit>,
    modifier: Modifier = Modifier,
) {
    // Returning before the Column means an empty list leaves no heading and no vertical padding in
    // the layout.
    if (credits.isEmpty()) return
    Column(
        modifier = modifier.padding(vertical = 16.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        Text(text = "Credits", style = MaterialTheme.typography.titleMedium)
        // sortedBy returns a new list and is stable, so the passed list is left as it is and
        // credits with equal sortOrder keep their incoming order.
        credits.sortedBy { it.sortOrder }.forEach { credit ->
            Row(verticalAlignment = Alignment.CenterVertically) {
                // The Box clips to a circle, so the cropped square image shows as a round
                // portrait.
                Box(modifier = Modifier.size(48.dp).clip(CircleShape)) {
                    SafeLoadImage(
                        imageUrl = credit.imageUrl,
                        contentDescription = credit.name,
                        imageType = ImageType.CREDITS_IMAGE,
                        modifier = Modifier.size(48.dp),
                        contentScale = ContentScale.Crop,
                    )
                }
                Column(modifier = Modifier.padding(start = 12.dp)) {
                    Text(text = credit.name, style = MaterialTheme.typography.bodyLarge)
                    // The roles are joined into one comma-separated line, e.g. ["Narrator",
                    // "Composer"] gives "Narrator, Composer"; an empty role list gives an empty
                    // line.
                    Text(
                        text = credit.roles.joinToString(", "),
                        style = MaterialTheme.typography.labelMedium,
                        color = MaterialTheme.colorScheme.onSurfaceVariant,
                    )
                }
            }
        }
    }
}
