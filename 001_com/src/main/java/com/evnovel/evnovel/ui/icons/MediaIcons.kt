/*
 * Gives the support menu's icons role names, each mapped to a filled Material icon.
 */
package com.evnovel.evnovel.ui.icons

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Build
import androidx.compose.material.icons.filled.ContentCopy
import androidx.compose.material.icons.filled.Science
import androidx.compose.ui.graphics.vector.ImageVector

/** Icons of the support menu. */
object MediaIcons {
    /**
     * Getters, so each access reads the library icon rather than holding it in a field.
     */
    val Repair: ImageVector get() = Icons.Filled.Build
    val Demo: ImageVector get() = Icons.Filled.Science
    val Copy: ImageVector get() = Icons.Filled.ContentCopy
}
