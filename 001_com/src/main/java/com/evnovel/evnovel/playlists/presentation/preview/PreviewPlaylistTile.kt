package com.evnovel.evnovel.playlists.presentation.preview

import com.evnovel.evnovel.core.presentation.preview.PreviewSceneArt
import com.evnovel.evnovel.playlists.domain.models.PlaylistId
import com.evnovel.evnovel.playlists.presentation.models.PlaylistTileMark
import com.evnovel.evnovel.playlists.presentation.models.PlaylistTileModel

/** [PlaylistTileModel] fixture for the playlists previews. The name doubles as the playlist id. */
internal fun previewPlaylistTile(
    name: String,
    artCount: Int,
    sceneCount: Int,
    artFrom: Int = 0,
    mark: PlaylistTileMark? = null,
    needsAppUpdate: Boolean = false,
) = PlaylistTileModel(
    id = PlaylistId(name),
    name = name,
    artUrls = PreviewSceneArt.take(artCount, artFrom),
    sceneCount = sceneCount,
    mark = mark,
    needsAppUpdate = needsAppUpdate,
)
