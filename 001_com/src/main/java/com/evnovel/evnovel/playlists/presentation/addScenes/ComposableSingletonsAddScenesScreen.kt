/*
 * Holds ready-made composable lambdas as object fields: a title text, a close icon, a column of
 * AddSceneTile samples and a DiscardPicksDialog sample, all fed fixed PreviewScenes data and no-op
 * callbacks so each can be drawn without any surrounding state.
 */
package com.evnovel.evnovel.playlists.presentation.addScenes

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.evnovel.evnovel.core.presentation.util.SceneGrid

import org.jetbrains.compose.resources.stringResource

import tortenix.composeapp.generated.resources.Res
import tortenix.composeapp.generated.resources.common_button_close
import tortenix.composeapp.generated.resources.playlists_add_scenes_title

internal object `ComposableSingletons$AddScenesScreenKt` {
    val `lambda$1323964450`: @Composable () -> Unit = @Composable {
        Text(stringResource(Res.string.playlists_add_scenes_title))
    }
            
    /**
     * The localized close string is the icon's content description, not visible text.
     */
    val `lambda$763371714`: @Composable () -> Unit = @Composable {
        Icon(
            Icons.Default.Close,
            stringResource(Res.string.common_button_close)
        )
    }
            
    val `lambda$705224263`: @Composable () -> Unit = @Composable {
        // Background is applied first and padding before width, so the surface colour covers the
        // 16dp border and each tile gets exactly SceneGrid.minCellWidth of width, making the
        // column 32dp wider than that.
        Column(
            modifier = Modifier.background(MaterialTheme.colorScheme.surface).padding(16.dp).width(SceneGrid.minCellWidth),
            verticalArrangement = Arrangement.spacedBy(8.dp),
            horizontalAlignment = Alignment.Start
        ) {
            // The samples cover order null, 1 and 12 and four different scenes; tavern appears
            // twice so the same scene can be compared without and with an order.
            AddSceneTile(
                scene = PreviewScenes.tavern,
                order = null,
                genreAccented = true,
                onClick = remember { {} }
            )
            AddSceneTile(
                scene = PreviewScenes.tavern,
                order = 1,
                genreAccented = true,
                onClick = remember { {} }
            )
            AddSceneTile(
                scene = PreviewScenes.crypt,
                order = null,
                genreAccented = true,
                onClick = remember { {} }
            )
            AddSceneTile(
                scene = PreviewScenes.airship,
                order = null,
                genreAccented = true,
                onClick = remember { {} }
            )
            AddSceneTile(
                scene = PreviewScenes.market,
                order = 12,
                genreAccented = true,
                onClick = remember { {} }
            )
            // The only sample with genreAccented set to false, shown with PreviewScenes.longName.
            AddSceneTile(
                scene = PreviewScenes.longName,
                order = null,
                genreAccented = false,
                onClick = remember { {} }
            )
        }
    }
            
    val `lambda$_834336278`: @Composable () -> Unit = @Composable {
        // The dialog is shown with a fixed count of 4, and both its confirm and dismiss actions do
        // nothing.
        DiscardPicksDialog(
            count = 4,
            onConfirmDiscard = remember { {} },
            onDismiss = remember { {} }
        )
    }
            
}
