package com.evnovel.evnovel.playlists.domain

import java.text.Collator

/**
 * JVM actual: locale-aware collation via the JDK's [Collator] at PRIMARY strength, so case and
 * accents are ignored.
 */
internal fun localizedTextOrder(): Comparator<String> {
    // getInstance takes the default locale at call time. A later locale change needs a new
    // comparator.
    val collator = Collator.getInstance().apply { strength = Collator.PRIMARY }
    return Comparator { a, b -> collator.compare(a, b) }
}
