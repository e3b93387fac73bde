/*
 * Binds the macOS Security.framework keychain item calls through JNA. The library is loaded once,
 * the first time INSTANCE is used.
 */
package com.evnovel.evnovel.core.secureStorage.data

import com.sun.jna.Library
import com.sun.jna.Native
import com.sun.jna.platform.mac.CoreFoundation.CFDictionaryRef
import com.sun.jna.ptr.PointerByReference

/**
 * Narrow JNA binding for the Security.framework `SecItem…` calls used here; each returns an
 * OSStatus.
 */
internal interface SecurityFrameworkNative : Library {
    /**
     * A null result pointer asks the call to return no item.
     */
    fun SecItemAdd(attributes: CFDictionaryRef, result: PointerByReference?): Int
    fun SecItemUpdate(query: CFDictionaryRef, attributesToUpdate: CFDictionaryRef): Int
    fun SecItemCopyMatching(query: CFDictionaryRef, result: PointerByReference): Int
    fun SecItemDelete(query: CFDictionaryRef): Int

    companion object {
        /**
         * Because of the lazy delegate, a missing library makes Native.load throw here on first
         * use, not when the class is loaded.
         */
        val INSTANCE: SecurityFrameworkNative by lazy {
            Native.load("Security", SecurityFrameworkNative::class.java)
        }
    }
}
