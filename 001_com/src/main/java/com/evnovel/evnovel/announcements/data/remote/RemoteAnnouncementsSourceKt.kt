/*
 * Private location constants; the path already ends with a slash before the file name.
 */
package com.evnovel.evnovel.announcements.data.remote

private const val ANNOUNCEMENTS_PATH = "avalir/announcements/"

private const val ANNOUNCEMENTS_FILE_NAME = "announcements.json"
