package com.evnovel.evnovel.inventory.domain.useCase.internal

import com.evnovel.evnovel.catalog.domain.models.Media
import com.evnovel.evnovel.catalog.domain.models.SoundBank

/**
 * Result of resolving a list of item IDs into playable items.
 *
 * @property soundBanks Successfully resolved sound bank items.
 * @property media Successfully resolved media items.
 */
data class ResolvedItemsResult(
    val soundBanks: List<SoundBank>,
    val media: List<Media>,
)
