package com.evnovel.evnovel.library.domain.models

/**
 * isRetired defaults to false; ObserveLibraryScenesUseCase sets it against the catalog.
 */
data class LibrarySceneCollection(
    val id: String,
    val sortOrder: Long,
    val displayName: Map<String, String>,
    /** True when the collection is not present in the current catalog. */
    val isRetired: Boolean = false,
)
