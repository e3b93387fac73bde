/*
 * Turns an ISO 8601 instant string or an Instant into a date-only string in the current app
 * language, cached in Compose for each input and language. A string that fails to parse is logged
 * and returned as INVALID_FORMAT, and the string composable then shows an empty string.
 */
package com.evnovel.evnovel.core.presentation.util

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.evnovel.evnovel.core.domain.CoreError
import com.evnovel.evnovel.core.domain.util.Result
import com.evnovel.evnovel.core.presentation.localization.LocalAppLocale
import com.evnovel.evnovel.language.domain.AppLanguage
import com.evnovel.evnovel.logging.AppLogger
import kotlin.time.Instant
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toLocalDateTime

const val LOCALIZED_DATE_SKELETON = "yMMMd"

fun formatDateTime(dateTime: String, languageTag: String): Result<String, CoreError> {
    return try {
        Result.Success(
            formatLocalizedDate(Instant.parse(dateTime), languageTag)
        )
    } catch (e: IllegalArgumentException) {
        AppLogger.w("FormatDateTime", "Invalid date format for input: $dateTime", e)
        Result.Error(CoreError.INVALID_FORMAT)
    }
}

@Composable
fun rememberFormattedDate(dateTime: String): String {
    val languageTag = LocalAppLocale.current
    // Keying on the language as well makes a locale switch reformat the same date.
    return remember(dateTime, languageTag) {
        when (val result = formatDateTime(dateTime, languageTag)) {
            is Result.Success -> result.data
            is Result.Error -> ""
        }
    }
}

@Composable
fun rememberFormattedDate(instant: Instant): String {
    val languageTag = LocalAppLocale.current
    return remember(instant, languageTag) {
        formatLocalizedDate(instant, languageTag)
    }
}

fun formatLocalizedDate(instant: Instant, languageTag: String): String {
    // The device time zone picks the day, so an instant late in the UTC day can show as the next
    // day in zones east of UTC.
    val date = instant.toLocalDateTime(TimeZone.currentSystemDefault()).date
    return formatPlatformDate(date, supportedLanguageTag(languageTag))
}

// Falls back to English when the tag is not one of the app's languages.
private fun supportedLanguageTag(languageTag: String): String =
    if (AppLanguage.fromTag(languageTag) != null) languageTag else AppLanguage.ENGLISH.tag
