package com.evnovel.evnovel.core.domain.useCase

import com.evnovel.evnovel.core.domain.IDeviceIdRepository

/**
 * This installation's device id, the key consent records are kept per device under.
 */
class GetDeviceIdUseCase(
    private val deviceIdRepository: IDeviceIdRepository,
) {
    /** An id the repository cannot give reads as empty. */
    suspend operator fun invoke(): String = deviceIdRepository.getDeviceId().orEmpty()
}
