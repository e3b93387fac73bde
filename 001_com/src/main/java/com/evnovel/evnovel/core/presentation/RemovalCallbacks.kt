package com.evnovel.evnovel.core.presentation

/**
 * UI callbacks used while removing content.
 *
 * @property onBusyChange defaults to a no-op.
 */
class RemovalCallbacks(
    val onSpinnerChange: (Boolean) -> Unit,
    val onMessage: (String) -> Unit,
    val onBusyChange: (Boolean) -> Unit = {},
)
