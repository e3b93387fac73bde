package com.evnovel.evnovel.core.presentation

import kotlin.time.DurationUnit
import kotlin.time.toDuration

/** Delay before showing the per-item removal spinner. */
val REMOVAL_SPINNER_DELAY = 300.toDuration(DurationUnit.MILLISECONDS)
