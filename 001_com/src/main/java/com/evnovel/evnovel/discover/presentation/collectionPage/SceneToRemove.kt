package com.evnovel.evnovel.discover.presentation.collectionPage

/**
 * The scene awaiting the remove confirmation: its id and the title the dialog shows.
 */
data class SceneToRemove(
    val id: String,
    val title: String,
)
