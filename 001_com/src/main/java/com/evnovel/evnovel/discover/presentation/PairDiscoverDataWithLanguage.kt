package com.evnovel.evnovel.discover.presentation

import com.evnovel.evnovel.discover.domain.models.DiscoverData

/**
 * Объединяет данные [DiscoverData] с текущим тегом языка в пару для [DiscoverViewModel].
 */
private suspend fun pairDiscoverDataWithLanguage(
    discoverData: DiscoverData,
    languageTag: String,
): Pair<DiscoverData, String> = discoverData to languageTag
