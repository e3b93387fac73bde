package com.evnovel.evnovel.search.presentation

import com.evnovel.evnovel.playlists.domain.models.PlaylistId

/**
 * A stateless singleton, so every caller shares one instance.
 */
internal object SearchScreenContentLambda : Function1<PlaylistId, Unit> {
    // Default no-op callback for playlist selection.
    override fun invoke(it: PlaylistId) {
    }
}
