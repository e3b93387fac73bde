package com.evnovel.evnovel.language.data

import com.evnovel.evnovel.core.domain.util.DataError
import com.evnovel.evnovel.core.domain.util.Result
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow

/**
 * Null-object implementation of [IPlatformAppLanguageDataSource] for platforms that do not
 * support OS-level per-application language settings.
 *
 * [readLanguageTags] always returns an empty list (indicating "system locale in effect").
 * [writeLanguageTags] does nothing and always succeeds.
 *
 * This implementation is used by the Desktop source set.
 */
internal object UnsupportedPlatformAppLanguageDataSource : IPlatformAppLanguageDataSource {

    /**
     * Always false on this platform. Callers can use it to tell whether a successful write
     * actually took effect.
     */
    override fun isSupported(): Boolean = false

    override suspend fun readLanguageTags(): Result<List<String>, DataError.Local> =
        Result.Success(emptyList())

    /**
     * The tags are discarded, so a later readLanguageTags still yields an empty list even after a
     * successful write.
     */
    override suspend fun writeLanguageTags(
        tags: List<String>,
    ): Result<Unit, DataError.Local> = Result.Success(Unit)

    /**
     * Never emits, because there is no OS setting here that could change.
     */
    override fun observeChanges(): Flow<Unit> = emptyFlow()
}
