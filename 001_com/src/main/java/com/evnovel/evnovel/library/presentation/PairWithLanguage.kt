/*
 * Bundles items with a language tag into the pair shape LanguageChangeCollector consumes.
 */
package com.evnovel.evnovel.library.presentation

internal fun <T> pairWithLanguage(items: T, languageTag: String): Pair<T, String> {
    return items to languageTag
}
