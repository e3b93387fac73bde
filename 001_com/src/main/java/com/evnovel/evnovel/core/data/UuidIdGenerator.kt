/*
 * Produces each new id as the text form of a freshly generated random UUID.
 */
package com.evnovel.evnovel.core.data

import com.evnovel.evnovel.core.domain.IdGenerator

import kotlin.uuid.ExperimentalUuidApi
import kotlin.uuid.Uuid

@OptIn(ExperimentalUuidApi::class)
class UuidIdGenerator: IdGenerator {
    override fun newId(): String {
        return Uuid.random().toString()
    }
}
