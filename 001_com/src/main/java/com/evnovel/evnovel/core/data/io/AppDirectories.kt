package com.evnovel.evnovel.core.data.io

import kotlinx.io.files.Path
import kotlinx.io.files.SystemFileSystem

private const val APP_DIRECTORY_NAME = "evnovel"

private val osName: String get() = System.getProperty("os.name").orEmpty()
private val userHome: String get() = System.getProperty("user.home")

/** Per-user directory for the app's own files (preferences, database, sound banks); created on first use. */
fun appDataDirectory(): Path = when {
    osName.startsWith("Windows") -> Path(System.getenv("APPDATA") ?: "$userHome\\AppData\\Roaming", APP_DIRECTORY_NAME)
    osName.startsWith("Mac") -> Path(userHome, "Library", "Application Support", APP_DIRECTORY_NAME)
    else -> Path(xdgBaseDirectory("XDG_DATA_HOME") ?: "$userHome/.local/share", APP_DIRECTORY_NAME)
}.also { SystemFileSystem.createDirectories(it) }

/** Per-user directory for files the app can rebuild (image cache); created on first use. */
fun appCacheDirectory(): Path = when {
    osName.startsWith("Windows") -> Path(System.getenv("LOCALAPPDATA") ?: "$userHome\\AppData\\Local", APP_DIRECTORY_NAME, "cache")
    osName.startsWith("Mac") -> Path(userHome, "Library", "Caches", APP_DIRECTORY_NAME)
    else -> Path(xdgBaseDirectory("XDG_CACHE_HOME") ?: "$userHome/.cache", APP_DIRECTORY_NAME)
}.also { SystemFileSystem.createDirectories(it) }

/** An XDG base directory from [variable]; the spec ignores a value that isn't an absolute path. */
private fun xdgBaseDirectory(variable: String): String? = System.getenv(variable)?.takeIf { it.startsWith("/") }
