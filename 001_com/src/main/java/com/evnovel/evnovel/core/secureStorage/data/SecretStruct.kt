package com.evnovel.evnovel.core.secureStorage.data

import org.freedesktop.dbus.DBusPath
import org.freedesktop.dbus.Struct
import org.freedesktop.dbus.annotations.Position

/**
 * The Secret Service `Secret` struct `(oayays)`: session, algorithm parameters (the IV),
 * the encrypted value and its content type.
 */
class SecretStruct(
    @field:Position(0) val session: DBusPath,
    @field:Position(1) val parameters: ByteArray,
    @field:Position(2) val value: ByteArray,
    @field:Position(3) val contentType: String,
) : Struct()
