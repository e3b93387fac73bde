/*
 * Streams display info for the scene of the currently active preview, or null when there is none.
 * The active preview is reduced to its scene id. Each new id cancels the previous lookup and
 * starts watching that catalog scene together with the effective language tag, so the name is
 * re-localized whenever the language changes.
 */
package com.evnovel.evnovel.nowPlaying.domain.useCase

import com.evnovel.evnovel.audioPlayer.domain.useCase.ObserveActivePreviewUseCase
import com.evnovel.evnovel.catalog.domain.useCase.ObserveCatalogSceneByIdUseCase
import com.evnovel.evnovel.core.domain.localization.AppLocale
import com.evnovel.evnovel.core.domain.localization.resolveLocalized
import com.evnovel.evnovel.nowPlaying.domain.PreviewSceneInfo
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.transformLatest

class ObservePreviewSceneInfoUseCase(
    private val observeActivePreviewUseCase: ObserveActivePreviewUseCase,
    private val observeCatalogSceneByIdUseCase: ObserveCatalogSceneByIdUseCase,
    private val effectiveLanguageTagFlow: Flow<String> = AppLocale.effectiveLanguageTagFlow,
) {
    /**
     * Repeated preview emissions with the same scene id are dropped before the switch, so the
     * catalog watch restarts only when the id changes. The trailing distinctUntilChanged drops
     * consecutive equal results.
     */
    operator fun invoke(): Flow<PreviewSceneInfo?> =
        observeActivePreviewUseCase()
            .map { it?.sceneId }
            .distinctUntilChanged()
            .transformLatest { sceneId ->
                emitAll(
                    if (sceneId == null) {
                        // No active preview, or one with a null scene id, yields a single null.
                        flowOf(null)
                    } else {
                        // Emits null while the catalog has no scene for this id.
                        combine(
                            observeCatalogSceneByIdUseCase(sceneId),
                            effectiveLanguageTagFlow,
                        ) { scene, lang ->
                            scene?.let { s ->
                                PreviewSceneInfo(
                                    sceneId = s.id,
                                    name = resolveLocalized(s.name, languageCode = lang),
                                    artworkUrl = s.sceneImageUrl,
                                )
                            }
                        }
                    },
                )
            }.distinctUntilChanged()
}
