package com.evnovel.evnovel.player.presentation

/**
 * Caps the number of steps a spotlight search may take.
 */
private const val MAX_SPOTLIGHT_SEARCH_STEPS = 20
