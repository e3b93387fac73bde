package com.evnovel.evnovel.search.presentation.components

// Yields null for every item.
val OneShotResultsItemKey = { _: Any? -> null }
