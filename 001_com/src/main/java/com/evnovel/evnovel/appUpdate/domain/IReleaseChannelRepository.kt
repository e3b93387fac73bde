/*
 * Release-channel lookup, where a failed fetch yields a network DataError in the Result instead of
 * a release.
 */
package com.evnovel.evnovel.appUpdate.domain

import com.evnovel.evnovel.appUpdate.domain.model.StableRelease
import com.evnovel.evnovel.core.domain.util.DataError
import com.evnovel.evnovel.core.domain.util.Result

// Fetches the latest stable release.
interface IReleaseChannelRepository {
    suspend fun getStableRelease(): Result<StableRelease, DataError.Network>
}
