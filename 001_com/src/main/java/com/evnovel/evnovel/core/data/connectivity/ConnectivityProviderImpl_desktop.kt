/*
 * Sets the desktop polling interval: three seconds, giving 3000 milliseconds.
 */
package com.evnovel.evnovel.core.data.connectivity

import kotlin.time.DurationUnit
import kotlin.time.toDuration

internal val POLLING_INTERVAL_MS = 3.toDuration(DurationUnit.SECONDS).inWholeMilliseconds
