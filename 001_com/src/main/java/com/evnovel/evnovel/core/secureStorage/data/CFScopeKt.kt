/*
 * Creates Core Foundation strings, data objects and mutable dictionaries, and registers each new
 * reference with a CFScope so it is released when cfScope finishes its block. A null result from
 * Core Foundation throws CFAllocationException. Because cfScope releases in finally, references
 * created earlier in the same block are still released when that happens.
 */
@file:JvmName("CFScopeKt")

package com.evnovel.evnovel.core.secureStorage.data

import com.sun.jna.Memory
import com.sun.jna.Pointer
import com.sun.jna.platform.mac.CoreFoundation
import com.sun.jna.platform.mac.CoreFoundation.CFDataRef
import com.sun.jna.platform.mac.CoreFoundation.CFIndex
import com.sun.jna.platform.mac.CoreFoundation.CFStringRef

internal inline fun <R> cfScope(block: CFScope.() -> R): R =
    CFScope().let { scope ->
        try {
            scope.block()
        } finally {
            // Every tracked reference is released here, even one the block returns, so results
            // must be copied into Kotlin values before the block ends.
            scope.releaseAll()
        }
    }

/** Creates a CFString that is released together with this scope. */
internal fun CFScope.cfStringOf(s: String): CFStringRef = (
    CFStringRef.createCFString(s)
        ?: throw CFAllocationException("CFStringCreateWithCharacters returned null")
    ).tracked()

internal fun CFScope.cfDataOf(bytes: ByteArray): CFDataRef {
    // JNA's Memory rejects a zero size, so empty input takes a separate path.
    if (bytes.isEmpty()) {
        // Empty input is passed as a null pointer with zero length.
        val ref = CoreFoundation.INSTANCE.CFDataCreate(null, Pointer.NULL, CFIndex(0))
            ?: throw CFAllocationException("CFDataCreate returned null for empty input")
        return ref.tracked()
    }
    Memory(bytes.size.toLong()).use { mem ->
        mem.write(0, bytes, 0, bytes.size)
        val ref = CoreFoundation.INSTANCE.CFDataCreate(null, mem, CFIndex(bytes.size.toLong()))
            ?: throw CFAllocationException("CFDataCreate returned null")
        return ref.tracked()
    }
}

/** Creates an empty CFMutableDictionary with CFType callbacks, released with this scope. */
internal fun CFScope.cfMutableDict(): CoreFoundation.CFMutableDictionaryRef = (
    CoreFoundation.INSTANCE.CFDictionaryCreateMutable(
        null,
        CFIndex(0),
        SecItemKeys.kCFTypeDictionaryKeyCallBacks,
        SecItemKeys.kCFTypeDictionaryValueCallBacks,
    ) ?: throw CFAllocationException("CFDictionaryCreateMutable returned null")
    ).tracked()
