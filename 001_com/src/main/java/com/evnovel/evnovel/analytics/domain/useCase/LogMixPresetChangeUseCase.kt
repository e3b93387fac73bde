/*
 * Forwards a mix preset change straight to analytics as a single event, with no scene lookup or
 * session bookkeeping.
 */
package com.evnovel.evnovel.analytics.domain.useCase

import com.evnovel.evnovel.analytics.domain.AnalyticsEvent
import com.evnovel.evnovel.analytics.domain.IAnalytics
import com.evnovel.evnovel.player.domain.MixPreset

class LogMixPresetChangeUseCase(
    private val analytics: IAnalytics
) {
    suspend operator fun invoke(newPreset: MixPreset) {
        analytics.logEvent(AnalyticsEvent.MixPresetChange(newPreset = newPreset))
    }
}
