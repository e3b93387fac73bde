package com.evnovel.evnovel.player.domain.models

/**
 * Identifier for a one-shot preset.
 */
@JvmInline
value class OneShotId(
    val value: String,
)
