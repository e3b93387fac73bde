/*
 * Supplies the desktop Platform, creating a new DesktopPlatform on each call.
 */
@file:JvmName("Platform_desktopKt")

package com.evnovel.evnovel.core.util.platform

fun getPlatform(): Platform = DesktopPlatform()
