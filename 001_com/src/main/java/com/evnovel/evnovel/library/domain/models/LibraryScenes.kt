/*
 * Pairs the library's scenes with a list of showcase collection ID strings.
 */
package com.evnovel.evnovel.library.domain.models

data class LibraryScenes(
    val scenes: List<LibraryScene>,
    val showcaseCollectionIds: List<String>,
)
