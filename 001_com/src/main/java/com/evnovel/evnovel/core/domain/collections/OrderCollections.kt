package com.evnovel.evnovel.core.domain.collections

/**
 * Orders [collections] for display: by the position of each collection's id in [showcaseIds] first
 * (showcased collections, in order), then by [sortOrder]. Retired collections always sort after all
 * others regardless of showcase position.
 */
fun <T> orderCollections(
    collections: List<T>,
    showcaseIds: List<String>,
    id: (T) -> String,
    sortOrder: (T) -> Long,
    isRetired: (T) -> Boolean = { false },
): List<T> {
    // Duplicate ids keep their first, lowest index.
    val positions = buildMap {
        showcaseIds.forEachIndexed { index, collectionId ->
            putIfAbsent(collectionId, index)
        }
    }

    fun position(collection: T): Int {
        if (isRetired(collection)) return Int.MAX_VALUE
        return positions[id(collection)] ?: Int.MAX_VALUE
    }

    // Booleans sort false first, so retired collections go last.
    val comparator = compareBy<T> { isRetired(it) }
        .thenBy { position(it) }
        .thenBy { sortOrder(it) }

    // The sort is stable, so full ties keep their input order.
    return collections.sortedWith(comparator)
}
