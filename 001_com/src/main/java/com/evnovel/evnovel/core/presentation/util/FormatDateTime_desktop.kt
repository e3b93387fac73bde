package com.evnovel.evnovel.core.presentation.util

import java.time.format.DateTimeFormatter
import java.util.Locale
import kotlinx.datetime.LocalDate
import kotlinx.datetime.toJavaLocalDate

/**
 * formatLocalizedDate passes a tag already narrowed to an app language.
 */
fun formatPlatformDate(date: LocalDate, languageTag: String): String =
    DateTimeFormatter.ofLocalizedPattern(LOCALIZED_DATE_SKELETON)
        .withLocale(Locale.forLanguageTag(languageTag))
        .format(date.toJavaLocalDate())
