/*
 * Binds four Advapi32 credential functions through JNA with Unicode options, so String target
 * names are passed as wide-character strings. The library is loaded on the first access to
 * INSTANCE.
 */
package com.evnovel.evnovel.core.secureStorage.data

import com.sun.jna.Native
import com.sun.jna.Pointer
import com.sun.jna.ptr.PointerByReference
import com.sun.jna.win32.StdCallLibrary
import com.sun.jna.win32.W32APIOptions

/**
 * Narrow JNA binding for the Credential Manager APIs used here.
 */
internal interface CredentialManagerNative : StdCallLibrary {
    fun CredRead(targetName: String, type: Int, flags: Int, credentialPtr: PointerByReference): Boolean
    fun CredWrite(credential: WinCredential, flags: Int): Boolean
    fun CredDelete(targetName: String, type: Int, flags: Int): Boolean
    /**
     * Takes the pointer that CredRead wrote into credentialPtr, once the caller has finished
     * reading that credential.
     */
    fun CredFree(credential: Pointer)

    companion object {
        val INSTANCE: CredentialManagerNative by lazy {
            Native.load(
                "Advapi32",
                CredentialManagerNative::class.java,
                W32APIOptions.UNICODE_OPTIONS,
            )
        }
    }
}
