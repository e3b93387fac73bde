package com.evnovel.evnovel.ui.theme

/**
 * How a Linux system theme read was answered. Degraded outcomes are logged as warnings,
 * the others as debug messages.
 */
internal enum class ReadOutcome(
    val isDegraded: Boolean,
) {
    PORTAL(false),
    /**
     * Yields UNKNOWN but is logged as debug, not as a warning.
     */
    PORTAL_SILENT(false),

    /** The portal replied, but the reply could not be parsed. */
    PORTAL_UNREADABLE(true),
    GSETTINGS_COLOR_SCHEME(false),
    GSETTINGS_GTK_THEME(false),

    /** Neither the portal nor gsettings gave an answer. */
    NO_ANSWER(true),
}
