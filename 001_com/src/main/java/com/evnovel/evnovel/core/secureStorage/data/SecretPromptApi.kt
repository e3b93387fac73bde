/*
 * D-Bus proxy for a Secret Service prompt, which the user completes or dismisses.
 */
package com.evnovel.evnovel.core.secureStorage.data

import org.freedesktop.dbus.annotations.DBusInterfaceName
import org.freedesktop.dbus.annotations.DBusMemberName
import org.freedesktop.dbus.interfaces.DBusInterface
import org.freedesktop.dbus.messages.DBusSignal
import org.freedesktop.dbus.types.Variant

@DBusInterfaceName("org.freedesktop.Secret.Prompt")
interface SecretPromptApi : DBusInterface {
    @DBusMemberName("Prompt")
    fun prompt(windowId: String)

    @DBusMemberName("Dismiss")
    fun dismiss()

    /**
     * Signal emitted when the prompt finishes; dismissed is true if the user cancelled, and result
     * carries the operation's outcome.
     */
    class Completed(
        path: String,
        val dismissed: Boolean,
        val result: Variant<*>,
    ) : DBusSignal(path, dismissed, result)
}
