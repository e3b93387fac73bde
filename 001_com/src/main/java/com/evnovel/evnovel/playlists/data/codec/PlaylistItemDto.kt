/*
 * Sealed serializable base type for playlist entries, encoded polymorphically by subclass.
 */
package com.evnovel.evnovel.playlists.data.codec

import kotlinx.serialization.Serializable

@Serializable
sealed interface PlaylistItemDto
