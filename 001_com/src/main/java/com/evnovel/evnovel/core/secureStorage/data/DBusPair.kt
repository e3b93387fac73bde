package com.evnovel.evnovel.core.secureStorage.data

import org.freedesktop.dbus.Tuple
import org.freedesktop.dbus.annotations.Position

/**
 * The two out-values of a Secret Service method, in reply order.
 */
class DBusPair<A, B>(
    @field:Position(0) val first: A,
    @field:Position(1) val second: B,
) : Tuple()
