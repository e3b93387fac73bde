package com.evnovel.evnovel.ui.theme

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import org.jetbrains.skiko.SystemTheme

/**
 * A blocking reader of the current system theme, plus optional lifecycle and
 * scheduling hints.
 *
 * - [read] returns the current theme.
 * - [readContext] is the context [ProvideSystemTheme] polls [read] on
 *   (default: the caller's context).
 * - [seed] is the initial value (default: [read]).
 * - [prefetch] (default no-op) lets a source warm any host cache early.
 */
interface SystemThemeSource {
    fun read(): SystemTheme

    /**
     * With this empty default, flowOn changes nothing and polling reads run on the composition's
     * dispatcher.
     */
    val readContext: CoroutineContext
        get() = EmptyCoroutineContext

    /**
     * Called on first composition.
     */
    fun seed(): SystemTheme = read()

    fun prefetch() {}
}
