/*
 * Hands out macOS keychain query keys and CoreFoundation constants as JNA handles, each resolved
 * from the named framework's exported global on its first read and cached afterwards. Nothing is
 * looked up when the object loads, so a missing framework or symbol fails only at the first access
 * of the property that needs it.
 */
package com.evnovel.evnovel.core.secureStorage.data

import com.sun.jna.NativeLibrary
import com.sun.jna.Pointer
import com.sun.jna.platform.mac.CoreFoundation

/** Lazily-resolved `kSec*` / `kCFBool*` / `kCFTypeDictionary*` symbols from the macOS Security & CoreFoundation frameworks. */
object SecItemKeys {
    private const val SECURITY = "Security"
    private const val CORE_FOUNDATION = "CoreFoundation"

    val kSecClass: CoreFoundation.CFStringRef by lazyCfString(SECURITY, "kSecClass")
    val kSecClassGenericPassword: CoreFoundation.CFStringRef by lazyCfString(SECURITY, "kSecClassGenericPassword")
    val kSecAttrService: CoreFoundation.CFStringRef by lazyCfString(SECURITY, "kSecAttrService")
    val kSecAttrAccount: CoreFoundation.CFStringRef by lazyCfString(SECURITY, "kSecAttrAccount")
    val kSecValueData: CoreFoundation.CFStringRef by lazyCfString(SECURITY, "kSecValueData")
    val kSecMatchLimit: CoreFoundation.CFStringRef by lazyCfString(SECURITY, "kSecMatchLimit")
    val kSecMatchLimitOne: CoreFoundation.CFStringRef by lazyCfString(SECURITY, "kSecMatchLimitOne")
    val kSecReturnData: CoreFoundation.CFStringRef by lazyCfString(SECURITY, "kSecReturnData")
    val kSecAttrAccessible: CoreFoundation.CFStringRef by lazyCfString(SECURITY, "kSecAttrAccessible")
    val kSecAttrAccessibleWhenUnlockedThisDeviceOnly: CoreFoundation.CFStringRef by lazyCfString(
        SECURITY, "kSecAttrAccessibleWhenUnlockedThisDeviceOnly",
    )
    /**
     * Like the kSec strings, this global holds a pointer to the object, so its address is
     * dereferenced.
     */
    val kCFBooleanTrue: CoreFoundation.CFBooleanRef by lazy {
        CoreFoundation.CFBooleanRef(NativeLibrary.getInstance(CORE_FOUNDATION).getGlobalVariableAddress("kCFBooleanTrue").getPointer(0))
    }

    /**
     * Here the global is itself the callback struct, so its address is kept as is, as
     * CFDictionaryCreate expects.
     */
    val kCFTypeDictionaryKeyCallBacks: Pointer by lazy {
        NativeLibrary.getInstance(CORE_FOUNDATION).getGlobalVariableAddress("kCFTypeDictionaryKeyCallBacks")
    }

    val kCFTypeDictionaryValueCallBacks: Pointer by lazy {
        NativeLibrary.getInstance(CORE_FOUNDATION).getGlobalVariableAddress("kCFTypeDictionaryValueCallBacks")
    }

    /**
     * Each call builds its own synchronized Lazy, so every property resolves independently.
     */
    private fun lazyCfString(libName: String, symbolName: String): Lazy<CoreFoundation.CFStringRef> = lazy {
        CoreFoundation.CFStringRef(NativeLibrary.getInstance(libName).getGlobalVariableAddress(symbolName).getPointer(0))
    }
}
