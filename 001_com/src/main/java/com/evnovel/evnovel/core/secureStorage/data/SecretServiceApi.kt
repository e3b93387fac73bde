/*
 * D-Bus proxy for the Secret Service root object, through which sessions are opened, collections
 * found or created, and items searched and unlocked.
 */
package com.evnovel.evnovel.core.secureStorage.data

import org.freedesktop.dbus.DBusPath
import org.freedesktop.dbus.annotations.DBusInterfaceName
import org.freedesktop.dbus.annotations.DBusMemberName
import org.freedesktop.dbus.interfaces.DBusInterface
import org.freedesktop.dbus.types.Variant

@DBusInterfaceName("org.freedesktop.Secret.Service")
@JvmSuppressWildcards
interface SecretServiceApi : DBusInterface {
    /**
     * Returns the service's DH public value and the new session's path.
     */
    @DBusMemberName("OpenSession")
    fun openSession(algorithm: String, input: Variant<*>): DBusPair<Variant<*>, DBusPath>

    /**
     * Unlocked and locked matches come back as separate lists.
     */
    @DBusMemberName("SearchItems")
    fun searchItems(attributes: Map<String, String>): DBusPair<List<DBusPath>, List<DBusPath>>

    @DBusMemberName("Unlock")
    fun unlock(objects: List<DBusPath>): DBusPair<List<DBusPath>, DBusPath>

    @DBusMemberName("ReadAlias")
    fun readAlias(name: String): DBusPath

    @DBusMemberName("CreateCollection")
    fun createCollection(properties: Map<String, Variant<*>>, alias: String): DBusPair<DBusPath, DBusPath>
}
