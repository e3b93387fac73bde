/*
 * Passes each items/language pair to the action, together with whether the tag differs from the
 * one before, keeping the last tag in a shared Ref.
 */
package com.evnovel.evnovel.library.presentation

import kotlin.jvm.internal.Ref

import kotlinx.coroutines.flow.FlowCollector

internal class LanguageChangeCollector<T>(
    private val previousLanguageTag: Ref.ObjectRef<String?>,
    private val action: suspend (T, String, Boolean) -> Unit
) : FlowCollector<Pair<T, String>> {
    override suspend fun emit(pair: Pair<T, String>) {
        val (items, languageTag) = pair
        // The first emission never counts as a change: null then "en" gives false, and "en" then
        // "de" gives true.
        val languageChanged = previousLanguageTag.element != null &&
            previousLanguageTag.element != languageTag
        previousLanguageTag.element = languageTag
        action(items, languageTag, languageChanged)
    }
}
