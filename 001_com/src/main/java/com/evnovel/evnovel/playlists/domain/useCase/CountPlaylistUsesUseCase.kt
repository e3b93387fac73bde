package com.evnovel.evnovel.playlists.domain.useCase

import com.evnovel.evnovel.core.domain.models.ItemId
import com.evnovel.evnovel.core.domain.util.Result
import com.evnovel.evnovel.playlists.domain.IPlaylistRepository
import com.evnovel.evnovel.playlists.domain.PlaylistError
import com.evnovel.evnovel.playlists.domain.models.PlaylistUsage

class CountPlaylistUsesUseCase(
    private val playlistRepository: IPlaylistRepository,
) {
    /**
     * Scene counts take an ItemId; effect counts go through forEffect, whose id is a plain String.
     */
    suspend operator fun invoke(sceneId: ItemId): Result<PlaylistUsage, PlaylistError> =
        playlistRepository.countSceneUses(sceneId)

    suspend fun forEffect(effectId: String): Result<PlaylistUsage, PlaylistError> =
        playlistRepository.countEffectUses(effectId)
}
