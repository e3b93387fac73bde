/*
 * Binds the D-Bus Secret Service session interface, so a caller can close a session it opened.
 */
package com.evnovel.evnovel.core.secureStorage.data

import org.freedesktop.dbus.annotations.DBusInterfaceName
import org.freedesktop.dbus.annotations.DBusMemberName
import org.freedesktop.dbus.interfaces.DBusInterface

@DBusInterfaceName("org.freedesktop.Secret.Session")
interface SecretSessionApi : DBusInterface {
    @DBusMemberName("Close")
    fun close()
}
