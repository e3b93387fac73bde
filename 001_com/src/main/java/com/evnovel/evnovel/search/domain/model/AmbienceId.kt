/*
 * Wraps an ambience identifier string in its own type, so it can't be passed where other string
 * IDs are expected.
 */
package com.evnovel.evnovel.search.domain.model

@JvmInline
value class AmbienceId(val value: String)
