package com.evnovel.evnovel.ui.theme

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.getValue
import androidx.compose.runtime.produceState
import androidx.compose.runtime.remember
import androidx.compose.ui.LocalSystemTheme
import com.evnovel.evnovel.core.util.platform.getPlatform
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import org.jetbrains.skiko.SystemTheme
import org.jetbrains.skiko.currentSystemTheme
import kotlin.time.Duration
import kotlin.time.Duration.Companion.seconds

/** The theme source for this host, once, at process level. */
private val hostSystemThemeSource: SystemThemeSource =
    if (getPlatform().platform == "Linux") LinuxSystemThemeSource() else SkikoSystemThemeSource

/** Best-effort cache warm-up; see [SystemThemeSource.prefetch]. */
fun prefetchSystemTheme() = hostSystemThemeSource.prefetch()

/**
 * Provides the host's system color scheme to the composition via
 * [LocalSystemTheme], tracking changes live.
 *
 * The initial value is the source's [SystemThemeSource.seed], remembered once;
 * afterwards the value follows [systemThemeFlow] polling the source.
 */
@Composable
fun ProvideSystemTheme(content: @Composable () -> Unit) {
    val source = hostSystemThemeSource
    // Remembered so a possibly blocking seed read runs only on first composition, not on every
    // recomposition.
    val theme = remember { source.seed() }
    // No keys, so polling starts once and is cancelled when this leaves the composition.
    val systemTheme by produceState(theme) {
        // Reads run on the source's read context.
        systemThemeFlow(source::read).flowOn(source.readContext).collect { value = it }
    }
    CompositionLocalProvider(
        LocalSystemTheme provides systemTheme.toComposeSystemTheme(),
        content = content,
    )
}

/**
 * Polls [read] every [interval] and emits only genuine changes — the raw
 * signal behind [ProvideSystemTheme]:
 *
 * - The default [read] is Skiko's [currentSystemTheme].
 * - [SystemTheme.UNKNOWN] reports aren't emitted, so an unknown reading never
 *   replaces the current light/dark value.
 */
fun systemThemeFlow(
    read: () -> SystemTheme = { currentSystemTheme },
    interval: Duration = 2.seconds,
): Flow<SystemTheme> =
    flow {
            // Runs until the collector is cancelled.
            while (true) {
                // The first read happens before any delay, so the seed is rechecked at once rather
                // than after one interval.
                emit(read())
                delay(interval)
            }
        }
        .filter { it != SystemTheme.UNKNOWN }
        .distinctUntilChanged()

private fun SystemTheme.toComposeSystemTheme(): androidx.compose.ui.SystemTheme =
    when (this) {
        SystemTheme.LIGHT -> androidx.compose.ui.SystemTheme.Light
        SystemTheme.DARK -> androidx.compose.ui.SystemTheme.Dark
        // Reachable only through the seed, since the flow drops UNKNOWN readings.
        SystemTheme.UNKNOWN -> androidx.compose.ui.SystemTheme.Unknown
    }
