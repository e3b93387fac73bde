package com.evnovel.evnovel.core.domain.openWorlds

import com.evnovel.evnovel.subscription.domain.models.UserInfo

/**
 * Whether an asset is premium.
 *
 * The catalog's flag wins when it has one; otherwise the inventory's flag is used, and an asset
 * with neither flag is not premium.
 *
 * @param catalogIsPremium catalog isPremium flag.
 * @param inventoryIsPremium inventory isPremium flag.
 * @return True if the asset is premium.
 */
fun resolveIsPremium(catalogIsPremium: Boolean?, inventoryIsPremium: Boolean?): Boolean =
    catalogIsPremium ?: inventoryIsPremium ?: false

/** Whether an asset requires Open Worlds: it is premium and the user isn't entitled. */
fun needsOpenWorlds(
    isPremium: Boolean,
    isEntitled: Boolean,
): Boolean = isPremium && !isEntitled

/**
 * See [resolveIsPremium] for the catalog and inventory fallback rules.
 */
fun needsOpenWorlds(
    catalogIsPremium: Boolean?,
    inventoryIsPremium: Boolean?,
    isEntitled: Boolean,
): Boolean = needsOpenWorlds(resolveIsPremium(catalogIsPremium, inventoryIsPremium), isEntitled)

/** Whether the user has a valid subscription; false when there is no user. */
fun UserInfo?.isEntitled(): Boolean = this?.hasValidSubscription ?: false
