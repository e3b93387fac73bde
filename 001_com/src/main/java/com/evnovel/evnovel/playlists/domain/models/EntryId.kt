package com.evnovel.evnovel.playlists.domain.models

// The identity of one captured scene entry inside a playlist.
@JvmInline
value class EntryId(val value: String)
