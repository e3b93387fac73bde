/*
 * Constructs a new IntensityDeduplicationTracker each time it is invoked, with no dependencies
 * taken from the scope.
 */
package com.evnovel.evnovel.player.di

import com.evnovel.evnovel.player.domain.IntensityDeduplicationTracker
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class IntensityDeduplicationTrackerSingle : (Scope, ParametersHolder) -> Any {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder,
    ): Any {
        return IntensityDeduplicationTracker()
    }
}
