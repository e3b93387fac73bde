package com.evnovel.evnovel.playlists.domain.models

/**
 * Matches on the raw string value, removing each id from both lists and from snapshot levels.
 */
internal fun Entry.withoutEffects(effectIds: Set<String>): Entry =
    copy(
        ambienceIds = ambienceIds.filterNot { it.value in effectIds },
        oneShotIds = oneShotIds.filterNot { it.value in effectIds },
        snapshot = snapshot.copy(
            ambienceLevels = snapshot.ambienceLevels.filterKeys { it.value !in effectIds },
        ),
    )
