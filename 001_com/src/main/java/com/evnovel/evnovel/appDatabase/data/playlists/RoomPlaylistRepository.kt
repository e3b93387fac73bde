/*
 * Stores playlists in Room and exposes them as flows and suspend results. List summaries come
 * straight from denormalized columns. A single playlist is decoded through the shared
 * PlaylistRowEditor on decodeContext. Each write runs inside transactor.write and is wrapped by
 * storage, which turns any exception except cancellation into PlaylistError.Storage. save and
 * deleteIfUnchanged compare the freshly decoded stored content with the caller's base, so a change
 * made since the caller loaded the playlist is reported rather than overwritten.
 */
package com.evnovel.evnovel.appDatabase.data.playlists

import com.evnovel.evnovel.appDatabase.data.DatabaseTransactor
import com.evnovel.evnovel.appDatabase.data.playlists.dao.PlaylistDao
import com.evnovel.evnovel.appDatabase.data.playlists.entity.PlaylistEntity
import com.evnovel.evnovel.appDatabase.data.playlists.entity.PlaylistSummaryRow
import com.evnovel.evnovel.catalog.domain.models.EvnoVelPlaylistId
import com.evnovel.evnovel.catalog.domain.models.SceneId
import com.evnovel.evnovel.core.domain.IdGenerator
import com.evnovel.evnovel.core.domain.util.Result
import com.evnovel.evnovel.core.domain.util.map
import com.evnovel.evnovel.core.domain.util.rethrowIfCancellation
import com.evnovel.evnovel.logging.ILogger
import com.evnovel.evnovel.playlists.data.codec.DelimitedIds
import com.evnovel.evnovel.playlists.data.codec.PlaylistBodyCodec
import com.evnovel.evnovel.playlists.domain.IPlaylistRepository
import com.evnovel.evnovel.playlists.domain.PlaylistError
import com.evnovel.evnovel.playlists.domain.models.ChapterId
import com.evnovel.evnovel.playlists.domain.models.EntryId
import com.evnovel.evnovel.playlists.domain.models.Playlist
import com.evnovel.evnovel.playlists.domain.models.PlaylistContent
import com.evnovel.evnovel.playlists.domain.models.PlaylistId
import com.evnovel.evnovel.playlists.domain.models.PlaylistLimits
import com.evnovel.evnovel.playlists.domain.models.PlaylistSummary
import com.evnovel.evnovel.playlists.domain.models.PlaylistUsage
import kotlin.coroutines.CoroutineContext
import kotlin.time.Clock
import kotlin.time.Instant
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

