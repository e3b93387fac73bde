package com.evnovel.evnovel.discover.presentation

import com.evnovel.evnovel.analytics.domain.DownloadSource
import com.evnovel.evnovel.catalog.domain.models.SceneCollection
import com.evnovel.evnovel.core.domain.filters.Filter
import com.evnovel.evnovel.core.presentation.model.SoundEffectToRemove

/**
 * Each group is its own sealed class, so a `when` can be exhaustive over one group or over all
 * intents. OnDemoModeFeatureClicked is the only intent outside a group.
 */
sealed class DiscoverIntent {

    // ── Filtering ─────────────────────────────────────────────────────────────

    sealed class Filtering : DiscoverIntent() {
        data class OnSelectTab(val index: Int) : Filtering()
        data class OnSelectSceneFilter(val filter: Filter) : Filtering()
        data class OnSelectAmbienceFilter(val filter: Filter) : Filtering()
        data class OnSelectOneShotFilter(val filter: Filter) : Filtering()
    }

    // ── Scenes ────────────────────────────────────────────────────────────────

    sealed class Scene : DiscoverIntent() {
        data class OnSelectScene(val sceneId: String) : Scene()
        data class OnPlayScenePreview(val sceneId: String) : Scene()
        /**
         * Carries no scene id, unlike the play intent, so it cannot name which preview to stop.
         */
        data object OnStopScenePreview : Scene()

        /** Adds an ambience to the currently active scene only. */
        data class AddAmbienceToCurrentScene(val ambienceId: String) : Scene()

        /** Adds an ambience to all scenes. */
        data class AddAmbienceToAllScenes(val ambienceId: String) : Scene()

        /** Adds a one-shot to the currently active scene only. */
        data class AddOneShotToCurrentScene(val oneShotId: String) : Scene()

        /** Adds a one-shot to all scenes. */
        data class AddOneShotToAllScenes(val oneShotId: String) : Scene()
    }

    // ── Downloads ─────────────────────────────────────────────────────────────

    sealed class Download : DiscoverIntent() {
        data class OnDownloadScene(val sceneId: String) : Download()

        data class OnDownloadSoundEffectClick(val soundEffectId: String) : Download()

        /**
         * Batch download of several scenes. [downloadSource] tags where the
         * download was started from.
         */
        data class OnDownloadBulkScenes(
            val sceneIds: List<String>,
            val onlyFree: Boolean = false,
            val downloadSource: DownloadSource,
            val collection: SceneCollection? = null,
        ) : Download()

        /**
         * Unlike the scene bulk intent, this has no collection field. downloadSource has no
         * default and must always be given.
         */
        data class OnDownloadBulkAmbiences(
            val soundEffectIds: List<String>,
            val onlyFree: Boolean = false,
            val downloadSource: DownloadSource,
        ) : Download()

        /**
         * Same shape as the ambience bulk intent. Only the class tells ambiences and one-shots
         * apart, since both carry soundEffectIds.
         */
        data class OnDownloadBulkOneShots(
            val soundEffectIds: List<String>,
            val onlyFree: Boolean = false,
            val downloadSource: DownloadSource,
        ) : Download()

        /**
         * Takes a plain itemId rather than a scene or sound-effect id, so one intent serves both
         * kinds.
         */
        data class OnCancelDownloadClick(val itemId: String) : Download()
        data class OnRetryDownloadClick(val itemId: String) : Download()
        data object OnClearDownloadQueueClick : Download()
    }

    // ── Dialogs ───────────────────────────────────────────────────────────────

    sealed class Dialog : DiscoverIntent() {
        data class OnShowRemoveSceneDialog(val sceneId: String) : Dialog()
        /**
         * Carries no scene id. The scene to remove is only named by the earlier
         * OnShowRemoveSceneDialog.
         */
        data object OnConfirmRemoveScene : Dialog()
        data object OnDismissRemoveDialog : Dialog()
        data class OnAlsoRemoveFromPlaylistsChange(val checked: Boolean) : Dialog()

        data class OnShowRemoveSoundEffectDialog(val soundEffect: SoundEffectToRemove) : Dialog()
        /**
         * Carries no sound effect. The one to remove is only given by the earlier
         * OnShowRemoveSoundEffectDialog.
         */
        data object OnConfirmRemoveSoundEffect : Dialog()
        data object OnDismissRemoveSoundEffectDialog : Dialog()
        data class OnAlsoRemoveSoundEffectFromPlaylistsChange(val checked: Boolean) : Dialog()

        data object OnDismissNoInternetDialog : Dialog()

        /** Dismisses the tutorial-update dialog. */
        data object OnDismissTutorialUpdateDialog : Dialog()

        data object OnDismissClearDownloadsDialog : Dialog()

        data object OnDismissLocationAmbienceDialog : Dialog()

        data object OnDismissUpdateDialog : Dialog()
        data object OnDismissMixedDownloadDialog : Dialog()

        /** User tapped "Update Inventory". */
        data object OnUpdateInventoryClick : Dialog()

        /** User tapped "Update Icon". */
        data object OnUpdateIconClick : Dialog()
    }

    // ── Tutorial ──────────────────────────────────────────────────────────────

    sealed class Tutorial : DiscoverIntent() {
        /** Updates the vertical center of the visible area. */
        data class OnUpdateVisibleCenterY(val value: Float) : Tutorial()
        /** Advance to the next step. */
        data object OnNextTutorialStep : Tutorial()
        /** Jump directly to [step]. */
        data class OnSetTutorialStep(val step: Int) : Tutorial()
        /** Show or hide the exit-confirmation dialog. */
        data class OnSetTutorialExitDialog(val showDialog: Boolean) : Tutorial()
        /** Exit the tutorial. */
        data object OnExitTutorial : Tutorial()
    }

    // ── Demo mode ─────────────────────────────────────────────────────────────

    /** User tapped a demo-mode feature. */
    data object OnDemoModeFeatureClicked : DiscoverIntent()
}
