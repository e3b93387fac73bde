/*
 * Holds one composable lambda that stacks two SceneMenuItems entries in a 240 dp column on the
 * primary container colour, split by a divider, with every callback left empty.
 */
package com.evnovel.evnovel.core.presentation.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.width
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

object `ComposableSingletons$SceneMenuKt` {
    // Sample content: one short scene title and one long, selected scene title.
    internal val `lambda$1835987302`: @Composable () -> Unit = {
        Column(
            modifier = Modifier
                .width(240.dp)
                .background(MaterialTheme.colorScheme.primaryContainer),
        ) {
            // The five trailing lambdas are all no-ops, so any interaction with this entry does
            // nothing.
            SceneMenuItems(
                "Misty Forest",
                false,
                {},
                {},
                {},
                {},
                {},
            )
            HorizontalDivider()
            // Passes null in the fourth position, where the first entry passes an empty lambda, so
            // this entry shows how SceneMenuItems renders without that handler.
            SceneMenuItems(
                "The Dragon\u2019s Hoard Beneath the Mountain of Endless Night",
                true,
                {},
                null,
                {},
                {},
                {},
            )
        }
    }
}
