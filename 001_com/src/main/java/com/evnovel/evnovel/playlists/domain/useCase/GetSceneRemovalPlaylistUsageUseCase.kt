/*
 * Does the same check for a scene: a non-null usage comes back only when playlists are enabled and
 * the count succeeds.
 */
package com.evnovel.evnovel.playlists.domain.useCase

import com.evnovel.evnovel.core.domain.util.Result
import com.evnovel.evnovel.playlists.domain.models.PlaylistUsage
import com.evnovel.evnovel.catalog.domain.models.SceneId

class GetSceneRemovalPlaylistUsageUseCase(
    private val isPlaylistsEnabled: IsPlaylistsEnabledUseCase,
    private val countPlaylistUses: CountPlaylistUsesUseCase,
) {
    suspend operator fun invoke(sceneId: SceneId): PlaylistUsage? {
        if (!isPlaylistsEnabled()) return null

        // A failed count and an entry count of zero or below both yield null, so callers cannot
        // tell them apart.
        return when (val result = countPlaylistUses(sceneId)) {
            is Result.Success -> result.data.takeIf { it.entries > 0 }
            is Result.Error -> null
        }
    }
}
