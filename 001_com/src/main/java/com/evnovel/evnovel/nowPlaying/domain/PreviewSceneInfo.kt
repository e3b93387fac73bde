/*
 * Holds a preview scene's id, display name and artwork URL together.
 */
package com.evnovel.evnovel.nowPlaying.domain

data class PreviewSceneInfo(
    val sceneId: String,
    val name: String,
    val artworkUrl: String,
)
