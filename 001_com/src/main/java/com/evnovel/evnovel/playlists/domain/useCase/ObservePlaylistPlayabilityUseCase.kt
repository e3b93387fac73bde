/*
 * Derives whether a playlist can be played by merging its content with app-wide state: catalog
 * premium data, per-item premium flags from the inventory, whether the catalog is on the device,
 * and the user's entitlement. Content flows enter through `invoke`. Content is combined with
 * `observeInputs`, which in turn nests `observeInventoryPremium`. Each change on any side reruns
 * `playability` with the latest value of every other source. Nothing is emitted until every source
 * has emitted at least once, because `combine` waits for all of its flows.
 */
package com.evnovel.evnovel.playlists.domain.useCase

import com.evnovel.evnovel.catalog.domain.models.SceneId
import com.evnovel.evnovel.catalog.domain.useCase.ObserveIsCatalogOnDeviceUseCase
import com.evnovel.evnovel.core.domain.openWorlds.ObserveCatalogPremiumUseCase
import com.evnovel.evnovel.core.domain.openWorlds.isEntitled
import com.evnovel.evnovel.inventory.domain.useCase.ObserveInventoryAmbienceEffectsUseCase
import com.evnovel.evnovel.inventory.domain.useCase.ObserveInventoryOneShotsUseCase
import com.evnovel.evnovel.inventory.domain.useCase.ObserveInventoryScenesUseCase
import com.evnovel.evnovel.player.domain.models.AmbienceId
import com.evnovel.evnovel.player.domain.models.OneShotId
import com.evnovel.evnovel.playlists.domain.models.PlaylistContent
import com.evnovel.evnovel.playlists.domain.playability.InventoryPremium
import com.evnovel.evnovel.playlists.domain.playability.PlayabilityInputs
import com.evnovel.evnovel.playlists.domain.playability.PlaylistPlayability
import com.evnovel.evnovel.playlists.domain.playability.playability
import com.evnovel.evnovel.subscription.domain.useCase.GetSubscriptionUserInfoFlowUseCase
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map

/**
 * Emits a playlist's `PlaylistPlayability`, derived from the playlist content together with
 * catalog/inventory premium state, on-device availability of the catalog, and entitlement.
 *
 * The individual input flows are `distinctUntilChanged` inside their own combine, and the
 * resulting playability is de-duplicated as well.
 */
class ObservePlaylistPlayabilityUseCase(
    private val observeCatalogPremiumUseCase: ObserveCatalogPremiumUseCase,
    private val observeInventoryScenesUseCase: ObserveInventoryScenesUseCase,
    private val observeInventoryAmbienceEffectsUseCase: ObserveInventoryAmbienceEffectsUseCase,
    private val observeInventoryOneShotsUseCase: ObserveInventoryOneShotsUseCase,
    private val observeIsCatalogOnDeviceUseCase: ObserveIsCatalogOnDeviceUseCase,
    private val getSubscriptionUserInfoFlowUseCase: GetSubscriptionUserInfoFlowUseCase
) {
    /** Observes changing content. */
    operator fun invoke(content: Flow<PlaylistContent>): Flow<PlaylistPlayability> =
            combine(observeInputs(), content) { inputs, c -> playability(c, inputs) }
                    .distinctUntilChanged()

    /** Same as the flow flavor with a constant content — defers to it. */
    operator fun invoke(content: PlaylistContent): Flow<PlaylistPlayability> = invoke(flowOf(content))

    /**
     * Any one of the four sources emitting rebuilds `PlayabilityInputs` from the latest values of
     * the other three. Subscription info is reduced to a Boolean before de-duplication, so
     * subscription changes that leave entitlement unchanged emit nothing. The catalog premium flow
     * gets no extra de-duplication here.
     */
    private fun observeInputs(): Flow<PlayabilityInputs> = combine(
        observeCatalogPremiumUseCase(),
        observeInventoryPremium(),
        observeIsCatalogOnDeviceUseCase().distinctUntilChanged(),
        getSubscriptionUserInfoFlowUseCase().map { isEntitled(it) }.distinctUntilChanged()
    ) { catalogPremium, invPremium, isCatalogOnDevice, isEntitled ->
        PlayabilityInputs(catalogPremium, invPremium, isCatalogOnDevice, isEntitled)
    }

    /**
     * Each inventory list becomes a map from its wrapped id to that item's `isPremium`. Because
     * `associate` keeps the last entry per key, two scenes sharing an id with flags true then
     * false map that id to false. Map building reruns whenever any of the three lists emits, and
     * `distinctUntilChanged` drops results equal to the previous one.
     */
    private fun observeInventoryPremium(): Flow<InventoryPremium> = combine(
        observeInventoryScenesUseCase(),
        observeInventoryAmbienceEffectsUseCase(),
        observeInventoryOneShotsUseCase()
    ) { scenes, ambience, oneShots ->
        InventoryPremium(
            scenes.associate { SceneId(it.id) to it.isPremium },
            ambience.associate { AmbienceId(it.id) to it.isPremium },
            oneShots.associate { OneShotId(it.id) to it.isPremium }
        )
    }.distinctUntilChanged()
}
