package com.evnovel.evnovel.library.presentation

/** Action that does nothing. */
internal data object NoOpAction : () -> Unit {
    /**
     * A single shared instance; being a data object gives it a readable toString.
     */
    override fun invoke() = Unit
}
