/*
 * Value holder for a collection header: name, image URL, nullable description and two counts.
 */
package com.evnovel.evnovel.discover.presentation.collectionPage

data class CollectionHeaderModel(
    val name: String,
    val imageUrl: String,
    val description: String?,
    val sceneCount: Int,
    val installedCount: Int
)
