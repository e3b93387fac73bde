/*
 * Builds the base URL for a catalog version's soundbanks from build settings, the version and the
 * platform.
 */
package com.evnovel.evnovel.inventory.data

import com.evnovel.evnovel.BuildKonfig
import com.evnovel.evnovel.core.domain.models.Version
import com.evnovel.evnovel.core.util.platform.platform

/**
 * The version segment comes from Version's string form, and the result always ends with a slash.
 */
internal fun catalogContentBaseUrl(version: Version) =
    "${BuildKonfig.CDN_BASE_URL}/avalir/catalog/" +
            "${BuildKonfig.ENVIRONMENT}/${BuildKonfig.MAJOR_VERSION}/$version/" +
            "${platform.platform}/soundbanks/"
