/*
 * A stateless singleton callback that does nothing, for places that need a no-argument action.
 */
package com.evnovel.evnovel.library.presentation

internal data object EmptyAction : () -> Unit {
    override fun invoke() = Unit
}
