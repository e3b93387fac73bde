package com.evnovel.evnovel.userData.data

import com.evnovel.evnovel.auth.domain.useCase.GetCurrentUserUseCase
import com.evnovel.evnovel.auth.domain.useCase.ObserveCurrentUserUseCase
import com.evnovel.evnovel.core.domain.util.Result
import com.evnovel.evnovel.datastore.domain.IDataStoreManager
import com.evnovel.evnovel.logging.ILogger
import com.evnovel.evnovel.userData.data.dto.UserDataDocumentDto
import com.evnovel.evnovel.userData.data.dto.toDomain
import com.evnovel.evnovel.userData.data.dto.toDto
import com.evnovel.evnovel.userData.domain.IUserDataRepository
import com.evnovel.evnovel.userData.domain.UserDataError
import com.evnovel.evnovel.userData.domain.models.AdMeasurementConsentRecord
import com.evnovel.evnovel.userData.domain.models.AnalyticsConsentRecord
import com.evnovel.evnovel.userData.domain.models.TosAcceptanceRecord
import com.evnovel.evnovel.userData.domain.models.UserDataDocument
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.serialization.SerializationException
import kotlinx.serialization.json.Json
import kotlin.time.Clock
import kotlin.time.Instant

/**
 * REST-backed [IUserDataRepository] that reads, writes and merges the user
 * data document through [FirestoreRestClient]. The offline cache is a
 * single-document JSON blob stored under [CACHE_KEY].
 *
 * State is a [MutableStateFlow]<[UserDataDocumentDto]?> seeded from the cache
 * at startup and refreshed once per signed-in account through an
 * [ObserveCurrentUserUseCase] listener; [observeUserData] combines it with
 * pending refresh failures for the current user via [flatMapLatest].
 *
 * Writes are read-modify-write: the remote document is read, the transform
 * is applied to that copy and the whole document is written back. No
 * concurrency control is applied between the read and the write, so two
 * writers posting at the same time can overwrite each other's entries.
 */
