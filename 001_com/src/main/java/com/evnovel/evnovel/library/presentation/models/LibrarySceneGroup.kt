/*
 * Pairs one library scene collection with the scenes grouped under it for presentation.
 */
package com.evnovel.evnovel.library.presentation.models

import com.evnovel.evnovel.library.domain.models.LibraryScene
import com.evnovel.evnovel.library.domain.models.LibrarySceneCollection

data class LibrarySceneGroup(
    val collection: LibrarySceneCollection,
    val scenes: List<LibraryScene>,
)
