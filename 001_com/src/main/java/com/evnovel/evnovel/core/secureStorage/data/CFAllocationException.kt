package com.evnovel.evnovel.core.secureStorage.data

/** Thrown when a Core Foundation allocation returns null. */
internal class CFAllocationException(message: String) : RuntimeException(message)
