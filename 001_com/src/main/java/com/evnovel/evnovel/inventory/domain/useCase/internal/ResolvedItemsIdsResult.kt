package com.evnovel.evnovel.inventory.domain.useCase.internal

/**
 * The ids for each kind of inventory item that can be safely removed from the inventory repositories.
 */
data class ResolvedItemsIdsResult(
    val soundBankIds: List<String>,
    val mediaIds: List<String>,
)
