@file:JvmName("PlatformKt")

package com.evnovel.evnovel.core.util.platform

/**
 * Entries stay lowercase because isDesktop() lowercases platform before checking membership.
 */
private val DESKTOP_PLATFORMS = setOf("windows", "mac", "linux")

/**
 * Whether this platform is Desktop (Windows, Mac, or Linux).
 */
fun Platform.isDesktop(): Boolean = platform.lowercase() in DESKTOP_PLATFORMS

/** Whether this platform is iOS. */
fun Platform.isIos(): Boolean = platform.equals("iOS", true)
