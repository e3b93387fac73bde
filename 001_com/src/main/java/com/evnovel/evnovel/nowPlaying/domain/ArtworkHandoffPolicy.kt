package com.evnovel.evnovel.nowPlaying.domain

/**
 * Decides whether a changed card may update immediately or must briefly wait for artwork.
 */
object ArtworkHandoffPolicy {
    /**
     * Shown with no comparison against a clock here; callers report expiry through hasHoldExpired.
     */
    const val HOLD_TIMEOUT_MS: Long = 500L

    sealed interface Decision<out A> {
        /** Show the newly decided metadata together with its artwork. */
        data class Show<A>(val metadata: ShownMetadata<A>) : Decision<A>
        /** The latest card already matches what is shown. */
        data object Unchanged : Decision<Nothing>
        /** Keep the previous metadata for a bounded time while the new artwork is loading. */
        data object Hold : Decision<Nothing>
    }

    fun <A> decide(
        shown: ShownMetadata<A>?,
        card: NowPlayingCard,
        loadedArtwork: A?,
        hasArtworkFailed: Boolean,
        hasHoldExpired: Boolean
    ): Decision<A> {
        val target = ShownMetadata.of(card, loadedArtwork)
        // A scene with no artwork URL counts as settled at once. A preview without a URL does not,
        // so it holds until loaded, failed or expired.
        val artworkSettled = loadedArtwork != null ||
            hasArtworkFailed ||
            (card.artworkUrl == null && card.subject is NowPlayingSubject.Scene)
        return when {
            // The target includes the loaded artwork, so an artwork arrival alone is a change.
            target == shown -> Decision.Unchanged
            // Preserve old metadata and artwork together for a brief bounded frame.
            shown != null && !artworkSettled && !hasHoldExpired -> Decision.Hold
            // Replaces metadata and artwork together, including resolved/failed/none.
            else -> Decision.Show(target)
        }
    }
}
