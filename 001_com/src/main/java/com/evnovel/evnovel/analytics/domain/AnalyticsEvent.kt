/*
 * Defines every analytics event the app can report, each as a subtype of one sealed class. Each
 * event carries a fixed snake_case event name and a flat map of parameters. Callers build an event
 * from domain values such as enums, ids and counts. The constructor turns those values into
 * strings, numbers and booleans once, so code that sends the event only needs eventName and
 * parameters. Events with no extra data are data objects and keep the base class's null
 * parameters, so anything that reads parameters has to handle null.
 */
package com.evnovel.evnovel.analytics.domain

import com.evnovel.evnovel.player.domain.MixPreset
import com.evnovel.evnovel.player.domain.models.AmbiencePlaybackLevel
import com.evnovel.evnovel.player.domain.models.MusicPillarState
import com.evnovel.evnovel.playlists.domain.PlaylistOrder
import com.evnovel.evnovel.tutorial.domain.TutorialStep

/**
 * Being sealed, every subtype is declared in this class, so a when over AnalyticsEvent elsewhere
 * can be exhaustive without an else branch. For the data classes, equals, hashCode and toString
 * are generated from the constructor properties only, not from eventName or parameters.
 */
sealed class AnalyticsEvent {
    /**
     * Each subtype assigns a string literal here, and no two subtypes in this class use the same
     * one, so the name alone identifies the event type.
     */
    abstract val eventName: String
    /**
     * Subtypes override this with an initialized val, and that initializer runs only after the
     * base constructor finishes. An init block in this base class that read parameters or
     * eventName would therefore see null for subclasses.
     */
    open val parameters: Map<String, Any>? = null

    data class SceneDownloadInitiated(
        val sceneId: String,
        val sceneName: String,
        val downloadSource: DownloadSource,
        val isPremium: Boolean
    ) : AnalyticsEvent() {
        override val eventName = "scene_download_initiated"
        /**
         * Built once when the event is constructed, from vals that cannot change afterwards, so
         * the map always matches the properties. The isPremium Boolean is stored boxed as Any, as
         * are the Int and Long values in other events.
         */
        override val parameters: Map<String, Any> = mapOf(
            "scene_id" to sceneId,
            "scene_name" to sceneName,
            "download_source" to downloadSource.paramValue,
            "is_premium" to isPremium
        )
    }

    /**
     * Sends exactly the same keys as SceneDownloadInitiated, so only eventName distinguishes a
     * retry from a first attempt.
     */
    data class SceneDownloadRetried(
        val sceneId: String,
        val sceneName: String,
        val downloadSource: DownloadSource,
        val isPremium: Boolean
    ) : AnalyticsEvent() {
        override val eventName = "scene_download_retried"
        override val parameters: Map<String, Any> = mapOf(
            "scene_id" to sceneId,
            "scene_name" to sceneName,
            "download_source" to downloadSource.paramValue,
            "is_premium" to isPremium
        )
    }

    /**
     * Same four-field shape as the scene download events; only the id and name keys carry the
     * ambience_ prefix instead of scene_.
     */
    data class AmbienceDownloadInitiated(
        val ambienceId: String,
        val ambienceName: String,
        val downloadSource: DownloadSource,
        val isPremium: Boolean
    ) : AnalyticsEvent() {
        override val eventName = "ambience_download_initiated"
        override val parameters: Map<String, Any> = mapOf(
            "ambience_id" to ambienceId,
            "ambience_name" to ambienceName,
            "download_source" to downloadSource.paramValue,
            "is_premium" to isPremium
        )
    }

    /**
     * Mirrors AmbienceDownloadInitiated key for key; only the event name differs.
     */
    data class AmbienceDownloadRetried(
        val ambienceId: String,
        val ambienceName: String,
        val downloadSource: DownloadSource,
        val isPremium: Boolean
    ) : AnalyticsEvent() {
        override val eventName = "ambience_download_retried"
        override val parameters: Map<String, Any> = mapOf(
            "ambience_id" to ambienceId,
            "ambience_name" to ambienceName,
            "download_source" to downloadSource.paramValue,
            "is_premium" to isPremium
        )
    }

