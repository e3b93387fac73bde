/*
 * Pairs a now-playing card's subject, title, subtitle and artwork URL with loaded artwork of
 * generic type A, which may be null. The of function copies those fields from a card.
 */
package com.evnovel.evnovel.nowPlaying.domain

data class ShownMetadata<A>(
    val subject: NowPlayingSubject,
    val title: NowPlayingTitle,
    val subtitle: NowPlayingSubtitle,
    val artworkUrl: String?,
    val artwork: A?,
) {
    companion object {
        fun <A> of(card: NowPlayingCard, artwork: A?): ShownMetadata<A> = ShownMetadata(
            subject = card.subject,
            title = card.title,
            subtitle = card.subtitle,
            artworkUrl = card.artworkUrl,
            artwork = artwork,
        )
    }
}
