/*
 * Builds the Now Playing card from scene, playback and preview state. card picks which source owns
 * the card: a playing preview comes first, then the scene, and with neither it returns null.
 * previewCard and sceneCard each map one source into a NowPlayingCard. The object keeps no state,
 * so calls need no order.
 */
package com.evnovel.evnovel.nowPlaying.domain

import com.evnovel.evnovel.audioPlayer.domain.ActivePreview
import com.evnovel.evnovel.audioPlayer.domain.PlaybackState as AudioPlaybackState
import com.evnovel.evnovel.player.domain.models.PlaybackState
import com.evnovel.evnovel.player.domain.models.PlayerScene

object NowPlayingCardPolicy {

    /**
     * A playing preview owns the card. Otherwise the current scene owns the
     * card, and with neither there is no card.
     */
    fun card(
        scene: PlayerScene?,
        playback: PlaybackState,
        isSceneAudible: Boolean,
        preview: ActivePreview?,
        previewScene: PreviewSceneInfo?
    ): NowPlayingCard? = when {
        // A preview owns the card only while it is PLAYING. A paused or stopped preview falls
        // through to the scene card.
        preview != null && preview.playbackState == AudioPlaybackState.PLAYING ->
            previewCard(preview, previewScene)

        // Transport stays enabled on the scene card while RenderingPolicy reports the preview
        // audible, even when the scene itself is silent.
        scene != null -> sceneCard(
            scene = scene,
            playback = playback,
            isSceneAudible = isSceneAudible,
            isPreviewAudible = preview != null && RenderingPolicy.isPreviewAudible(preview.playbackState)
        )

        else -> null
    }

    /**
     * This path runs only for a PLAYING preview, so all three playing flags are fixed to true. If
     * the scene info is missing or belongs to another sceneId, the title falls back to AppName and
     * the artwork to null.
     */
    private fun previewCard(
        preview: ActivePreview,
        previewScene: PreviewSceneInfo?
    ): NowPlayingCard {
        // Only use scene info that belongs to the active preview.
        val validScene = previewScene?.takeIf { it.sceneId == preview.sceneId }

        return NowPlayingCard(
            subject = NowPlayingSubject.Preview(preview.sceneId, preview.generation),
            title = validScene?.name?.let(NowPlayingTitle::Named)
                ?: NowPlayingTitle.AppName,
            subtitle = NowPlayingSubtitle.PreviewLabel,
            artworkUrl = validScene?.artworkUrl,
            isAudiblyPlaying = true,
            isDeclaredPlaying = true,
            isTransportEnabled = true
        )
    }

    /**
     * Example: with PLAY and a silent scene, isDeclaredPlaying is true and isAudiblyPlaying is
     * false. A blank collectionName falls back to the AppName subtitle.
     */
    private fun sceneCard(
        scene: PlayerScene,
        playback: PlaybackState,
        isSceneAudible: Boolean,
        isPreviewAudible: Boolean
    ): NowPlayingCard = NowPlayingCard(
        subject = NowPlayingSubject.Scene(scene.id),
        title = NowPlayingTitle.Named(scene.name),
        subtitle = scene.collectionName
            .takeIf { it.isNotBlank() }
            ?.let(NowPlayingSubtitle::Collection)
            ?: NowPlayingSubtitle.AppName,
        artworkUrl = scene.sceneImageUrl,
        isAudiblyPlaying = playback == PlaybackState.PLAY && isSceneAudible,
        isDeclaredPlaying = playback == PlaybackState.PLAY,
        isTransportEnabled = isSceneAudible || isPreviewAudible
    )
}