    /**
     * Same shape again, with one_shot_ prefixed id and name keys.
     */
    data class OneShotDownloadInitiated(
        val oneShotId: String,
        val oneShotName: String,
        val downloadSource: DownloadSource,
        val isPremium: Boolean
    ) : AnalyticsEvent() {
        override val eventName = "one_shot_download_initiated"
        override val parameters: Map<String, Any> = mapOf(
            "one_shot_id" to oneShotId,
            "one_shot_name" to oneShotName,
            "download_source" to downloadSource.paramValue,
            "is_premium" to isPremium
        )
    }

    /**
     * Mirrors OneShotDownloadInitiated key for key; only the event name differs.
     */
    data class OneShotDownloadRetried(
        val oneShotId: String,
        val oneShotName: String,
        val downloadSource: DownloadSource,
        val isPremium: Boolean
    ) : AnalyticsEvent() {
        override val eventName = "one_shot_download_retried"
        override val parameters: Map<String, Any> = mapOf(
            "one_shot_id" to oneShotId,
            "one_shot_name" to oneShotName,
            "download_source" to downloadSource.paramValue,
            "is_premium" to isPremium
        )
    }

    data class ScenePreview(
        val sceneId: String,
        val sceneName: String,
        val previewSource: PreviewSource
    ) : AnalyticsEvent() {
        override val eventName = "scene_preview"
        /**
         * preview_source holds the PreviewSource value's paramValue, not the value itself, so what
         * is reported is whatever that property returns.
         */
        override val parameters: Map<String, Any> = mapOf(
            "scene_id" to sceneId,
            "scene_name" to sceneName,
            "preview_source" to previewSource.paramValue
        )
    }

    /**
     * All six counts are reported exactly as the caller computed them. Nothing here checks that
     * the final counts agree with the added and removed counts, or that they are non-negative.
     */
    data class SceneCustomization(
        val sceneId: String,
        val sceneName: String,
        val ambienceAddedCount: Int,
        val ambienceRemovedCount: Int,
        val oneShotAddedCount: Int,
        val oneShotRemovedCount: Int,
        val finalConfiguredAmbienceCount: Int,
        val finalConfiguredOneShotCount: Int
    ) : AnalyticsEvent() {
        override val eventName = "scene_customization"
        override val parameters: Map<String, Any> = mapOf(
            "scene_id" to sceneId,
            "scene_name" to sceneName,
            "ambience_added_count" to ambienceAddedCount,
            "ambience_removed_count" to ambienceRemovedCount,
            "one_shot_added_count" to oneShotAddedCount,
            "one_shot_removed_count" to oneShotRemovedCount,
            "final_configured_ambience_count" to finalConfiguredAmbienceCount,
            "final_configured_one_shot_count" to finalConfiguredOneShotCount
        )
    }

    data class TutorialStart(
        val source: TutorialStartSource,
        val isFirstTutorial: Boolean
    ) : AnalyticsEvent() {
        override val eventName = "tutorial_start"
        /**
         * The property is called source, but the key is tutorial_start_source, and the value is
         * its paramValue.
         */
        override val parameters: Map<String, Any> = mapOf(
            "tutorial_start_source" to source.paramValue,
            "is_first_tutorial" to isFirstTutorial
        )
    }

    data class TutorialCompletion(
        val isFirstTutorial: Boolean
    ) : AnalyticsEvent() {
        override val eventName = "tutorial_completion"
        override val parameters: Map<String, Any> = mapOf(
            "is_first_tutorial" to isFirstTutorial
        )
    }

    data class TutorialExit(
        val tutorialExitStep: TutorialStep
    ) : AnalyticsEvent() {
        override val eventName = "tutorial_exit"
        /**
         * Sends TutorialStep.name unchanged, without the lowercase() applied to pillar_state and
         * the other name-based values in this class. The reported text therefore follows that name
         * exactly, including its case.
         */
        override val parameters: Map<String, Any> = mapOf(
            "tutorial_exit_step" to tutorialExitStep.name
        )
    }

    /**
     * Carries no data, so parameters stays null, and as a data object its toString is just
     * TutorialSkip.
     */
    data object TutorialSkip : AnalyticsEvent() {
        override val eventName = "tutorial_skip"
    }

