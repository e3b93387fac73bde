/*
 * Declares D-Bus execution exceptions, each built only from a message string, grouped under one
 * object.
 */
package org.freedesktop.Secret

import org.freedesktop.dbus.exceptions.DBusExecutionException

/**
 * Errors
 */
object Error {

    class IsLocked(message: String): DBusExecutionException(message)

    class NoSuchObject(message: String): DBusExecutionException(message)

    class NoSession(message: String): DBusExecutionException(message)
}
