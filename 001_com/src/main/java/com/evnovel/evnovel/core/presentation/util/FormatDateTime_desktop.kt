package com.evnovel.evnovel.core.presentation.util

import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle
import java.util.Locale
import kotlinx.datetime.LocalDate
import kotlinx.datetime.toJavaLocalDate

/**
 * formatLocalizedDate passes a tag already narrowed to an app language. The medium date style is
 * the [LOCALIZED_DATE_SKELETON] ("yMMMd") form, since JDK 17 has no skeleton formatter.
 */
fun formatPlatformDate(date: LocalDate, languageTag: String): String =
    DateTimeFormatter.ofLocalizedDate(FormatStyle.MEDIUM)
        .withLocale(Locale.forLanguageTag(languageTag))
        .format(date.toJavaLocalDate())
