package com.evnovel.evnovel.core.util.platform

interface Platform {
    val name: String   // e.g., "Desktop Linux 6.8.0"
    /**
     * Compared case-insensitively by isDesktop() and isIos(), so casing here is free.
     */
    val platform: String  // e.g., "Linux" / "iOS"
}
