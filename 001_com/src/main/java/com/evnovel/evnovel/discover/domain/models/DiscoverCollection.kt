/*
 * Holds one collection's display fields, its scenes, and download-related counts and flags.
 */
package com.evnovel.evnovel.discover.domain.models

data class DiscoverCollection(
    val id: String,
    val name: String,
    val displayName: Map<String, String>,
    val imageUrl: String,
    val description: String?,
    val isNew: Boolean,
    val isOnDevice: Boolean,
    val sceneCount: Int,
    val installedCount: Int,
    val scenes: List<DiscoverScene>,
    val downloadableSceneIds: List<String>,
    val needsOpenWorldsCount: Int,
    val hasActiveDownloads: Boolean
)
