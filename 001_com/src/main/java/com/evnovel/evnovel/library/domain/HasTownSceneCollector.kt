/*
 * Reduces each emitted scene list to one flag, true when the list holds the scene whose id is
 * FE_A_Town.
 */
package com.evnovel.evnovel.library.domain

import com.evnovel.evnovel.library.domain.models.LibraryScene

import kotlinx.coroutines.flow.FlowCollector

class HasTownSceneCollector(
    private val downstream: FlowCollector<Boolean>,
) : FlowCollector<List<LibraryScene>> {
    override suspend fun emit(value: List<LibraryScene>) {
        // An empty list emits false.
        downstream.emit(value.any { it.id == "FE_A_Town" })
    }
}