    data class ScenePillarStateChange(
        val sceneId: String,
        val selectedSceneName: String,
        val pillarState: MusicPillarState
    ) : AnalyticsEvent() {
        override val eventName = "scene_pillar_state_changed"
        /**
         * The selectedSceneName property is sent under the key scene_name, while OneShotPlay,
         * PartyEqChange and the other scene-scoped events send it as selected_scene_name. A state
         * whose name is SOME_STATE is reported as some_state.
         */
        override val parameters: Map<String, Any> = mapOf(
            "scene_id" to sceneId,
            "scene_name" to selectedSceneName,
            "pillar_state" to pillarState.name.lowercase()
        )
    }

    data class OneShotPlay(
        val oneShotId: String,
        val oneShotName: String,
        val sceneId: String,
        val selectedSceneName: String
    ) : AnalyticsEvent() {
        override val eventName = "one_shot_play"
        /**
         * Here the scene name keeps the selected_scene_name key, unlike ScenePillarStateChange.
         */
        override val parameters: Map<String, Any> = mapOf(
            "one_shot_id" to oneShotId,
            "one_shot_name" to oneShotName,
            "scene_id" to sceneId,
            "selected_scene_name" to selectedSceneName
        )
    }

    data class CollectionDownload(
        val collectionId: String,
        val collectionName: String,
        val sceneCount: Int,
        val downloadSizeBytes: Long
    ) : AnalyticsEvent() {
        override val eventName = "collection_download"
        /**
         * download_size_bytes stays a Long in the map, so a large size such as 3_000_000_000 is
         * not narrowed to Int.
         */
        override val parameters: Map<String, Any> = mapOf(
            "collection_id" to collectionId,
            "collection_name" to collectionName,
            "scene_count" to sceneCount,
            "download_size_bytes" to downloadSizeBytes
        )
    }

    data class MixPresetChange(
        val newPreset: MixPreset
    ) : AnalyticsEvent() {
        override val eventName = "mix_preset_change"
        /**
         * The preset is reported as its lowercased name, so renaming a MixPreset entry changes the
         * reported value.
         */
        override val parameters: Map<String, Any> = mapOf(
            "new_preset" to newPreset.name.lowercase()
        )
    }

    data class PartyEqChange(
        val sceneId: String,
        val selectedSceneName: String,
        val enabled: Boolean
    ) : AnalyticsEvent() {
        override val eventName = "party_eq_change"
        /**
         * The enabled property is reported under the key party_eq_enabled.
         */
        override val parameters: Map<String, Any> = mapOf(
            "scene_id" to sceneId,
            "selected_scene_name" to selectedSceneName,
            "party_eq_enabled" to enabled
        )
    }

    data class ResetDefaultAudioSettings(
        val sceneId: String,
        val selectedSceneName: String
    ) : AnalyticsEvent() {
        override val eventName = "reset_default_audio_settings"
        override val parameters: Map<String, Any> = mapOf(
            "scene_id" to sceneId,
            "selected_scene_name" to selectedSceneName
        )
    }

    data class AmbienceLevelChange(
        val ambienceId: String,
        val ambienceName: String,
        val sceneId: String,
        val selectedSceneName: String,
        val ambienceLevel: AmbiencePlaybackLevel,
        val timestamp: Long,
    ) : AnalyticsEvent() {
        override val eventName = "ambience_level_change"
        /**
         * The timestamp Long is passed through as given; its unit and clock are set by whoever
         * builds the event. ambience_level is the lowercased name of the playback level.
         */
        override val parameters: Map<String, Any> = mapOf(
            "ambience_id" to ambienceId,
            "ambience_name" to ambienceName,
            "scene_id" to sceneId,
            "selected_scene_name" to selectedSceneName,
            "ambience_level" to ambienceLevel.name.lowercase(),
            "timestamp" to timestamp,
        )
    }

    data class SfxCustomization(
        val sfxId: String,
        val sfxName: String,
        val sfxType: SfxType,
        val scenesAddedCount: Int,
        val scenesRemovedCount: Int,
        val finalConfiguredScenesCount: Int,
    ) : AnalyticsEvent() {
        override val eventName = "sfx_customization"
        /**
         * No type is declared here, so it is inferred from mapOf. Because the values mix String
         * and Int, the inferred type is Map<String, Any>, which satisfies the base declaration.
         */
        override val parameters = mapOf(
            "sfx_id" to sfxId,
            "sfx_name" to sfxName,
            "sfx_type" to sfxType.paramValue,
            "scenes_added_count" to scenesAddedCount,
            "scenes_removed_count" to scenesRemovedCount,
            "final_configured_scenes_count" to finalConfiguredScenesCount,
        )
    }

