/*
 * Produces a suspend function that maps preferences to a copy where the given Float key holds the
 * value.
 */
package com.evnovel.evnovel.datastore.data

import androidx.datastore.preferences.core.Preferences

internal fun saveFloatDataTransform(
    prefsKey: Preferences.Key<Float>,
    value: Float
): suspend (Preferences) -> Preferences {
    return { prefs: Preferences ->
        prefs.toMutablePreferences().apply {
            this[prefsKey] = value
        }
    }
}
