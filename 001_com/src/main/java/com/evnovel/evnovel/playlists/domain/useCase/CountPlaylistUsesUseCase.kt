package com.evnovel.evnovel.playlists.domain.useCase

import com.evnovel.evnovel.catalog.domain.models.SceneId
import com.evnovel.evnovel.core.domain.util.Result
import com.evnovel.evnovel.playlists.domain.IPlaylistRepository
import com.evnovel.evnovel.playlists.domain.PlaylistError
import com.evnovel.evnovel.playlists.domain.models.PlaylistUsage

class CountPlaylistUsesUseCase(
    private val playlistRepository: IPlaylistRepository,
) {
    /**
     * Scene counts take a SceneId; effect counts go through forEffect, whose id is a plain String.
     */
    suspend operator fun invoke(sceneId: SceneId): Result<PlaylistUsage, PlaylistError> =
        playlistRepository.countSceneUses(sceneId)

    suspend fun forEffect(effectId: String): Result<PlaylistUsage, PlaylistError> =
        playlistRepository.countEffectUses(effectId)
}
