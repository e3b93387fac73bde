package com.evnovel.evnovel.core.secureStorage.data

import com.sun.jna.platform.mac.CoreFoundation
import com.sun.jna.platform.mac.CoreFoundation.CFTypeRef

/**
 * Lifetime manager for Core Foundation references. Every CF object tracked here is
 * CFRelease'd at the end of [cfScope], on both the normal and the exception path.
 */
internal class CFScope {
    private val owned = mutableListOf<CFTypeRef>()

    fun <T : CFTypeRef> T.tracked(): T {
        owned.add(this)
        return this
    }

    fun releaseAll() {
        // Releases newest first, the reverse of the tracking order.
        for (i in owned.indices.reversed()) {
            CoreFoundation.INSTANCE.CFRelease(owned[i])
        }
        // Clearing turns a second releaseAll into a no-op instead of a double CFRelease.
        owned.clear()
    }
}