/** Room-backed [IPlaylistRepository]; a thin composer of [PlaylistRowEditor]. */
class RoomPlaylistRepository(
    private val dao: PlaylistDao,
    private val transactor: DatabaseTransactor,
    private val clock: Clock,
    private val idGenerator: IdGenerator,
    private val logger: ILogger,
    private val decodeContext: CoroutineContext = Dispatchers.Default,
) : IPlaylistRepository {

    /**
     * Built from the same dao, clock and logger as the repository, so decode, editRow and
     * editContent work on the same rows and clock that the repository's own methods use.
     */
    private val rowEditor = PlaylistRowEditor(dao, clock, logger)

    override fun observeSummaries(): Flow<List<PlaylistSummary>> =
        dao.observeSummaries()
            .map { rows -> rows.map { it.toSummary() } }
            .distinctUntilChanged()
            .catch { cause ->
                rethrowIfCancellation(cause)
                // After catch the upstream is finished, so subscribers get one empty list and then
                // the flow completes; it does not resume observing.
                logger.e("RoomPlaylistRepository", "observeSummaries: error", cause)
                emit(emptyList())
            }

    /**
     * The first distinctUntilChanged skips decoding when Room re-emits an equal row. The second
     * drops equal results after decoding.
     */
    override fun observePlaylist(id: PlaylistId): Flow<Result<Playlist, PlaylistError>> =
        dao.observeById(id.value)
            .distinctUntilChanged()
            .map { entity ->
                if (entity == null) {
                    // A missing or deleted row is emitted as a value rather than ending the flow,
                    // so the flow keeps observing the id.
                    Result.Error(PlaylistError.NotFound)
                } else {
                    rowEditor.decode(entity).map { content ->
                        entity.toPlaylist(content)
                    }
                }
            }
            .distinctUntilChanged()
            .flowOn(decodeContext)
            .catch { cause ->
                rethrowIfCancellation(cause)
                logger.e("RoomPlaylistRepository", "observePlaylist: error", cause)
                // catch sits below flowOn, so it also receives failures thrown by decoding on
                // decodeContext and emits the Storage error in the collector's context.
                emit(Result.Error(PlaylistError.Storage))
            }

    /**
     * Creates one playlist, checking the device cap against the row count
     * inside the same transaction as the insert.
     */
    override suspend fun create(
        content: PlaylistContent,
        sourceId: PlaylistId?,
    ): Result<PlaylistId, PlaylistError> = storage("create") {
        transactor.write {
            // The count and the insert share one transaction, so two concurrent creates cannot
            // both pass the cap check on the same count.
            if (PlaylistLimits.isDeviceFull(dao.count())) {
                Result.Error(PlaylistError.PlaylistLimitReached)
            } else {
                val now = clock.now().toEpochMilliseconds()
                val id = PlaylistId(idGenerator.newId())
                // The content is encoded into the row's columns by newPlaylistEntity; sourceId is
                // stored as given, or null.
                dao.insert(newPlaylistEntity(id.value, sourceId?.value, content, now))
                Result.Success(id)
            }
        }
    }

    override suspend fun update(
        id: PlaylistId,
        edit: (PlaylistContent) -> Result<PlaylistContent, PlaylistError>,
    ): Result<Unit, PlaylistError> = editInTransaction("update") {
        // The edit lambda gets the decoded stored content, and an Error it returns becomes this
        // method's result.
        rowEditor.editContent(id, edit)
    }

    override suspend fun save(
        id: PlaylistId,
        base: PlaylistContent,
        draft: PlaylistContent,
    ): Result<Unit, PlaylistError> = editInTransaction("save") {
        rowEditor.editContent(id) { stored ->
            if (stored != base) {
                // Optimistic check: if another write changed the playlist after the caller loaded
                // base, the current stored content is returned inside Conflict and the draft is
                // not written.
                Result.Error(PlaylistError.Conflict(stored))
            } else {
                Result.Success(draft)
            }
        }
    }

    override suspend fun delete(id: PlaylistId): Result<Unit, PlaylistError> =
        storage("delete") {
            // The delete result is not inspected, so deleting an id with no row still returns
            // Success.
            transactor.write { dao.deleteById(id.value) }
            Result.Success(Unit)
        }

    override suspend fun deleteIfUnchanged(
        id: PlaylistId,
        base: PlaylistContent,
    ): Result<Boolean, PlaylistError> = storage("deleteIfUnchanged") {
        transactor.write {
            // return@write leaves only the transaction lambda, making NotFound the value of
            // transactor.write.
            val entity = dao.getById(id.value) ?: return@write Result.Error(PlaylistError.NotFound)
            when (val stored = rowEditor.decode(entity)) {
                is Result.Error -> stored
                is Result.Success -> {
                    val unchanged = stored.data == base
                    // When the stored content differs from base the row is kept, and the result is
                    // Success(false) rather than an error.
                    if (unchanged) dao.deleteById(id.value)
                    Result.Success(unchanged)
                }
            }
        }
    }

    override suspend fun recordPlayed(
        id: PlaylistId,
        entryId: EntryId,
    ): Result<Unit, PlaylistError> = editInTransaction("recordPlayed") {
        rowEditor.editRow(id) { entity, content ->
            if (content.entries().none { it.id == entryId }) {
                // An entry id that is not in the playlist leaves the device state and lastPlayedAt
                // untouched.
                Result.Success(entity) // entry not in the playlist: row kept as is
            } else {
                // The entry is set as last played first, and the state is then pruned against the
                // current content.
                val state = entity.deviceState()
                    .copy(lastPlayedEntryId = entryId)
                    .prunedTo(content)
                // lastPlayedAt is bumped only when the entry exists in the playlist.
                Result.Success(entity.withDeviceState(state).copy(lastPlayedAt = clock.now().toEpochMilliseconds()))
            }
        }
    }

    override suspend fun recordLeftPlaylistMode(id: PlaylistId): Result<Unit, PlaylistError> =
        editInTransaction("recordLeftPlaylistMode") {
            // Only lastPlayedAt changes; device state and content are left as they are.
            rowEditor.editRow(id) { entity, _ -> Result.Success(entity.copy(lastPlayedAt = clock.now().toEpochMilliseconds())) }
        }

    override suspend fun setChapterFolded(
        id: PlaylistId,
        chapterId: ChapterId,
        folded: Boolean,
    ): Result<Unit, PlaylistError> = editInTransaction("setChapterFolded") {
        rowEditor.editRow(id) { entity, content ->
            val state = entity.deviceState()
            val folds = state.foldedChapterIds
            // folded = true adds the chapter id and false removes it. The result is then pruned
            // against the content before it is stored.
            val nextFolds = if (folded) folds + chapterId else folds - chapterId
            // Folding changes device state only; lastModifiedAt is left as it was.
            Result.Success(
                entity.withDeviceState(state.copy(foldedChapterIds = nextFolds).prunedTo(content)),
            )
        }
    }

    override suspend fun countSceneUses(sceneId: SceneId): Result<PlaylistUsage, PlaylistError> = try {
        val perPlaylist = dao.getSceneIdsColumnsHolding(sceneId.value)
            .map { column -> DelimitedIds.parse(column).count { it == sceneId.value } }
        // With perPlaylist [2, 1] the usage is 3 uses across 2 playlists. size counts every
        // returned column, including any that had no exact match.
        Result.Success(PlaylistUsage(perPlaylist.sum(), perPlaylist.size))
    } catch (e: Exception) {
        rethrowIfCancellation(e)
        logger.w("RoomPlaylistRepository", "countSceneUses: error", e)
        Result.Error(PlaylistError.Storage)
    }

    override suspend fun countEffectUses(effectId: String): Result<PlaylistUsage, PlaylistError> =
        try {
            // Same counting as countSceneUses, matching the raw effect id string exactly.
            val perPlaylist = dao.getEffectIdsColumnsHolding(effectId)
                .map { column -> DelimitedIds.parse(column).count { it == effectId } }
            Result.Success(PlaylistUsage(perPlaylist.sum(), perPlaylist.size))
        } catch (e: Exception) {
            rethrowIfCancellation(e)
            logger.w("RoomPlaylistRepository", "countEffectUses: error", e)
            Result.Error(PlaylistError.Storage)
        }

    /** Runs [edit] in a write transaction and reduces its success to [Unit]. */
    private suspend fun editInTransaction(
        operation: String,
        edit: suspend () -> Result<PlaylistRowEdit, PlaylistError>,
    ): Result<Unit, PlaylistError> = storage(operation) {
        // The edit's Result comes out of the transaction unchanged, and only its success value is
        // reduced to Unit afterwards.
        transactor.write { edit() }.map { Unit }
    }

    /**
     * Shared failure wrapper: cancellation is rethrown so coroutine cancellation still propagates,
     * and every other Exception is logged under the operation name and returned as Storage.
     */
    private suspend fun <T> storage(
        operation: String,
        block: suspend () -> Result<T, PlaylistError>,
    ): Result<T, PlaylistError> = try {
        block()
    } catch (e: Exception) {
        rethrowIfCancellation(e)
        logger.e("RoomPlaylistRepository", "$operation: error", e)
        Result.Error(PlaylistError.Storage)
    }
}

