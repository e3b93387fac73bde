package com.evnovel.evnovel.player.domain.models

/**
 * toString yields the bare id instead of the default AmbienceVariationId(id=...) form.
 */
@JvmInline
value class AmbienceVariationId(
    val id: String,
) {
    // The plain id is the string form.
    override fun toString(): String = id
}
