/*
 * Builds a suspend transform that sets an Int key from its current value.
 */
package com.evnovel.evnovel.datastore.data

import androidx.datastore.preferences.core.Preferences

internal fun updateIntDataTransform(
    prefsKey: Preferences.Key<Int>,
    transform: (Int?) -> Int
): suspend (Preferences) -> Preferences {
    return { prefs: Preferences ->
        prefs.toMutablePreferences().apply {
            // An absent key gives null, so the transform must handle it; for example, { (it ?: 0)
            // + 1 } yields 1.
            val currentValue = prefs[prefsKey]
            this[prefsKey] = transform(currentValue)
        }
    }
}
