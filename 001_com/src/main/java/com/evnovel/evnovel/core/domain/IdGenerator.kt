package com.evnovel.evnovel.core.domain

/**
 * Generator of unique entity identifiers.
 */
interface IdGenerator {
    /** Returns a new unique id, formatted ready to use as an entity id. */
    fun newId(): String
}
