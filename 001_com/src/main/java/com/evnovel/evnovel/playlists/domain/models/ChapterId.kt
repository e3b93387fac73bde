/*
 * Wraps a chapter identifier string in its own distinct type.
 */
package com.evnovel.evnovel.playlists.domain.models

/**
 * Usually stored as a bare String at runtime, avoiding a wrapper allocation.
 */
@JvmInline
value class ChapterId(val value: String)
