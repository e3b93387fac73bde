/*
 * Declares one contract for removing scenes, or effects of a given EffectKind, together with the
 * caller-supplied sound bank and media ids; each call passes a fromPlaylists flag and returns
 * either a PlaylistsCleanup or a DataError.
 */
package com.evnovel.evnovel.inventory.domain

import com.evnovel.evnovel.core.domain.util.DataError
import com.evnovel.evnovel.core.domain.util.Result
import com.evnovel.evnovel.inventory.domain.models.EffectKind
import com.evnovel.evnovel.inventory.domain.models.PlaylistsCleanup

interface IDeviceContentRemover {
    suspend fun removeScenes(
        sceneIds: List<String>,
        soundBankIds: List<String>,
        mediaIds: List<String>,
        fromPlaylists: Boolean
    ): Result<PlaylistsCleanup, DataError>

    suspend fun removeEffects(
        kind: EffectKind,
        effectIds: List<String>,
        soundBankIds: List<String>,
        mediaIds: List<String>,
        fromPlaylists: Boolean
    ): Result<PlaylistsCleanup, DataError>
}
