package com.evnovel.evnovel.core.domain.openWorlds

import com.evnovel.evnovel.catalog.domain.models.SceneId
import com.evnovel.evnovel.catalog.domain.useCase.ObserveCatalogAmbiencesUseCase
import com.evnovel.evnovel.catalog.domain.useCase.ObserveCatalogOneShotsUseCase
import com.evnovel.evnovel.catalog.domain.useCase.ObserveCatalogScenesUseCase
import com.evnovel.evnovel.core.domain.util.DataError
import com.evnovel.evnovel.core.domain.util.Result
import com.evnovel.evnovel.player.domain.models.AmbienceId
import com.evnovel.evnovel.player.domain.models.OneShotId
import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.WhileSubscribed
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

/**
 * Emits the current [CatalogPremium] — the premium flag for every scene, ambience and one-shot —
 * derived from the catalog's `isPremium` metadata.
 *
 * The combined flow is shared in [scope] and starts observing lazily on first collect; it stops
 * once it has had no subscribers for [stopTimeout].
 */
class ObserveCatalogPremiumUseCase(
    observeCatalogScenesUseCase: ObserveCatalogScenesUseCase,
    observeCatalogAmbiencesUseCase: ObserveCatalogAmbiencesUseCase,
    observeCatalogOneShotsUseCase: ObserveCatalogOneShotsUseCase,
    scope: CoroutineScope,
    stopTimeout: Duration = DEFAULT_STOP_TIMEOUT,
) {

    /** Each kind's flow emits [CatalogKindPremium.unknown] on its fetch error. */
    private val shared: StateFlow<CatalogPremium> = combine(
        premiumFlags(observeCatalogScenesUseCase()) { scene -> SceneId(scene.id) to scene.isPremium },
        premiumFlags(observeCatalogAmbiencesUseCase()) { ambience ->
            AmbienceId(ambience.id) to ambience.isPremium
        },
        premiumFlags(observeCatalogOneShotsUseCase()) { oneShot ->
            OneShotId(oneShot.id) to oneShot.isPremium
        },
    ) { scenes, ambiences, oneShots ->
        CatalogPremium(scenes, ambiences, oneShots)
    }.distinctUntilChanged().stateIn(
        scope,
        SharingStarted.WhileSubscribed(stopTimeout),
        CatalogPremium.Unknown,
    )

    /**
     * Every caller receives the same StateFlow, so the three catalog observations run once however
     * many collectors there are. New collectors first get CatalogPremium.unknown until all three
     * kinds have emitted, because combine waits for each source.
     */
    operator fun invoke(): Flow<CatalogPremium> = shared

    /** A kind's catalog flow → its premium-flag map; any error degrades that kind to fully unknown. */
    private fun <T, K> premiumFlags(
        source: Flow<Result<List<T>, DataError>>,
        entry: (T) -> Pair<K, Boolean>,
    ): Flow<CatalogKindPremium<K>> = source.map { result ->
        when (result) {
            is Result.Success -> CatalogKindPremium(result.data.associate(entry))
            is Result.Error -> CatalogKindPremium.unknown()
        }
    }

    private companion object {
        /**
         * A collector that leaves and returns within five seconds keeps the upstream catalog
         * observations running instead of restarting them. A later return restarts them, and the
         * last cached value is replayed meanwhile.
         */
        private val DEFAULT_STOP_TIMEOUT = 5.toDuration(DurationUnit.SECONDS)
    }
}
