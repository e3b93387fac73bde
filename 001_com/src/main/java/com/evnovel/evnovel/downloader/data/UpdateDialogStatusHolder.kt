/*
 * Keeps the dismissed catalog version as observable state, null meaning none dismissed; writers
 * call the setter and readers collect the read-only flow.
 */
package com.evnovel.evnovel.downloader.data

import com.evnovel.evnovel.core.domain.models.Version
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class UpdateDialogStatusHolder {
    private val _dismissedCatalogVersion = MutableStateFlow<Version?>(null)
    val dismissedCatalogVersion: StateFlow<Version?>
        get() = _dismissedCatalogVersion

    /**
     * Null clears it; an equal version emits nothing, since StateFlow skips equal values.
     */
    fun setDismissedCatalogVersion(version: Version?) {
        _dismissedCatalogVersion.value = version
    }
}
