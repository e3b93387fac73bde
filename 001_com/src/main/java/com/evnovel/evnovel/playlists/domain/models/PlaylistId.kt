/*
 * Wraps a playlist's string identifier in its own inline value type.
 */
package com.evnovel.evnovel.playlists.domain.models

@JvmInline
value class PlaylistId(val value: String)
