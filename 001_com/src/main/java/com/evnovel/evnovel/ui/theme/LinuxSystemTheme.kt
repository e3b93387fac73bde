package com.evnovel.evnovel.ui.theme

import java.io.IOException
import java.util.concurrent.TimeUnit
import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import org.jetbrains.skiko.SystemTheme

private const val TAG = "LinuxSystemTheme"

internal const val MAX_LOGGED_OUTPUT = 200

/** Upper bound for each probe command. */
private val COMMAND_TIMEOUT = 1.toDuration(DurationUnit.SECONDS)

/** Shorter than [COMMAND_TIMEOUT] so dbus-send can report its own timeout before it is killed. */
private val DBUS_REPLY_TIMEOUT = 750.toDuration(DurationUnit.MILLISECONDS)

/** Wall-clock budget for reading a theme seed from the system. */
internal val SEED_BUDGET = 300.toDuration(DurationUnit.MILLISECONDS)

/** Reads the portal's `color-scheme` setting, waiting at most [DBUS_REPLY_TIMEOUT] for a reply. */
internal val PORTAL_COLOR_SCHEME_COMMAND =
  listOf(
    "dbus-send",
    "--session",
    "--print-reply=literal",
    "--reply-timeout=${DBUS_REPLY_TIMEOUT.inWholeMilliseconds}",
    "--dest=org.freedesktop.portal.Desktop",
    "/org/freedesktop/portal/desktop",
    "org.freedesktop.portal.Settings.Read",
    "string:org.freedesktop.appearance",
    "string:color-scheme",
  )

internal val GSETTINGS_COLOR_SCHEME_COMMAND =
  listOf("gsettings", "get", "org.gnome.desktop.interface", "color-scheme")

internal val GSETTINGS_GTK_THEME_COMMAND = listOf("gsettings", "get", "org.gnome.desktop.interface", "gtk-theme")

/**
 * Substrings searched for in dbus-send stderr. Any match means the portal exists but did not
 * answer in time.
 */
private val DBUS_TIMEOUT_ERRORS =
  listOf(
    "org.freedesktop.DBus.Error.NoReply",
    "org.freedesktop.DBus.Error.Timeout",
    "org.freedesktop.DBus.Error.TimedOut",
  )

/**
 * Takes the trailing number of a literal reply, so a reply ending in "uint32 1" yields "1". The $
 * anchor relies on the reply being trimmed first.
 */
private val PORTAL_UINT32 = Regex("""\buint32\s+(\d+)$""")

/**
 * Runs [command], returning [CommandResult.NotRunnable] when it cannot be started and
 * [CommandResult.Unfinished] when it does not finish within [timeout] or its output cannot be
 * read. The process is destroyed on every path once it has been started.
 */
fun runBoundedCommand(command: List<String>, timeout: Duration = COMMAND_TIMEOUT): CommandResult {
  // start() throws IOException when the command cannot be launched. Nothing is running then, so
  // there is nothing to destroy.
  val process =
    try {
      ProcessBuilder(command).start()
    } catch (e: IOException) {
      return CommandResult.NotRunnable
    }
  try {
    // These probes never write to stdin.
    process.outputStream.close()
    return if (process.waitFor(timeout.inWholeMilliseconds, TimeUnit.MILLISECONDS)) {
      CommandResult.Exited(
        exitCode = process.exitValue(),
        stdout = process.inputStream.use { it.readBytes().decodeToString() },
        stderr = process.errorStream.use { it.readBytes().decodeToString() },
      )
    } else {
      CommandResult.Unfinished
    }
  } catch (e: IOException) {
    // The output could not be read, so the outcome is treated as unknown.
    return CommandResult.Unfinished
  } catch (e: InterruptedException) {
    // Restores the interrupt flag that waitFor cleared, so callers still see the interruption.
    Thread.currentThread().interrupt()
    return CommandResult.Unfinished
  } finally {
    // Harmless if the process has already exited.
    process.destroyForcibly()
  }
}

/**
 * Keeps only the first stderr line, trimmed and capped at MAX_LOGGED_OUTPUT (200) characters.
 * Stdout is never logged.
 */
internal fun CommandResult.summary(): String =
  when (this) {
    is CommandResult.Exited ->
      "exit $exitCode: ${stderr.lineSequence().firstOrNull().orEmpty().trim().take(
        MAX_LOGGED_OUTPUT
      )}"
    CommandResult.Unfinished -> "dbus-send did not finish"
    CommandResult.NotRunnable -> "dbus-send could not start"
  }

/**
 * A command that could not start counts as absent, not silent.
 */
internal fun CommandResult.isPortalPresentButSilent(): Boolean =
  when (this) {
    CommandResult.Unfinished -> true
    is CommandResult.Exited -> DBUS_TIMEOUT_ERRORS.any { it in stderr }
    CommandResult.NotRunnable -> false
  }

/**
 * Null for a nonzero exit, a timeout, unreadable output or a command that could not start.
 */
internal fun CommandResult.stdoutIfSucceeded(): String? =
  (this as? CommandResult.Exited)?.takeIf { it.exitCode == 0 }?.stdout

/**
 * Parses the `org.freedesktop.appearance color-scheme` value (`0`=no preference,
 * `1`=prefer dark, `2`=prefer light). Maps no-preference to [SystemTheme.LIGHT]. Unparsable
 * input stays [SystemTheme.UNKNOWN].
 */
internal fun parsePortalColorScheme(reply: String): SystemTheme =
  when (PORTAL_UINT32.find(reply.trim())?.groupValues?.get(1)) {
    "1" -> SystemTheme.DARK
    "0",
    "2" -> SystemTheme.LIGHT

    else -> SystemTheme.UNKNOWN
  }

/**
 * Parses the `org.gnome.desktop.interface color-scheme` value (`default`, `prefer-light`,
 * `prefer-dark`). Unparsable input stays [SystemTheme.UNKNOWN].
 */
internal fun parseGsettingsColorScheme(output: String): SystemTheme =
  when (output.unquoteGsettings()) {
    "prefer-dark" -> SystemTheme.DARK
    "default",
    "prefer-light" -> SystemTheme.LIGHT

    else -> SystemTheme.UNKNOWN
  }

/**
 * Parses a gsettings theme name. Adwaita-dark, Adwaita:dark, HighContrast-dark, etc. all contain
 * "dark"; any other name resolves to light.
 */
internal fun parseGtkThemeName(output: String): SystemTheme =
  if (output.unquoteGsettings().contains("dark", ignoreCase = true)) {
    SystemTheme.DARK
  } else {
    // Empty or unrecognised output also lands here, so this parser never yields UNKNOWN.
    SystemTheme.LIGHT
  }

/**
 * Strips the single quotes gsettings prints around strings, so 'prefer-dark' becomes prefer-dark.
 * A value without a quote at both ends is only trimmed.
 */
private fun String.unquoteGsettings() = trim().removeSurrounding("'")