    data class IntensityChange(
        val sceneId: String,
        val selectedSceneName: String,
        val pillarState: MusicPillarState,
        val intensityLevel: Int,
    ) : AnalyticsEvent() {
        override val eventName = "intensity_change"
        override val parameters: Map<String, Any> = mapOf(
            "scene_id" to sceneId,
            "selected_scene_name" to selectedSceneName,
            "pillar_state" to pillarState.name.lowercase(),
            "intensity_level" to intensityLevel
        )
    }

    /**
     * Closes a session with aggregates computed by the caller. popularScene is sent as a plain
     * string alongside its own duration, and none of the durations or counts is checked against
     * the others.
     */
    data class SessionEnd(
        val sessionId: String,
        val sessionDurationSec: Long,
        val uniqueSceneCount: Int,
        val popularScene: String,
        val popularSceneDurationSec: Long,
        val audioPlayed: Boolean,
        val audioPlaybackDurationSec: Long,
        val scenePlayCount: Int,
        val oneShotTriggerCount: Int,
        val sessionNumber: Int
    ) : AnalyticsEvent() {
        override val eventName = "session_end"
        /**
         * Keys follow the property names in snake_case, with Long durations, Int counts and the
         * audioPlayed Boolean kept in their own types.
         */
        override val parameters = mapOf(
            "session_id" to sessionId,
            "session_duration_sec" to sessionDurationSec,
            "unique_scene_count" to uniqueSceneCount,
            "popular_scene" to popularScene,
            "popular_scene_duration_sec" to popularSceneDurationSec,
            "audio_played" to audioPlayed,
            "audio_playback_duration_sec" to audioPlaybackDurationSec,
            "scene_play_count" to scenePlayCount,
            "one_shot_trigger_count" to oneShotTriggerCount,
            "session_number" to sessionNumber
        )
    }

    /**
     * Carries no data, so parameters stays null.
     */
    data object LibraryRepairStarted : AnalyticsEvent() {
        override val eventName = "library_repair_started"
    }

    /**
     * Reports the queued totals as given. byteTotal is a Long, so totals above the Int range keep
     * their exact value.
     */
    data class LibraryRepairQueued(
        val fileCount: Int,
        val byteTotal: Long,
        val refreshCount: Int,
        val removeCount: Int,
    ) : AnalyticsEvent() {
        override val eventName = "library_repair_queued"
        override val parameters = mapOf(
            "file_count" to fileCount,
            "byte_total" to byteTotal,
            "refresh_count" to refreshCount,
            "remove_count" to removeCount,
        )
    }

    /**
     * Carries no data, so parameters stays null.
     */
    data object LibraryRepairNotNeeded : AnalyticsEvent() {
        override val eventName = "library_repair_not_needed"
    }

    /**
     * Carries no data, so parameters stays null.
     */
    data object LibraryRepairAlreadyInProgress : AnalyticsEvent() {
        override val eventName = "library_repair_already_in_progress"
    }

    /**
     * The only detail sent is which stage failed, taken from the stage's paramValue.
     */
    data class LibraryRepairFailed(
        val stage: LibraryRepairStage,
    ) : AnalyticsEvent() {
        override val eventName = "library_repair_failed"
        override val parameters = mapOf(
            "stage" to stage.paramValue,
        )
    }

    /**
     * Carries no data, so parameters stays null.
     */
    data object LibraryRepairCompleted : AnalyticsEvent() {
        override val eventName = "library_repair_completed"
    }

