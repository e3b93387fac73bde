/*
 * Returns a fixed flag, set at construction, that never changes afterwards.
 */
package com.evnovel.evnovel.playlists.domain.useCase

class IsPlaylistsEnabledUseCase(
    private val isEnabled: Boolean,
) {
    operator fun invoke(): Boolean = isEnabled
}
