/*
 * Maps the Win32 CREDENTIALW layout for JNA. The structure is either built empty and filled in
 * before a write, or read from the memory a credential read returned.
 */
package com.evnovel.evnovel.core.secureStorage.data

import com.sun.jna.Pointer
import com.sun.jna.Structure
import com.sun.jna.platform.win32.WinBase
import com.sun.jna.win32.W32APITypeMapper

/**
 * The Win32 `CREDENTIALW` structure, with strings mapped to wide chars.
 */
@Suppress("PropertyName")
@Structure.FieldOrder(
    "Flags", "Type", "TargetName", "Comment", "LastWritten", "CredentialBlobSize",
    "CredentialBlob", "Persist", "AttributeCount", "Attributes", "TargetAlias", "UserName",
)
/**
 * The names in FieldOrder must match the native layout exactly, since JNA lays out memory by that
 * list and not by declaration order.
 */
internal class WinCredential : Structure {
    @JvmField var Flags: Int = 0
    @JvmField var Type: Int = 0
    @JvmField var TargetName: String? = null
    @JvmField var Comment: String? = null
    @JvmField var LastWritten: WinBase.FILETIME = WinBase.FILETIME()
    @JvmField var CredentialBlobSize: Int = 0
    @JvmField var CredentialBlob: Pointer? = null
    @JvmField var Persist: Int = 0
    @JvmField var AttributeCount: Int = 0
    @JvmField var Attributes: Pointer? = null
    @JvmField var TargetAlias: String? = null
    @JvmField var UserName: String? = null

    /**
     * The UNICODE type mapper turns the String fields into wide-char pointers, which is what the W
     * variant of the API expects.
     */
    constructor() : super(W32APITypeMapper.UNICODE)

    /** Reads the structure CredRead returned at [memory]. */
    constructor(memory: Pointer) : super(memory, ALIGN_DEFAULT, W32APITypeMapper.UNICODE) {
        read()
    }
}
