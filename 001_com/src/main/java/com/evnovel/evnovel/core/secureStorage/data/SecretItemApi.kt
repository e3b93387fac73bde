/*
 * D-Bus proxy for one Secret Service item: reading, replacing and deleting its secret.
 */
package com.evnovel.evnovel.core.secureStorage.data

import org.freedesktop.dbus.DBusPath
import org.freedesktop.dbus.annotations.DBusInterfaceName
import org.freedesktop.dbus.annotations.DBusMemberName
import org.freedesktop.dbus.interfaces.DBusInterface

@DBusInterfaceName("org.freedesktop.Secret.Item")
@JvmSuppressWildcards
interface SecretItemApi : DBusInterface {
    /**
     * The secret comes back encrypted for the given session, as opened through openSession.
     */
    @DBusMemberName("GetSecret")
    fun getSecret(session: DBusPath): SecretStruct

    @DBusMemberName("SetSecret")
    fun setSecret(secret: SecretStruct)

    @DBusMemberName("Delete")
    fun delete(): DBusPath
}
