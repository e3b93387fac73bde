package com.evnovel.evnovel.player.domain.models

import com.evnovel.evnovel.core.domain.openWorlds.CatalogPremium

/**
 * Keys and one-shots are rebuilt, so insertion order is kept; items that become equal after the
 * copy collapse, and mapKeys keeps the last value.
 */
internal fun PlayerData.withCatalogPremium(catalogPremium: CatalogPremium) =
    copy(
        ambienceStates =
            ambienceStates.mapKeys { (ambience, _) ->
                ambience.copy(
                    isPremium =
                        catalogPremium.isAmbiencePremium(
                            ambienceId = ambience.id,
                            declaredPremium = ambience.isPremium,
                        ),
                )
            },
        oneShots =
            oneShots
                .mapTo(linkedSetOf<PlayerOneShot>()) { oneShot ->
                    oneShot.copy(
                        isPremium =
                            catalogPremium.isOneShotPremium(
                                oneShotId = oneShot.id,
                                declaredPremium = oneShot.isPremium,
                            ),
                    )
                },
    )
