/*
 * Declares a compile-time key string, visible only within this module.
 */
package com.evnovel.evnovel.catalog.data.remote

internal const val ETAG_PREFS_KEY = "etag"
