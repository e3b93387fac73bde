package com.evnovel.evnovel.ui.theme

import org.jetbrains.skiko.SystemTheme
import org.jetbrains.skiko.currentSystemTheme

/**
 * The default source: reads the system theme through Skiko.
 */
internal object SkikoSystemThemeSource : SystemThemeSource {
    /**
     * Every read asks Skiko again. Nothing is cached here.
     */
    override fun read(): SystemTheme = currentSystemTheme
}
