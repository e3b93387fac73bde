package com.evnovel.evnovel.core.util

/** First value for a key matching [name] case-insensitively. */
fun Map<String, List<String>>.getIgnoreCase(name: String): String? =
    entries.firstOrNull { it.key.equals(name, ignoreCase = true) }?.value?.firstOrNull()
