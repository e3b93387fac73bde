/*
 * Re-stamps the premium flag on every ambience and one-shot in PlayerData, using the catalog's
 * verdict. It passes each item's own flag to the catalog as the inventory value.
 */
package com.evnovel.evnovel.player.domain.models

import com.evnovel.evnovel.core.domain.openWorlds.CatalogPremium

/**
 * If two ambience keys become equal after the copy, mapKeys keeps the later entry's value. The
 * linked set keeps the one-shots' order and drops copies that end up equal.
 */
internal fun PlayerData.withCatalogPremium(catalogPremium: CatalogPremium) =
    copy(
        ambienceStates =
            ambienceStates.mapKeys { (ambience, _) ->
                ambience.copy(
                    isPremium =
                        catalogPremium.isAmbiencePremium(
                            id = ambience.id,
                            inventoryIsPremium = ambience.isPremium,
                        ),
                )
            },
        oneShots =
            oneShots
                .mapTo(linkedSetOf<PlayerOneShot>()) { oneShot ->
                    oneShot.copy(
                        isPremium =
                            catalogPremium.isOneShotPremium(
                                id = oneShot.id,
                                inventoryIsPremium = oneShot.isPremium,
                            ),
                    )
                },
    )
