/*
 * Wraps handleIntent in a no-argument callback that sends SearchIntent.StopScenePreview, which
 * carries no item id.
 */
package com.evnovel.evnovel.search.presentation.components

import com.evnovel.evnovel.search.presentation.SearchIntent

private class StopScenePreviewClick(
    private val handleIntent: (SearchIntent) -> Unit,
) : () -> Unit {
    override fun invoke() = handleIntent(SearchIntent.StopScenePreview)
}
