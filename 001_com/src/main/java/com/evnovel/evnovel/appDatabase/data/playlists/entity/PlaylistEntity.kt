package com.evnovel.evnovel.appDatabase.data.playlists.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * One stored playlist.
 *
 * @property id playlist id text.
 * @property name playlist name.
 * @property sourceId id of the EvnoVel playlist it came from, null if none.
 * @property createdAt epoch millis.
 * @property lastModifiedAt epoch millis.
 * @property lastPlayedAt epoch millis, null if never played.
 * @property lastPlayedEntryId the last played entry, null if none.
 * @property body the encoded playlist content.
 * @property bodyVersion codec version of [body], checked for whether an app update is needed.
 * @property sceneIds '|'-delimited encoded SceneId list (leading and trailing delimiters).
 * @property effectIds '|'-delimited encoded EffectId list (leading and trailing delimiters).
 * @property foldedChapterIds '|'-delimited encoded ChapterId list (leading and trailing delimiters).
 * @property chapterCount denormalized chapter count.
 * @property savedSnapshotCount denormalized saved-snapshot count.
 */
@Entity(tableName = "playlist")
data class PlaylistEntity(
    @PrimaryKey val id: String,
    val name: String,
    val sourceId: String?,
    val createdAt: Long,
    val lastModifiedAt: Long,
    val lastPlayedAt: Long?,
    val lastPlayedEntryId: String?,
    val body: String,
    val bodyVersion: Int,
    val sceneIds: String,
    val effectIds: String,
    val foldedChapterIds: String,
    val chapterCount: Int,
    val savedSnapshotCount: Int,
)
