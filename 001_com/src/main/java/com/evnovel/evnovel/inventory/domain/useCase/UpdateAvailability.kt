package com.evnovel.evnovel.inventory.domain.useCase

/**
 * How the installed inventory stands against the catalog, as ObserveUpdateAvailableUseCase reports
 * it.
 */
enum class UpdateAvailability {
    CATALOG_NOT_LOADED,
    NO_UPDATE_AVAILABLE,
    UPDATE_AVAILABLE,
    MANDATORY_UPDATE_REQUIRED;

    /** True when the inventory is behind the catalog, whether or not the update is mandatory. */
    val hasPendingUpdate: Boolean
        get() = this == UPDATE_AVAILABLE || this == MANDATORY_UPDATE_REQUIRED
}
