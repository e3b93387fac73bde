/*
 * Reports network reachability as a flow by polling the configured host and port at a platform-set
 * interval, mapping the library's two states onto the app's ConnectivityStatus values.
 */
package com.evnovel.evnovel.core.data.connectivity

import com.evnovel.evnovel.BuildKonfig
import com.evnovel.evnovel.core.domain.connectivity.ConnectivityStatus
import com.evnovel.evnovel.core.domain.connectivity.IConnectivityProvider
import dev.jordond.connectivity.Connectivity
import dev.jordond.connectivity.HttpConnectivityOptions
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class ConnectivityProviderImpl : IConnectivityProvider {
    private val connectivity =
        Connectivity(
            options = HttpConnectivityOptions(
                urls = listOf(BuildKonfig.CONNECTIVITY_CHECK_HOST),
                port = BuildKonfig.CONNECTIVITY_CHECK_PORT,
                pollingIntervalMs = POLLING_INTERVAL_MS,
            )
        )

    /**
     * Polling starts as soon as the provider is constructed, not when the flow is first collected.
     */
    init {
        connectivity.start()
    }

    override val connectivityStatus: Flow<ConnectivityStatus> =
        connectivity.statusUpdates.map {
            // The when covers both library states, so it needs no else branch.
            when (it) {
                is Connectivity.Status.Connected -> ConnectivityStatus.Connected
                is Connectivity.Status.Disconnected -> ConnectivityStatus.Disconnected
            }
        }
}
