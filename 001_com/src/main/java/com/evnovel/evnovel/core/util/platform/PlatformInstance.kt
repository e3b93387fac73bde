package com.evnovel.evnovel.core.util.platform

/** The platform this process runs on. */
val platform: Platform = getPlatform()
