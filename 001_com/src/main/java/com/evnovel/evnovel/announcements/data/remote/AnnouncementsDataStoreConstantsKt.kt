/*
 * Preferences key naming the stored ETag for the announcements data.
 */
package com.evnovel.evnovel.announcements.data.remote

const val ANNOUNCEMENTS_ETAG_PREFS_KEY: String = "announcements_etag_v2"
