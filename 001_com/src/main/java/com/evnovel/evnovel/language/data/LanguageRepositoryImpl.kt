package com.evnovel.evnovel.language.data

import com.evnovel.evnovel.core.domain.util.Result
import com.evnovel.evnovel.datastore.domain.IDataStoreManager
import com.evnovel.evnovel.language.domain.AppLanguage
import com.evnovel.evnovel.language.domain.AppLanguageSelection
import com.evnovel.evnovel.language.domain.ILanguageRepository
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.conflate
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.onSubscription
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class LanguageRepositoryImpl internal constructor(
    private val dataStoreManager: IDataStoreManager,
    private val platformDataSource: IPlatformAppLanguageDataSource,
) : ILanguageRepository {

    // Signals observers to reread after our own writes.
    private val ownWrites = MutableSharedFlow<Unit>(
        replay = 0,
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST,
    )

    // Serializes reads and writes of the platform tags and the DataStore copy.
    private val storesMutex = Mutex()

    // Set once the one-time migration has completed; guarded by storesMutex.
    private var migrated = false

    override fun observeAppLanguageSelection(): Flow<AppLanguageSelection> {
        // No native backend: pure DataStore copy, no ownWrites needed.
        if (!platformDataSource.isSupported()) {
            return dataStoreManager
                .readStringDataFlow("APP_LANGUAGE", "system")
                .map { AppLanguageSelection.fromPersistenceValue(it) }
                .distinctUntilChanged()
        }
        // Reread on subscription, after our own writes and on platform changes.
        val platformChanges = ownWrites.onSubscription { emit(Unit) }
        return merge(platformChanges, platformDataSource.observeChanges())
            .conflate() // coalesce bursts into one reread
            .map { readPlatformSelection() }
            .distinctUntilChanged()
    }

    override suspend fun setAppLanguageSelection(selection: AppLanguageSelection) {
        if (!platformDataSource.isSupported()) {
            saveCopy(selection) // the DataStore flow already emits the change
            return
        }

        storesMutex.withLock {
            val tags = toPlatformTags(selection)
            // The || short-circuits, so the platform is written only when its tags can't be read
            // or differ from the target. Re-selecting the current language leaves the platform
            // untouched.
            val tagWriteOk = platformDataSource.readLanguageTags()
                .let { it is Result.Success && it.data == tags }
                || platformDataSource.writeLanguageTags(tags) is Result.Success
            // Mirror into DataStore only once the platform holds the tags
            if (tagWriteOk && readCopy() != selection) saveCopy(selection)
        }

        // Let observers reread the actual state, even if the tag write failed
        ownWrites.tryEmit(Unit)
    }

    // Reads the platform tags under the lock, normalizes them and mirrors the
    // result into the DataStore copy; falls back to the copy when the tags
    // can't be read.
    private suspend fun readPlatformSelection(): AppLanguageSelection = storesMutex.withLock {
        // The flag becomes true only when migration has already run or succeeds now. A false
        // result retries on every reread, and until then the DataStore copy is served.
        if (!migrated) migrated = isMigrationFlagSet() || migrate()

        // If migration hasn't completed or the tags can't be read, this returns the copy and skips
        // self-healing and mirroring.
        val canonicalTags = migrated
            .takeIf { it }
            ?.let { platformDataSource.readLanguageTags() }
            ?.takeIf { it is Result.Success }
            ?.let { it as Result.Success }
            ?.data
            ?: return@withLock readCopy()

        // Only the first tag counts. An empty list or an unrecognized first tag reads as System.
        val selection = canonicalTags.firstOrNull()
            ?.let { shippedLanguageFor(it) }
            ?.let { AppLanguageSelection.Fixed(it) }
            ?: AppLanguageSelection.System

        val canonical = toPlatformTags(selection)

        // Example: tags ["fi"] resolve to the entry for "fi-FI", so the platform is rewritten to
        // ["fi-FI"]. A failed rewrite is ignored here and tried again on the next reread.
        if (canonicalTags != canonical) {
            platformDataSource.writeLanguageTags(canonical) // self-heal: non-canonical tag
        }

        if (readCopy() != selection) saveCopy(selection)   // mirror

        selection
    }

    // Same-language legacy variants ("fi" for "fi-FI") read as Fixed instead of
    // silently escalating to follow-system on the next apply.
    private fun shippedLanguageFor(tag: String): AppLanguage? {
        // Underscores become hyphens, so "fi_FI" and "fi-FI" both compare on "fi".
        val primarySubtag = tag.replace('_', '-').substringBefore('-')

        // The exact tag wins. Otherwise the first entry in declaration order that shares the
        // language prefix is used.
        return AppLanguage.fromTag(tag) ?: AppLanguage.entries.find { it.tag.substringBefore('-').equals(primarySubtag, ignoreCase = true) }
    }

    // Persisted marker that the one-time migration has completed.
    private suspend fun isMigrationFlagSet(): Boolean =
        dataStoreManager.readBooleanData("language_platform_migrated", false).first()

    private suspend fun migrate(): Boolean {
        // Unreadable tag: don't guess it empty — forcing System would stomp a
        // real selection the device just refused to report.
        val tags = (platformDataSource.readLanguageTags() as? Result.Success)?.data ?: return false
        val copy = readCopy()

        // Import the stored copy only when the platform has no tags yet and the
        // copy names a fixed language; otherwise there is nothing to import.
        val imported = tags.isNotEmpty() || copy !is AppLanguageSelection.Fixed
                || platformDataSource.writeLanguageTags(
            toPlatformTags(copy)
        ) is Result.Success

        // Remember the import so it runs only once.
        if (imported) dataStoreManager.saveBooleanData("language_platform_migrated", true)
        return imported
    }

    /**
     * A missing key reads as "system".
     */
    private suspend fun readCopy(): AppLanguageSelection =
        AppLanguageSelection.fromPersistenceValue(
            dataStoreManager.readStringData(
                "APP_LANGUAGE",
                "system",
            )
        )

    private suspend fun saveCopy(selection: AppLanguageSelection) {
        dataStoreManager.saveStringData("APP_LANGUAGE", selection.persistenceValue)
    }

    // System maps to no tags so the platform follows the device locale;
    // Fixed maps to its single tag.
    private fun toPlatformTags(selection: AppLanguageSelection) = when (selection) {
        is AppLanguageSelection.System -> emptyList()
        is AppLanguageSelection.Fixed -> listOf(selection.language.tag)
    }
}
