package com.evnovel.evnovel.core.domain.connectivity

import kotlinx.coroutines.flow.Flow

/** Reports the device's network reachability as it changes. */
interface IConnectivityProvider {
    val connectivityStatus: Flow<ConnectivityStatus>
}
