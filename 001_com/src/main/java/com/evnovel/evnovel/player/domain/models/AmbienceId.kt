package com.evnovel.evnovel.player.domain.models

/**
 * Identifier for an environment / ambience preset.
 */
@JvmInline
value class AmbienceId(
    val value: String,
)
