package com.evnovel.evnovel.attribution

import com.evnovel.evnovel.attribution.domain.AttributionEvent
import com.evnovel.evnovel.attribution.domain.IAttribution

/**
 * Attribution that does nothing and sends no data anywhere (desktop has no attribution SDK).
 */
class StubAttribution : IAttribution {
    override fun initialize() = Unit
    override fun start() = Unit
    override fun stop() = Unit
    override fun logEvent(event: AttributionEvent) = Unit
}
