/*
 * Defines each app destination as a serializable navigation key, so a back stack of these routes
 * can be saved and restored. Each route carries only the arguments its screen needs, often
 * including the analytics source or surface that opened it. The sealed hierarchy lets navigation
 * code handle every destination exhaustively. NewPlaylist alone hides its stored fields behind a
 * public constructor and a derived property.
 */
package com.evnovel.evnovel.navigation.domain

import androidx.navigation3.runtime.NavKey
import com.evnovel.evnovel.analytics.domain.AllPlaylistsOpenedSource
import com.evnovel.evnovel.analytics.domain.CollectionViewSource
import com.evnovel.evnovel.analytics.domain.PlaylistAddSurface
import com.evnovel.evnovel.analytics.domain.PlaylistCreatedSource
import com.evnovel.evnovel.analytics.domain.PlaylistOpenedSource
import com.evnovel.evnovel.catalog.domain.models.SceneId
import com.evnovel.evnovel.playlists.domain.models.FirstScene
import kotlinx.serialization.Serializable

/**
 * Marking the sealed parent serializable lets kotlinx.serialization encode any subtype
 * polymorphically through the sealed hierarchy.
 */
@Serializable
sealed interface NavigationRoute : NavKey {
    @Serializable
    data class Discover(val tabIndex: Int) : NavigationRoute

    @Serializable
    data object AllCollections : NavigationRoute

    @Serializable
    data class CollectionPage(val collectionId: String, val source: CollectionViewSource) : NavigationRoute

    @Serializable
    data object Profile : NavigationRoute

    @Serializable
    data object Search : NavigationRoute

    @Serializable
    data object ImmersivePlayer : NavigationRoute

    @Serializable
    data class SceneDetail(val sceneId: String, val editTabIndex: Int) : NavigationRoute

    @Serializable
    data class SoundEffectDetail(val effectId: String) : NavigationRoute

    @Serializable
    data object EmailLogin : NavigationRoute

    @Serializable
    data object DesktopSignIn : NavigationRoute

    @Serializable
    data object Paywall : NavigationRoute

    @Serializable
    data object CodeRedemption : NavigationRoute

    @Serializable
    data object LanguageSettings : NavigationRoute

    @Serializable
    data class ChoosePlaylist(val sceneId: String, val surface: PlaylistAddSurface) : NavigationRoute

    /**
     * The primary constructor is private, so callers pass a FirstScene, while the serialized
     * fields stay a raw scene id string plus a surface.
     */
    @Serializable
    data class NewPlaylist private constructor(
        val source: PlaylistCreatedSource,
        private val addSceneId: String? = null,
        private val surface: PlaylistAddSurface? = null,
    ) : NavigationRoute {
        /**
         * A null firstScene stores both fields as null, which firstScene later reads back as null.
         */
        constructor(source: PlaylistCreatedSource, firstScene: FirstScene? = null) : this(
            source = source,
            addSceneId = firstScene?.sceneId?.value,
            surface = firstScene?.surface,
        )

        /**
         * This is a computed getter with no backing field, so it isn't serialized. For example,
         * FirstScene(SceneId("a"), s) is stored as "a" and s, then rebuilt here. It returns null
         * if either field is missing.
         */
        val firstScene: FirstScene?
            get() = if (addSceneId != null && surface != null) FirstScene(SceneId(addSceneId), surface) else null
    }

    /**
     * chapterId defaults to null, so a route can name only the playlist.
     */
    @Serializable
    data class AddScenes(val playlistId: String, val chapterId: String? = null) : NavigationRoute

    @Serializable
    data class AllPlaylists(val source: AllPlaylistsOpenedSource) : NavigationRoute

    /**
     * source is nullable but has no default, so each caller must pass it, even when the value is
     * null.
     */
    @Serializable
    data class PlaylistPage(val playlistId: String, val source: PlaylistOpenedSource?) : NavigationRoute

    @Serializable
    data object Library : NavigationRoute
}
