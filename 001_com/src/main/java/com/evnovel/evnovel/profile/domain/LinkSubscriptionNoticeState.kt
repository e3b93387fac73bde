/*
 * Exposes a notice-dismissed flag as a read-only StateFlow that starts false and can only be set
 * true.
 */
package com.evnovel.evnovel.profile.domain

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class LinkSubscriptionNoticeState {
    private val _isNoticeDismissed = MutableStateFlow(false)
    val isNoticeDismissed: StateFlow<Boolean> = _isNoticeDismissed.asStateFlow()

    /**
     * No reset method exists, so the flag stays true for this instance's lifetime.
     */
    fun dismissNotice() {
        _isNoticeDismissed.value = true
    }
}
