/*
 * Describes one library grid cell: its id, title, image URL, premium flag, image scaling, and
 * padding that defaults to zero on every side.
 */
package com.evnovel.evnovel.library.presentation.models

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp

data class LibraryGridItemModel(
    val id: String,
    val title: String,
    val imageUrl: String,
    val isPremium: Boolean,
    val contentScale: ContentScale,
    val padding: PaddingValues = PaddingValues(0.dp),
)
