/*
 * D-Bus proxy for a Secret Service collection, used to create or replace stored items.
 */
package com.evnovel.evnovel.core.secureStorage.data

import org.freedesktop.dbus.DBusPath
import org.freedesktop.dbus.annotations.DBusInterfaceName
import org.freedesktop.dbus.annotations.DBusMemberName
import org.freedesktop.dbus.interfaces.DBusInterface
import org.freedesktop.dbus.types.Variant

@DBusInterfaceName("org.freedesktop.Secret.Collection")
@JvmSuppressWildcards
interface SecretCollectionApi : DBusInterface {
    /**
     * Yields the created item path and a prompt path, which is "/" when no prompt is needed.
     */
    @DBusMemberName("CreateItem")
    fun createItem(
        properties: Map<String, Variant<*>>,
        secret: SecretStruct,
        replace: Boolean,
    ): DBusPair<DBusPath, DBusPath>
}
