/*
 * Enumerates the two SfxType kinds, each carrying a lowercase snake_case paramValue string.
 */
package com.evnovel.evnovel.analytics.domain

enum class SfxType(val paramValue: String) {
    AMBIENCE("ambience"),
    ONE_SHOT("one_shot"),
}