class RestFirestoreUserDataRepository(
    private val firestoreClient: FirestoreRestClient,
    private val observeCurrentUser: ObserveCurrentUserUseCase,
    private val getCurrentUser: GetCurrentUserUseCase,
    private val dataStoreManager: IDataStoreManager,
    private val logger: ILogger,
    scope: CoroutineScope,
    private val clock: Clock,
) : IUserDataRepository {

    /**
     * Unknown keys are ignored so cached blobs that carry extra fields still decode. A blob
     * missing a required field still fails and is discarded by loadFromCache.
     */
    private val json = Json { ignoreUnknownKeys = true }

    private val _state = MutableStateFlow<UserDataDocumentDto?>(null)

    /**
     * UIDs with an in-flight [migrateRecordsFromDocument] write. Refresh skips
     * 404 responses for uids in this set — see [refreshFromRest].
     */
    private val migratingUids = MutableStateFlow<Set<String>>(emptySet())

    /**
     * Most recent refresh-side error, keyed by uid. Read by [observeUserData]
     * so a refresh failure surfaces as `Result.Error(err)` while the in-memory
     * document belongs to another uid. Cleared on a successful refresh for
     * the same uid and on a fresh account changeover.
     */
    private val refreshFailures = MutableStateFlow<Map<String, UserDataError>>(emptyMap())

    /**
     * Single-flight guard for [refresh]. Concurrent callers serialize through
     * here so the same uid isn't fetched twice at once.
     */
    private val refreshMutex = Mutex()

    /** uid whose last refresh succeeded, or null when signed out or after a failed refresh. */
    private var syncedUid: String? = null

    init {
        // The cache is loaded before the auth listener starts, so the last-known document is
        // published before the first refresh can replace it.
        scope.launch {
            // One-shot cache load: paint a last-known-good state immediately.
            loadFromCache()?.let {
                logger.d(TAG, "initialize: loaded cache")
                _state.value = it
            }

            observeCurrentUser()
                .distinctUntilChangedBy { it?.uid }
                .collectLatest { authUser ->
                    val uid = authUser?.uid
                    if (uid == null) {
                        // Signed out: leave the last cached doc in place.
                        logger.d(TAG, "initialize: user signed out, leaving cache in place")
                        // syncedUid is only written under refreshMutex. collectLatest has already
                        // cancelled any refresh still running for the previous uid, which releases
                        // the lock before this runs.
                        refreshMutex.withLock { syncedUid = null }
                        return@collectLatest
                    }
                    // New account → forget any stale failure for this uid
                    // before refreshing it.
                    refreshFailures.update { prev -> prev - uid }
                    refresh(uid)
                }
        }
    }

    override suspend fun refresh(uid: String): Result<Unit, UserDataError> =
        refreshMutex.withLock {
            // Returns early only when the last refresh for this same uid succeeded. Sign-out and
            // failed refreshes reset syncedUid to null, so the next call for that uid reads from
            // the server again.
            if (syncedUid == uid) {
                return@withLock Result.Success(Unit)
            }
            val result = refreshFromRest(uid)
            // A failed refresh leaves syncedUid null, so the next refresh(uid) retries instead of
            // short-circuiting. The same holds when the in-memory document is not yet for uid.
            syncedUid = if (result is Result.Success && _state.value?.uid == uid) uid else null
            result
        }

    override fun observeUserData(): Flow<Result<UserDataDocument, UserDataError>> =
        observeCurrentUser().flatMapLatest { authUser ->
            val uid = authUser?.uid?.takeIf { it.isNotBlank() }
            if (uid == null) {
                logger.d(TAG, "observeUserData: not authenticated")
                flowOf(Result.Error(UserDataError.NOT_AUTHENTICATED))
            } else {
                // combine re-evaluates on either flow. filterNotNull hides the "another account's
                // doc, no failure yet" state. distinctUntilChanged drops the repeats caused by
                // failures for other uids changing.
                combine(_state, refreshFailures) { state, failures ->
                    userDataFor(uid, state, failures[uid])
                }
                    .filterNotNull()
                    .distinctUntilChanged()
            }
        }

    /**
     * Maps the in-memory document plus any pending refresh failure for [uid]
     * to a reactive [UserDataDocument] result:
     *
     * - **No cached dto, or a dto for [uid]**: `Result.Success` with the
     *   mapped document, or the empty document for [uid] when nothing is
     *   cached.
     * - **Cached dto for a different uid**: the pending refresh failure as
     *   `Result.Error(err)`, or null (nothing emitted) until the refresh for
     *   [uid] lands, so the previous account's data is never emitted.
     */
    private fun userDataFor(
        uid: String,
        state: UserDataDocumentDto?,
        refreshFailure: UserDataError?,
    ): Result<UserDataDocument, UserDataError>? = when {
        // With nothing in memory (for example a first launch before any refresh lands), observers
        // get an empty document for uid rather than waiting.
        state == null || state.uid == uid ->
            Result.Success(state?.toDomain() ?: emptyUserDataDocument(uid))
        refreshFailure != null -> Result.Error(refreshFailure)
        else -> null
    }

    override suspend fun getCurrentUserData(): Result<UserDataDocument, UserDataError> {
        val uid = getAuthenticatedUid()
        if (uid == null) {
            logger.e(TAG, "getCurrentUserData: not authenticated")
            return Result.Error(UserDataError.NOT_AUTHENTICATED)
        }
        return when (val result = firestoreClient.getUserDataDocument(uid)) {
            is Result.Success -> {
                // A successful read with null data means no document exists yet. An empty document
                // for uid is published and cached in its place.
                val dto = result.data ?: emptyDtoForUid(uid)
                _state.value = dto
                saveToCache(dto)
                Result.Success(dto.toDomain())
            }
            is Result.Error -> handleReadFailure("getCurrentUserData", uid, result.error)
        }
    }

    override suspend fun acceptTos(
        record: TosAcceptanceRecord,
    ): Result<Unit, UserDataError> = saveDocument("acceptTos") { existing, uid ->
        val now = clock.now().toEpochMilliseconds()
        // Each call appends the record as-is with no dedupe, so repeated calls add repeated
        // entries. createdAtMillis is set only when the remote document did not exist yet.
        val base = existing ?: emptyDtoForUid(uid)
        base.copy(
            tosAcceptances = base.tosAcceptances + record.toDto(),
            createdAtMillis = if (existing == null) now else base.createdAtMillis,
            updatedAtMillis = now,
        )
    }

    override suspend fun saveAnalyticsConsent(
        record: AnalyticsConsentRecord,
    ): Result<Unit, UserDataError> = saveDocument("saveAnalyticsConsent") { existing, uid ->
        val now = clock.now().toEpochMilliseconds()
        val base = existing ?: emptyDtoForUid(uid)
        base.copy(
            analyticsConsents = base.analyticsConsents + record.toDto(),
            createdAtMillis = if (existing == null) now else base.createdAtMillis,
            updatedAtMillis = now,
        )
    }

    override suspend fun saveAdMeasurementConsent(
        record: AdMeasurementConsentRecord,
    ): Result<Unit, UserDataError> = saveDocument("saveAdMeasurementConsent") { existing, uid ->
        val now = clock.now().toEpochMilliseconds()
        val base = existing ?: emptyDtoForUid(uid)
        base.copy(
            adMeasurementConsents = base.adMeasurementConsents + record.toDto(),
            createdAtMillis = if (existing == null) now else base.createdAtMillis,
            updatedAtMillis = now,
        )
    }

    override suspend fun migrateRecordsFromDocument(
        sourceDocument: UserDataDocument,
        deviceId: String,
        trackMergedFrom: Boolean,
    ): Result<Unit, UserDataError> {
        val currentUid = getAuthenticatedUid()
        if (currentUid == null) {
            logger.e(TAG, "migrateRecordsFromDocument: not authenticated")
            return Result.Error(UserDataError.NOT_AUTHENTICATED)
        }

        // Skips the read and write entirely when both sides are the same account.
        if (sourceDocument.uid == currentUid) {
            logger.d(TAG, "migrateRecordsFromDocument: source uid == current uid, skipping self-migration")
            return Result.Success(Unit)
        }

        // Only records made on this device are carried over. Records from other devices stay with
        // the source account.
        val tosToCopy = sourceDocument.tosAcceptances.filter { it.deviceId == deviceId }
        val analyticsToCopy = sourceDocument.analyticsConsents.filter { it.deviceId == deviceId }
        val adMeasurementToCopy = sourceDocument.adMeasurementConsents.filter { it.deviceId == deviceId }

        if (tosToCopy.isEmpty() && analyticsToCopy.isEmpty() && adMeasurementToCopy.isEmpty()) {
            logger.d(TAG, "migrateRecordsFromDocument: no records for deviceId=$deviceId, skipping")
            return Result.Success(Unit)
        }

        val sourceUid = sourceDocument.uid
        // Gate refresh against this uid for the duration of the migration
        // write, so a refresh that sees a 404 for the destination doc
        // doesn't overwrite the in-memory state mid-migration.
        migratingUids.update { it + currentUid }
        val result = try {
            // The finally block runs after saveDocument returns or throws, so the gate covers both
            // the read and the write.
            saveDocument("migrateRecordsFromDocument") { existing, uid ->
                val base = existing ?: emptyDtoForUid(uid)
                val now = clock.now().toEpochMilliseconds()
                // Records are deduplicated on the (deviceId, version) pair. For example, if the
                // destination already holds (d1, 2), a source record (d1, 2) is skipped and (d1,
                // 3) is appended.
                val existingTosKeys = base.tosAcceptances
                    .map { it.deviceId to it.version }
                    .toSet()
                val existingAnalyticsKeys = base.analyticsConsents
                    .map { it.deviceId to it.version }
                    .toSet()
                val existingAdMeasurementKeys = base.adMeasurementConsents
                    .map { it.deviceId to it.version }
                    .toSet()

                val newTos = tosToCopy
                    .map { it.toDto() }
                    .filterNot { (it.deviceId to it.version) in existingTosKeys }
                val newAnalytics = analyticsToCopy
                    .map { it.toDto() }
                    .filterNot { (it.deviceId to it.version) in existingAnalyticsKeys }
                val newAdMeasurement = adMeasurementToCopy
                    .map { it.toDto() }
                    .filterNot { (it.deviceId to it.version) in existingAdMeasurementKeys }

                // Each source uid appears in mergedFrom at most once, and only when
                // trackMergedFrom is set.
                val updatedMergedFrom = if (
                    trackMergedFrom && sourceUid !in base.mergedFrom
                ) {
                    base.mergedFrom + sourceUid
                } else {
                    base.mergedFrom
                }

                base.copy(
                    tosAcceptances = base.tosAcceptances + newTos,
                    analyticsConsents = base.analyticsConsents + newAnalytics,
                    adMeasurementConsents = base.adMeasurementConsents + newAdMeasurement,
                    createdAtMillis = if (existing == null) now else base.createdAtMillis,
                    updatedAtMillis = now,
                    mergedFrom = updatedMergedFrom,
                )
            }
        } finally {
            // Always release the gate, including on cancellation: leaving
            // the uid in migratingUids would permanently suppress refresh
            // for it.
            migratingUids.update { it - currentUid }
        }
        // A refresh deferred during the write did not load this uid's document, so it is read
        // again when the write did not land.
        if (result is Result.Error && getAuthenticatedUid() == currentUid) {
            refresh(currentUid)
        }
        return result
    }

    private fun getAuthenticatedUid(): String? =
        getCurrentUser()?.uid?.takeIf { it.isNotBlank() }

    /**
     * Shared read-modify-write helper for every write path. Reads the current
     * remote doc, applies [transform] to it (null when none exists yet),
     * writes the result, and updates the in-memory + disk caches on success.
     * Returns [Result.Error] without touching local state when the read or
     * write fails, so the in-memory/disk state always reflects a confirmed
     * remote write.
     */
    private suspend fun saveDocument(
        logAction: String,
        transform: (UserDataDocumentDto?, String) -> UserDataDocumentDto,
    ): Result<Unit, UserDataError> {
        val uid = getAuthenticatedUid()
        if (uid == null) {
            logger.e(TAG, "$logAction: not authenticated")
            return Result.Error(UserDataError.NOT_AUTHENTICATED)
        }

        val existing = when (val existingRead = firestoreClient.getUserDataDocument(uid)) {
            is Result.Success -> existingRead.data
            is Result.Error -> {
                logger.w(TAG, "$logAction: read-before-write failed: ${existingRead.error}")
                return Result.Error(existingRead.error)
            }
        }

        // The transform sees the freshly read remote copy, never _state, so local-only data is not
        // written back.
        val updated = transform(existing, uid)

        when (val writeResult = firestoreClient.setUserDataDocument(uid, updated)) {
            is Result.Success -> Unit
            is Result.Error -> {
                logger.w(TAG, "$logAction: write failed: ${writeResult.error}")
                return Result.Error(writeResult.error)
            }
        }

        // Local state changes only after the remote write succeeded. A failed read or write
        // returns before this point.
        _state.value = updated
        saveToCache(updated)
        logger.d(TAG, "$logAction: wrote document")
        return Result.Success(Unit)
    }

    private suspend fun refreshFromRest(uid: String): Result<Unit, UserDataError> {
        when (val result = firestoreClient.getUserDataDocument(uid)) {
            is Result.Error -> {
                // Surface the failure to any active observeUserData collector.
                // The in-memory state is left untouched so the cache stays
                // usable until a later refresh succeeds.
                logger.w(TAG, "refreshFromRest: ${result.error} (keeping cache)")
                // Failures are stored per uid, so entries for other accounts are left as they are.
                refreshFailures.update { prev -> prev + (uid to result.error) }
                return Result.Error(result.error)
            }
            is Result.Success -> {
                // In this branch refresh still returns Success, but syncedUid becomes this uid only
                // if the in-memory document already belongs to it; otherwise later refresh(uid)
                // calls read again.
                if (result.data == null && migratingUids.value.contains(uid)) {
                    // Migration is mid-flight: the destination doc may not
                    // exist on the server yet. Leave _state untouched and let
                    // the migration's own saveDocument update it.
                    logger.d(TAG, "refreshFromRest: 404 during in-flight migration, deferring to migrate")
                } else {
                    val dto = result.data ?: emptyDtoForUid(uid)
                    _state.value = dto
                    saveToCache(dto)
                    logger.d(TAG, "refreshFromRest: synced")
                }
            }
        }
        // Clear any earlier failure now that the read for this uid succeeded.
        refreshFailures.update { prev -> prev - uid }
        return Result.Success(Unit)
    }

    private suspend fun handleReadFailure(
        logAction: String,
        uid: String,
        error: UserDataError,
    ): Result<UserDataDocument, UserDataError> {
        // Network-error fallback only returns a cached document whose `uid`
        // matches the requested one, so another account's cached doc is
        // never handed to the domain layer.
        if (error == UserDataError.NETWORK_ERROR) {
            val cachedInMemory = _state.value?.takeIf { it.uid == uid }
            if (cachedInMemory != null) {
                logger.d(TAG, "$logAction: network error, returning in-memory cache")
                return Result.Success(cachedInMemory.toDomain())
            }
            // The disk copy is used only when memory has nothing for this uid. Loading it also
            // repopulates _state so observers see it.
            val cachedFromDisk = loadFromCache()?.takeIf { it.uid == uid }
            if (cachedFromDisk != null) {
                logger.d(TAG, "$logAction: network error, returning disk cache")
                _state.value = cachedFromDisk
                return Result.Success(cachedFromDisk.toDomain())
            }
        }
        logger.w(TAG, "$logAction: $error (no usable cache)")
        return Result.Error(error)
    }

    private suspend fun loadFromCache(): UserDataDocumentDto? {
        val raw = dataStoreManager.readStringData(CACHE_KEY, "")
        // A missing key reads as the "" default and is treated the same as no cache.
        if (raw.isBlank()) return null
        return try {
            json.decodeFromString<UserDataDocumentDto>(raw)
        } catch (e: SerializationException) {
            logger.w(TAG, "loadFromCache: corrupt blob, discarding", e)
            null
        }
    }

    /**
     * Every exception is logged and swallowed, so a disk failure never turns a confirmed remote
     * write into an error for the caller.
     */
    private suspend fun saveToCache(dto: UserDataDocumentDto) {
        try {
            val raw = json.encodeToString(UserDataDocumentDto.serializer(), dto)
            dataStoreManager.saveStringData(CACHE_KEY, raw)
        } catch (e: SerializationException) {
            logger.e(TAG, "saveToCache: failed to encode dto", e)
        } catch (e: Exception) {
            logger.e(TAG, "saveToCache: failed to persist cache", e)
        }
    }

    /**
     * Zero timestamps mark a document never written remotely. Write paths replace createdAtMillis
     * with the current time when the remote document is absent.
     */
    private fun emptyDtoForUid(uid: String): UserDataDocumentDto = UserDataDocumentDto(
        uid = uid,
        tosAcceptances = emptyList(),
        analyticsConsents = emptyList(),
        adMeasurementConsents = emptyList(),
        createdAtMillis = 0L,
        updatedAtMillis = 0L,
        mergedFrom = emptyList(),
    )

    /**
     * Epoch zero matches the 0L millis used by emptyDtoForUid.
     */
    private fun emptyUserDataDocument(uid: String): UserDataDocument = UserDataDocument(
        uid = uid,
        tosAcceptances = emptyList(),
        analyticsConsents = emptyList(),
        adMeasurementConsents = emptyList(),
        createdAt = Instant.fromEpochSeconds(0),
        updatedAt = Instant.fromEpochSeconds(0),
        mergedFrom = emptyList(),
    )

    private companion object {
        const val TAG = "RestFirestoreUserDataRepo"
        const val CACHE_KEY = "user_data_cache_v1"
    }
}
