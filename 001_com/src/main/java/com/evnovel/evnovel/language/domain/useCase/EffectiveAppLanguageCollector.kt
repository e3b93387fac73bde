/*
 * Adapts a collector of language tags into one of AppLanguage values, converting each incoming tag
 * before forwarding it downstream.
 */
package com.evnovel.evnovel.language.domain.useCase

import com.evnovel.evnovel.language.domain.AppLanguage

import kotlinx.coroutines.flow.FlowCollector

class EffectiveAppLanguageCollector(
    private val downstream: FlowCollector<AppLanguage>,
) : FlowCollector<String> {
    // Unknown tags fall back to English.
    override suspend fun emit(value: String) {
        downstream.emit(AppLanguage.fromTag(value) ?: AppLanguage.ENGLISH)
    }
}
