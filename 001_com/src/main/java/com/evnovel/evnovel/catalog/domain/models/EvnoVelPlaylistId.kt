/*
 * Gives playlist ids their own type, usually compiled to a bare String.
 */
package com.evnovel.evnovel.catalog.domain.models

@JvmInline
value class EvnoVelPlaylistId(val value: String)
