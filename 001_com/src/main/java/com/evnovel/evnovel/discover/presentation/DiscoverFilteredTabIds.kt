/*
 * Groups the scene, ambience and one-shot id sets under one tab index.
 */
package com.evnovel.evnovel.discover.presentation

data class DiscoverFilteredTabIds(
    val tabIndex: Int,
    val sceneIds: Set<String>,
    val ambienceIds: Set<String>,
    val oneShotIds: Set<String>,
)