private const val TAG = "RoomPlaylistRepository"

/** Summary over the denormalized columns; the body itself is never decoded. */
internal fun PlaylistSummaryRow.toSummary() = PlaylistSummary(
    id = PlaylistId(id),
    name = name,
    sourceId = sourceId?.let(::EvnoVelPlaylistId),
    sceneIds = DelimitedIds.parse(sceneIds).map(::SceneId),
    chapterCount = chapterCount,
    savedSnapshotCount = savedSnapshotCount,
    createdAt = Instant.fromEpochMilliseconds(createdAt),
    lastModifiedAt = Instant.fromEpochMilliseconds(lastModifiedAt),
    lastPlayedAt = lastPlayedAt?.let { Instant.fromEpochMilliseconds(it) },
    needsAppUpdate = PlaylistBodyCodec.needsAppUpdate(bodyVersion),
)

// Empty row whose encoded columns are filled in from the content.
private fun newPlaylistEntity(id: String, sourceId: String?, content: PlaylistContent, nowMillis: Long) =
    PlaylistEntity(
        id = id,
        name = "",
        sourceId = sourceId,
        createdAt = nowMillis,
        lastModifiedAt = nowMillis,
        lastPlayedAt = null,
        lastPlayedEntryId = null,
        body = "",
        bodyVersion = 0,
        sceneIds = "",
        effectIds = "",
        foldedChapterIds = "",
        chapterCount = 0,
        savedSnapshotCount = 0,
    ).withEncodedContent(content)

/**
 * Takes content that is already decoded; id, source and timestamps come from the row's columns,
 * and deviceState is derived from the entity.
 */
internal fun PlaylistEntity.toPlaylist(content: PlaylistContent) = Playlist(
    id = PlaylistId(id),
    sourceId = sourceId?.let(::EvnoVelPlaylistId),
    createdAt = Instant.fromEpochMilliseconds(createdAt),
    lastModifiedAt = Instant.fromEpochMilliseconds(lastModifiedAt),
    content = content,
    deviceState = deviceState(),
)