    /**
     * Summarises one scene within a session, linked by sessionId. The explore, combat and victory
     * durations and the change counts are passed in as measured by the caller, with no check that
     * they add up to sceneDurationSeconds.
     */
    data class SceneEnd(
        val sessionId: String,
        val sceneId: String,
        val sceneName: String,
        val endReason: SceneEndReason,
        val sceneDurationSeconds: Long,
        val exploreDurationSeconds: Long,
        val combatDurationSeconds: Long,
        val victoryDurationSeconds: Long,
        val victoryCount: Int,
        val oneShotPlayCount: Int,
        val intensityChangeCount: Int,
        val ambienceChangeCount: Int,
        val pillarChangeCount: Int,
    ) : AnalyticsEvent() {
        override val eventName = "scene_end"
        /**
         * Twelve keys are sent, each the snake_case form of its property; end_reason is the
         * paramValue of the reason.
         */
        override val parameters: Map<String, Any> = mapOf(
            "session_id" to sessionId,
            "scene_id" to sceneId,
            "scene_name" to sceneName,
            "end_reason" to endReason.paramValue,
            "scene_duration_seconds" to sceneDurationSeconds,
            "explore_duration_seconds" to exploreDurationSeconds,
            "combat_duration_seconds" to combatDurationSeconds,
            "victory_duration_seconds" to victoryDurationSeconds,
            "victory_count" to victoryCount,
            "one_shot_play_count" to oneShotPlayCount,
            "intensity_change_count" to intensityChangeCount,
            "ambience_change_count" to ambienceChangeCount,
            "pillar_change_count" to pillarChangeCount
        )
    }

    data class CollectionView(
        val collectionId: String,
        val collectionName: String,
        val source: CollectionViewSource
    ) : AnalyticsEvent() {
        override val eventName = "collection_view"
        /**
         * The key is just source and carries the CollectionViewSource paramValue.
         */
        override val parameters: Map<String, Any> = mapOf(
            "collection_id" to collectionId,
            "collection_name" to collectionName,
            "source" to source.paramValue
        )
    }

    data class PlaylistCreated(
        val source: PlaylistCreatedSource,
    ) : AnalyticsEvent() {
        override val eventName = "playlist_created"
        /**
         * Because the only value is a String, the inferred type here is Map<String, String>. It
         * still overrides the base's Map<String, Any>? because Map is covariant in its value type
         * and a non-null type is a subtype of its nullable form.
         */
        override val parameters = mapOf(
            "source" to source.paramValue,
        )
    }

    data class PlaylistOpened(
        val source: PlaylistOpenedSource,
    ) : AnalyticsEvent() {
        override val eventName = "playlist_opened"
        /**
         * Same single source key as PlaylistCreated, using the PlaylistOpenedSource paramValue.
         */
        override val parameters = mapOf(
            "source" to source.paramValue,
        )
    }

    data class AllPlaylistsOpened(
        val source: AllPlaylistsOpenedSource,
    ) : AnalyticsEvent() {
        override val eventName = "all_playlists_opened"
        /**
         * Same single source key, using the AllPlaylistsOpenedSource paramValue.
         */
        override val parameters = mapOf(
            "source" to source.paramValue,
        )
    }

    data class PlaylistsSortChanged(
        val order: PlaylistOrder,
    ) : AnalyticsEvent() {
        override val eventName = "playlists_sort_changed"
        override val parameters = mapOf(
            "sort" to when (order) {
                PlaylistOrder.RECENT -> "recent"
                PlaylistOrder.MOST_RECENTLY_PLAYED -> "last_played"
                PlaylistOrder.LAST_MODIFIED -> "last_modified"
                PlaylistOrder.A_TO_Z -> "a_to_z"
            },
        )
    }

    /**
     * created_playlist records whether the add also created the playlist it went into, alongside
     * the surface and target paramValues.
     */
    data class PlaylistEntriesAdded(
        val playlistId: String,
        val count: Int,
        val surface: PlaylistAddSurface,
        val target: PlaylistAddTarget,
        val createdPlaylist: Boolean,
    ) : AnalyticsEvent() {
        override val eventName = "playlist_entries_added"
        override val parameters = mapOf(
            "playlist_id" to playlistId,
            "count" to count,
            "surface" to surface.paramValue,
            "target" to target.paramValue,
            "created_playlist" to createdPlaylist,
        )
    }

    /**
     * Sends the same playlist_id, count and surface keys as PlaylistEntriesAdded, but no target
     * key. It uses deleted_playlist in place of created_playlist.
     */
    data class PlaylistEntriesAddUndone(
        val playlistId: String,
        val count: Int,
        val surface: PlaylistAddSurface,
        val deletedPlaylist: Boolean,
    ) : AnalyticsEvent() {
        override val eventName = "playlist_entries_add_undone"
        override val parameters = mapOf(
            "playlist_id" to playlistId,
            "count" to count,
            "surface" to surface.paramValue,
            "deleted_playlist" to deletedPlaylist,
        )
    }
}
