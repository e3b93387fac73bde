package com.evnovel.evnovel.core.domain.connectivity

/** Whether the device can currently reach the network. */
sealed interface ConnectivityStatus {
    data object Connected : ConnectivityStatus
    data object Disconnected : ConnectivityStatus
}
