/*
 * Models a setting that either inherits its value or holds its own.
 */
package com.evnovel.evnovel.playlists.domain.models

sealed interface SnapshotSetting<out T> {
    /**
     * Covariant T lets this single Nothing-typed object fit every SnapshotSetting<T>.
     */
    data object Inherit : SnapshotSetting<Nothing>
    data class AutoSet<T>(val value: T) : SnapshotSetting<T>
}
