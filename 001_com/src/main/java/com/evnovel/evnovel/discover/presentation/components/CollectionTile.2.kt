package com.evnovel.evnovel.discover.presentation.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.evnovel.evnovel.core.presentation.util.SceneGrid
import com.evnovel.evnovel.discover.presentation.models.CollectionTileModel
import org.jetbrains.compose.resources.stringResource
import tortenix.composeapp.generated.resources.Res
import tortenix.composeapp.generated.resources.discover_label_collection_new
import tortenix.composeapp.generated.resources.discover_label_collection_on_device

/**
 * Preview row: each tile is held to SceneGrid.minCellWidth, so every sample renders at the
 * narrowest grid cell it can get.
 */
@Composable
private fun CollectionTileRow() {
    // Background comes before padding, so the 16dp margin is filled with the theme background too.
    Row(
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.Top,
        modifier = Modifier
            .background(MaterialTheme.colorScheme.background)
            .padding(16.dp),
    ) {
        PreviewCollectionTiles.all.forEach { t ->
            CollectionTile(
                model = t,
                onClick = { },
                modifier = Modifier.width(SceneGrid.minCellWidth),
            )
        }
    }
}

@Composable
private fun CollectionNewLabel() {
    Text(
        text = stringResource(Res.string.discover_label_collection_new),
        modifier = Modifier.padding(horizontal = 8.dp, vertical = 3.dp),
        style = MaterialTheme.typography.labelSmall,
    )
}

@Composable
private fun CollectionOnDeviceCheck() {
    // The check mark is the only sign of on-device status, so it gets a description for screen
    // readers.
    Icon(
        imageVector = Icons.Default.Check,
        contentDescription = stringResource(Res.string.discover_label_collection_on_device),
        modifier = Modifier.padding(4.dp),
    )
}
