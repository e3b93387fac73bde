package com.evnovel.evnovel.audioPlayer.domain

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update

class PreviewPlaybackPublisher {
    private data class Snapshot(
        val state: PlaybackState,
        val sceneId: String?,
        val generation: Int,
    )

    // Source de vérité unique du preview : état, scène et générationnel
    // (incrémenté à chaque begin()) évoluent ensemble dans un seul StateFlow.
    private val snapshot = MutableStateFlow(Snapshot(PlaybackState.IDLE, null, 0))

    /**
     * This filters out snapshot changes that only touch the scene or generation.
     */
    val playbackState: Flow<PlaybackState> = snapshot
        .map { it.state }
        .distinctUntilChanged()

    val activePreview: Flow<ActivePreview?> = snapshot
        .map { activePreview(it) }
        .distinctUntilChanged()

    /**
     * One-shot load failures. Kept separate from the snapshot so that errors are not sticky
     * state; if nothing is collecting this flow at emit time, the event is dropped.
     */
    private val _loadFailures = MutableSharedFlow<PreviewPlaybackError>(extraBufferCapacity = 1)
    val loadFailures: Flow<PreviewPlaybackError> = _loadFailures.asSharedFlow()

    val current: PlaybackState get() = snapshot.value.state

    val currentActivePreview: ActivePreview? get() = activePreview(snapshot.value)

    fun begin(sceneId: String) {
        // Only the scene and generation change here; the state is kept. A begin() during PLAYING
        // therefore yields a new ActivePreview at once, with the generation raised by one.
        snapshot.update { it.copy(sceneId = sceneId, generation = it.generation + 1) }
    }

    fun update(state: PlaybackState) {
        snapshot.update { it.copy(state = state) }
    }

    fun reportLoadFailure(error: PreviewPlaybackError) {
        // This never suspends. If no one is collecting, the error is dropped. If the single extra
        // slot is full, tryEmit returns false and the error is lost.
        _loadFailures.tryEmit(error)
    }

    private fun activePreview(snapshot: Snapshot): ActivePreview? = when (snapshot.state) {
        // PLAYING or FADING_OUT before any begin() has no scene, so this gives null.
        PlaybackState.PLAYING, PlaybackState.FADING_OUT -> snapshot.sceneId?.let {
            // The generation tells apart two back-to-back previews of the same scene, so
            // distinctUntilChanged still emits for the second one.
            ActivePreview(sceneId = it, generation = snapshot.generation, playbackState = snapshot.state)
        }

        PlaybackState.IDLE, PlaybackState.COMPLETED -> null
    }
}
