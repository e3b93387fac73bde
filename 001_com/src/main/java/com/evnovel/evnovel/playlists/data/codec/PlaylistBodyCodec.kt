/*
 * Converts playlist content to and from a versioned JSON body, plus summary fields derived from
 * it. Encoding maps domain items to DTOs through the private toDto extensions, serializes them,
 * and computes scene ids, effect ids and counts from the same content. Decoding runs the reverse
 * path through toContent, toEntry and toSnapshot. Callers must keep a body and its bodyVersion
 * together, because decode checks that argument against the version written inside the JSON.
 */
package com.evnovel.evnovel.playlists.data.codec

import com.evnovel.evnovel.catalog.domain.models.SceneId
import com.evnovel.evnovel.core.domain.util.Result
import com.evnovel.evnovel.player.domain.models.AmbienceId
import com.evnovel.evnovel.player.domain.models.AmbienceVariationId
import com.evnovel.evnovel.player.domain.models.OneShotId
import com.evnovel.evnovel.playlists.domain.models.ChapterId
import com.evnovel.evnovel.playlists.domain.models.Entry
import com.evnovel.evnovel.playlists.domain.models.EntryId
import com.evnovel.evnovel.playlists.domain.models.EntrySnapshot
import com.evnovel.evnovel.playlists.domain.models.PlaylistContent
import com.evnovel.evnovel.playlists.domain.models.PlaylistItem
import com.evnovel.evnovel.playlists.domain.models.SnapshotSetting
import kotlin.time.Instant
import kotlinx.serialization.json.Json

object PlaylistBodyCodec {

    // The schema version this build writes and reads. A body whose declared version is higher
    // needs a newer app to be read.
    const val CURRENT_BODY_VERSION: Int = 1

    private val json = Json {
        // Unknown JSON keys are skipped rather than failing the parse, so extra fields do not make
        // a body unreadable here.
        ignoreUnknownKeys = true
        // Null properties are omitted when encoding, and missing nullable fields read back as
        // null.
        explicitNulls = false
    }

    /** True when the given body version is newer than this build understands. */
    fun needsAppUpdate(bodyVersion: Int): Boolean = bodyVersion > CURRENT_BODY_VERSION

    fun encode(content: PlaylistContent): EncodedPlaylistBody {
        // Entries are fetched once, so the scene ids, effect ids and saved-snapshot count below
        // all come from the same list.
        val entries = content.entries()
        val document = PlaylistBodyDto(
            v = CURRENT_BODY_VERSION,
            name = content.name,
            items = content.items.map { it.toDto() },
        )
        return EncodedPlaylistBody(
            body = json.encodeToString(document),
            bodyVersion = CURRENT_BODY_VERSION,
            sceneIds = DelimitedIds.encode(entries.map { it.sceneId.value }),
            effectIds = DelimitedIds.encode(entries.flatMap {
                it.ambienceIds.map(AmbienceId::value) + it.oneShotIds.map(OneShotId::value)
            }),
            chapterCount = content.items.count { it is PlaylistItem.Chapter },
            savedSnapshotCount = entries.count { it.snapshot.savedAt != null },
        )
    }

    fun decode(body: String, bodyVersion: Int): Result<PlaylistContent, PlaylistBodyError> {
        // A newer body is rejected before parsing, so a later schema is reported as NewerVersion
        // rather than as a parse failure.
        if (needsAppUpdate(bodyVersion)) return Result.Error(PlaylistBodyError.NewerVersion)
        return try {
            val document = json.decodeFromString<PlaylistBodyDto>(body)
            // The JSON's own v must equal both the bodyVersion argument and the current version.
            // For example, bodyVersion 1 with v 0 is Unreadable, and so is bodyVersion 0 with v 1.
            if (document.v != bodyVersion || document.v != CURRENT_BODY_VERSION) {
                return Result.Error(PlaylistBodyError.Unreadable("VersionMismatch"))
            }
            Result.Success(document.toContent())
        } catch (failure: IllegalArgumentException) {
            // Serialization failures from kotlinx are IllegalArgumentException subclasses, so the
            // reason carries their simple class name; other exception types propagate.
            Result.Error(PlaylistBodyError.Unreadable(failure::class.simpleName ?: "IllegalArgumentException"))
        }
    }

    private fun PlaylistItem.toDto(): PlaylistItemDto = when (this) {
        is PlaylistItem.LooseEntry -> entry.toDto()
        is PlaylistItem.Chapter -> ChapterDto(id.value, name, entries.map { it.toDto() })
    }

    private fun Entry.toDto(): EntryDto = EntryDto(
        id = id.value,
        sceneId = sceneId.value,
        customName = customName,
        ambienceIds = ambienceIds.map(AmbienceId::value),
        oneShotIds = oneShotIds.map(OneShotId::value),
        snapshot = snapshot.toDto(),
    )

    /**
     * Only AutoSet settings are written. Any other setting becomes null, and toSnapshot reads null
     * back as Inherit.
     */
    private fun EntrySnapshot.toDto(): SnapshotDto = SnapshotDto(
        musicPillar = (musicPillar as? SnapshotSetting.AutoSet)?.value?.toDto(),
        intensity = (intensity as? SnapshotSetting.AutoSet)?.value,
        ambienceVariation = ambienceVariation?.toString(),
        ambienceLevels = ambienceLevels.mapKeys { it.key.value }.mapValues { it.value.toDto() },
        savedAt = savedAt?.toString(),
    )

    private fun PlaylistBodyDto.toContent(): PlaylistContent = PlaylistContent(
        name = name,
        items = items.map { item ->
            when (item) {
                is EntryDto -> PlaylistItem.LooseEntry(item.toEntry())
                is ChapterDto -> PlaylistItem.Chapter(
                    id = ChapterId(item.id),
                    name = item.name,
                    entries = item.entries.map { it.toEntry() },
                )
            }
        },
    )

    private fun EntryDto.toEntry(): Entry = Entry(
        id = EntryId(id),
        sceneId = SceneId(sceneId),
        customName = customName,
        ambienceIds = ambienceIds.map(::AmbienceId),
        oneShotIds = oneShotIds.map(::OneShotId),
        snapshot = snapshot.toSnapshot(),
    )

    /**
     * Intensity is passed through EntrySnapshot.clampIntensity before use. savedAt is parsed with
     * Instant.parse from the string that Instant.toString produced on encode.
     */
    private fun SnapshotDto.toSnapshot(): EntrySnapshot = EntrySnapshot(
        musicPillar = musicPillar?.let { SnapshotSetting.AutoSet(it.toDomain()) } ?: SnapshotSetting.Inherit,
        intensity = EntrySnapshot.clampIntensity(
            intensity?.let<_, SnapshotSetting<Int>> { SnapshotSetting.AutoSet(it) } ?: SnapshotSetting.Inherit
        ),
        ambienceVariation = ambienceVariation?.let(::AmbienceVariationId),
        ambienceLevels = ambienceLevels.mapKeys { AmbienceId(it.key) }.mapValues { it.value.toDomain() },
        savedAt = savedAt?.let(Instant::parse),
    )
}
