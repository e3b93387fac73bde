/*
 * Reports how playlist entries use an effect before it is removed, giving a usage only when
 * playlists are enabled and the count succeeds with entries.
 */
package com.evnovel.evnovel.playlists.domain.useCase

import com.evnovel.evnovel.core.domain.util.Result
import com.evnovel.evnovel.playlists.domain.models.PlaylistUsage

class GetEffectRemovalPlaylistUsageUseCase(
    private val isPlaylistsEnabled: IsPlaylistsEnabledUseCase,
    private val countPlaylistUses: CountPlaylistUsesUseCase,
) {
    suspend operator fun invoke(effectId: String): PlaylistUsage? {
        if (!isPlaylistsEnabled()) return null

        // A failed count yields null rather than surfacing the error, as does an entry count of
        // zero or below.
        return when (val result = countPlaylistUses.forEffect(effectId)) {
            is Result.Success -> result.data.takeIf { it.entries > 0 }
            is Result.Error -> null
        }
    }
}
