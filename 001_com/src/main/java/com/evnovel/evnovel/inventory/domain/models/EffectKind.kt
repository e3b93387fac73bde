package com.evnovel.evnovel.inventory.domain.models

/**
 * Which kind of sound effect a removal names.
 */
enum class EffectKind {
    AMBIENCE,
    ONE_SHOT,
}
