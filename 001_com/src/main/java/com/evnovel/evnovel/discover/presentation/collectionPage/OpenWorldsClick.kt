/*
 * Click handler that always sends the same open-worlds intent, with no scene data attached.
 */
package com.evnovel.evnovel.discover.presentation.collectionPage

internal class OpenWorldsClick(
    private val onIntent: (CollectionPageIntent) -> Unit,
) : Function0<Unit> {
    override fun invoke() {
        onIntent(CollectionPageIntent.OnOpenWorldsClick)
    }
}
