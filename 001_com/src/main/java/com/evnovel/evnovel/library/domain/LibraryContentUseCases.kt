/*
 * Groups the library's scene, ambience and one-shot use cases into one injectable value.
 */
package com.evnovel.evnovel.library.domain

internal data class LibraryContentUseCases(
    val observeScenes: ObserveLibraryScenesUseCase,
    val getAmbiences: GetLibraryAmbiencesUseCase,
    val getOneShots: GetLibraryOneShotsUseCase,
)
