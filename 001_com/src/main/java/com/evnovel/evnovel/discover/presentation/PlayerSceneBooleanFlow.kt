/*
 * Adapts a nullable player scene flow into a Boolean flow that emits true whenever a scene is
 * present and false for null.
 */
package com.evnovel.evnovel.discover.presentation

import com.evnovel.evnovel.player.domain.models.PlayerScene

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class PlayerSceneBooleanFlow(
    private val source: Flow<PlayerScene?>
) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        source.collect(PlayerSceneMapCollector(collector))
    }
}
