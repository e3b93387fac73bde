package com.evnovel.evnovel.navigation.presentation

import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.MutableState
import androidx.navigation3.runtime.NavEntry
import androidx.navigation3.runtime.NavKey
import androidx.navigation3.runtime.entryProvider

import com.evnovel.evnovel.analytics.domain.AllPlaylistsOpenedSource
import com.evnovel.evnovel.analytics.domain.CollectionViewSource
import com.evnovel.evnovel.analytics.domain.PlaylistAddSurface
import com.evnovel.evnovel.analytics.domain.PlaylistCreatedSource
import com.evnovel.evnovel.analytics.domain.PlaylistOpenedSource
import com.evnovel.evnovel.auth.nav.signInHandoffEntry
import com.evnovel.evnovel.catalog.domain.models.SceneId
import com.evnovel.evnovel.codeRedemption.nav.codeRedemptionEntry
import com.evnovel.evnovel.core.util.platform.isDesktop
import com.evnovel.evnovel.core.util.platform.platform
import com.evnovel.evnovel.detail.nav.sceneDetailEntry
import com.evnovel.evnovel.detail.nav.soundEffectDetailEntry
import com.evnovel.evnovel.discover.nav.allCollectionsEntry
import com.evnovel.evnovel.discover.nav.collectionPageEntry
import com.evnovel.evnovel.discover.nav.discoverEntry
import com.evnovel.evnovel.language.nav.languageSettingsEntry
import com.evnovel.evnovel.library.nav.libraryEntry
import com.evnovel.evnovel.navigation.domain.NavigationRoute
import com.evnovel.evnovel.player.nav.immersivePlayerEntry
import com.evnovel.evnovel.playlists.domain.models.FirstScene
import com.evnovel.evnovel.playlists.nav.addScenesEntry
import com.evnovel.evnovel.playlists.nav.allPlaylistsEntry
import com.evnovel.evnovel.playlists.nav.choosePlaylistEntry
import com.evnovel.evnovel.playlists.nav.newPlaylistEntry
import com.evnovel.evnovel.playlists.nav.playlistPageEntry
import com.evnovel.evnovel.profile.nav.emailLoginEntry
import com.evnovel.evnovel.profile.nav.profileEntry
import com.evnovel.evnovel.search.nav.searchEntry
import com.evnovel.evnovel.subscription.nav.paywallEntry

/**
 * Navigation entry provider that wires each route to its feature entry.
 *
 * This keeps the mapping between [NavigationRoute] keys and feature-specific entries in one place.
 */
fun entryProviders(
    snackbarHostState: SnackbarHostState,
    onSubscriptionClick: () -> Unit,
    onNavigateBack: () -> Unit,
    onNavigate: (NavigationRoute) -> Unit,
    pendingDiscoverTabIndex: MutableState<Int>,
    onShowAnnouncements: () -> Unit,
    onRevisitTutorial: () -> Unit,
    onRegisterScrollToTop: (NavKey, () -> Unit) -> Unit,
    onNavigateWithPopBack: (NavigationRoute) -> Unit,
    isPlaylistsEnabled: Boolean,
    currentRoute: () -> NavKey,
    onRemoveFromBackStacks: (NavigationRoute) -> Unit,
): (NavKey) -> NavEntry<NavKey> = entryProvider<NavKey> {
    // Built once and shared by Discover, collection pages, Library and Search. The route is read
    // when the scene is added, not here, so the analytics surface is whichever route is current at
    // that moment.
    val addToPlaylist = addToPlaylist(isPlaylistsEnabled, currentRoute, onNavigate)

    discoverEntry(
        snackbarHostState = snackbarHostState,
        onSubscriptionClick = onSubscriptionClick,
        onSearchClick = {
            onNavigate(NavigationRoute.Search)
        },
        onAnnouncementsClick = onShowAnnouncements,
        onSceneClick = { sceneId, initialTabIndex ->
            onNavigate(NavigationRoute.SceneDetail(sceneId, initialTabIndex))
        },
        onSoundEffectClick = { effectId ->
            onNavigate(NavigationRoute.SoundEffectDetail(effectId))
        },
        onCurrentSceneClick = {
            onNavigate(NavigationRoute.ImmersivePlayer)
        },
        onSeeAllCollections = {
            onNavigate(NavigationRoute.AllCollections)
        },
        onCollectionClick = { collectionId ->
            onNavigate(NavigationRoute.CollectionPage(collectionId, CollectionViewSource.DISCOVER_CAROUSEL))
        },
        onAddToPlaylist = addToPlaylist,
        pendingTabIndex = pendingDiscoverTabIndex,
        onRegisterScrollToTop = { callback ->
            onRegisterScrollToTop(NavigationRoute.Discover(initialTabIndex = 0), callback)
        },
    )

    allCollectionsEntry(
        onNavigateBack = onNavigateBack,
        onCollectionClick = { collectionId ->
            onNavigate(NavigationRoute.CollectionPage(collectionId, CollectionViewSource.ALL_COLLECTIONS))
        },
        onCurrentSceneClick = {
            onNavigate(NavigationRoute.ImmersivePlayer)
        },
    )

    // Scenes opened from a collection page always start on tab 0.
    collectionPageEntry(
        snackbarHostState = snackbarHostState,
        onSubscriptionClick = onSubscriptionClick,
        onSceneClick = { sceneId ->
            onNavigate(NavigationRoute.SceneDetail(sceneId, 0))
        },
        onCurrentSceneClick = {
            onNavigate(NavigationRoute.ImmersivePlayer)
        },
        onBack = onNavigateBack,
        onAddToPlaylist = addToPlaylist,
    )

    libraryEntry(
        snackbarHostState = snackbarHostState,
        onSubscriptionClick = onSubscriptionClick,
        onSearchClick = {
            onNavigate(NavigationRoute.Search)
        },
        onViewAllStarterToolkit = { tabIndex ->
            onNavigate(NavigationRoute.Discover(tabIndex))
        },
        onAnnouncementsClick = onShowAnnouncements,
        onSceneClick = { sceneId, initialTabIndex ->
            onNavigate(NavigationRoute.SceneDetail(sceneId, initialTabIndex))
        },
        onSoundEffectClick = { effectId ->
            onNavigate(NavigationRoute.SoundEffectDetail(effectId))
        },
        onCurrentSceneClick = {
            onNavigate(NavigationRoute.ImmersivePlayer)
        },
        onOpenPlaylist = { playlistId ->
            onNavigate(NavigationRoute.PlaylistPage(playlistId, PlaylistOpenedSource.SHELF))
        },
        onCreatePlaylist = {
            onNavigate(NavigationRoute.NewPlaylist(PlaylistCreatedSource.SHELF))
        },
        onViewAllPlaylists = {
            onNavigate(NavigationRoute.AllPlaylists(AllPlaylistsOpenedSource.SHELF))
        },
        onAddToPlaylist = addToPlaylist,
        onRegisterScrollToTop = { callback ->
            onRegisterScrollToTop(NavigationRoute.Library, callback)
        },
    )

    profileEntry(
        snackbarHostState = snackbarHostState,
        onSubscriptionClick = onSubscriptionClick,
        onAnnouncementsClick = onShowAnnouncements,
        onSignInClick = {
            // Desktop signs in through the handoff entry; other platforms use the in-app email login.
            val target = if (platform.isDesktop) NavigationRoute.DesktopSignIn else NavigationRoute.EmailLogin
            onNavigate(target)
        },
        onCodeRedemptionClick = {
            onNavigate(NavigationRoute.CodeRedemption)
        },
        onLanguageSettingsClick = {
            onNavigate(NavigationRoute.LanguageSettings)
        },
        onRevisitTutorial = onRevisitTutorial,
        onRegisterScrollToTop = { callback ->
            onRegisterScrollToTop(NavigationRoute.Profile, callback)
        },
    )

    searchEntry(
        snackbarHostState = snackbarHostState,
        onSubscriptionClick = onSubscriptionClick,
        onBack = onNavigateBack,
        onSceneClick = { sceneId, initialTabIndex ->
            onNavigate(NavigationRoute.SceneDetail(sceneId, initialTabIndex))
        },
        onSoundEffectClick = { effectId ->
            onNavigate(NavigationRoute.SoundEffectDetail(effectId))
        },
        onCurrentSceneClick = {
            onNavigate(NavigationRoute.ImmersivePlayer)
        },
        onPlaylistClick = { playlistId ->
            onNavigate(NavigationRoute.PlaylistPage(playlistId.value, PlaylistOpenedSource.SEARCH))
        },
        onAddToPlaylist = addToPlaylist,
    )

    immersivePlayerEntry(
        snackbarHostState = snackbarHostState,
        onSubscriptionClick = onSubscriptionClick,
        onNavigateBack = onNavigateBack,
        onSceneSwitch = { sceneId, initialTabIndex ->
            onNavigate(NavigationRoute.SceneDetail(sceneId, initialTabIndex))
        },
        onCurrentSceneClick = {
            onNavigate(NavigationRoute.Profile)
        },
    )

    // Unlike the other screens, this uses onNavigateWithPopBack to open the player from a scene
    // detail page.
    sceneDetailEntry(
        snackbarHostState = snackbarHostState,
        onSubscriptionClick = onSubscriptionClick,
        onNavigateBack = onNavigateBack,
        onCurrentSceneClick = {
            onNavigateWithPopBack(NavigationRoute.ImmersivePlayer)
        },
    )

    soundEffectDetailEntry(
        snackbarHostState = snackbarHostState,
        onSubscriptionClick = onSubscriptionClick,
        onNavigateBack = onNavigateBack,
    )

    // A successful login just pops back to the screen that asked for sign-in.
    emailLoginEntry(
        snackbarHostState = snackbarHostState,
        onNavigateBack = onNavigateBack,
        onLoginSuccess = onNavigateBack,
    )

    paywallEntry(
        onNavigateBack = onNavigateBack,
    )

    signInHandoffEntry(
        onNavigateBack = onNavigateBack,
    )

    codeRedemptionEntry(
        onNavigateBack = onNavigateBack,
    )

    languageSettingsEntry(
        snackbarHostState = snackbarHostState,
        onNavigateBack = onNavigateBack,
    )

    allPlaylistsEntry(
        onNavigateBack = onNavigateBack,
        onNavigateToPlaylist = { playlistId ->
            onNavigate(NavigationRoute.PlaylistPage(playlistId, PlaylistOpenedSource.ALL_PLAYLISTS))
        },
        onNavigateToNewPlaylist = {
            onNavigate(NavigationRoute.NewPlaylist(PlaylistCreatedSource.ALL_PLAYLISTS))
        },
        onNavigateToImmersivePlayer = {
            onNavigate(NavigationRoute.ImmersivePlayer)
        },
    )

    // After saving, the chooser only removes its own route and does not open the playlist.
    choosePlaylistEntry(
        onAdded = onRemoveFromBackStacks,
        onNewPlaylist = newPlaylistFromChooser(onRemoveFromBackStacks, onNavigate),
    )

    // This when has no else branch. Adding a value to PlaylistCreatedSource stops compiling until
    // that value is handled here.
    newPlaylistEntry(
        onCreated = { route, playlistId ->
            when (route.source) {
                // When created from the shelf or the full list, the new-playlist screen is
                // replaced by the created playlist's page. The opened source is passed as null.
                PlaylistCreatedSource.SHELF,
                PlaylistCreatedSource.ALL_PLAYLISTS,
                    -> onNavigateWithPopBack(NavigationRoute.PlaylistPage(playlistId.value, null))
                // The picker already removed the chooser, so removing this route returns to the
                // screen where the scene was being added.
                PlaylistCreatedSource.PICKER -> onRemoveFromBackStacks(route)
            }
        },
        onCancel = onNavigateBack,
    )

    playlistPageEntry(
        onNavigateBack = onNavigateBack,
        onNavigateToAddScenes = { playlistId ->
            onNavigate(NavigationRoute.AddScenes(playlistId))
        },
    )

    addScenesEntry(
        snackbarHostState = snackbarHostState,
        onNavigateBack = onNavigateBack,
    )
}

/**
 * The chooser route is removed before NewPlaylist is pushed. Going back from the new playlist then
 * skips the chooser. The scene id and the chooser's surface travel in FirstScene so the new
 * playlist starts with that scene.
 */
fun newPlaylistFromChooser(
    onRemoveFromBackStacks: (NavigationRoute) -> Unit,
    onNavigate: (NavigationRoute) -> Unit,
): (NavigationRoute.ChoosePlaylist) -> Unit = { chooser ->
    onRemoveFromBackStacks(chooser)
    onNavigate(
        NavigationRoute.NewPlaylist(
            source = PlaylistCreatedSource.PICKER,
            firstScene = FirstScene(
                sceneId = SceneId(chooser.sceneId),
                surface = chooser.surface,
            ),
        ),
    )
}

/**
 * Returns null when playlists are disabled, so screens receive no add-to-playlist callback at all
 * rather than a no-op.
 */
fun addToPlaylist(
    isPlaylistsEnabled: Boolean,
    currentRoute: () -> NavKey,
    onNavigate: (NavigationRoute) -> Unit,
): ((String) -> Unit)? = if (isPlaylistsEnabled) {
    { sceneId ->
        val surface = playlistAddSurfaceOf(currentRoute())
        // On routes without a surface, such as the player or detail pages, the click is ignored
        // without any message.
        if (surface != null) onNavigate(NavigationRoute.ChoosePlaylist(sceneId, surface))
    }
} else {
    null
}

/**
 * Maps the current route to the analytics surface a Scene is added to a playlist from.
 * Other routes (player, detail pages) return `null`, so adding to a playlist does nothing there.
 */
fun playlistAddSurfaceOf(source: NavKey): PlaylistAddSurface? = when (source) {
    // Library and Search are matched by equality. Discover and CollectionPage carry arguments, so
    // they are matched by type.
    NavigationRoute.Library -> PlaylistAddSurface.LIBRARY
    NavigationRoute.Search -> PlaylistAddSurface.SEARCH
    is NavigationRoute.Discover -> PlaylistAddSurface.DISCOVER
    is NavigationRoute.CollectionPage -> PlaylistAddSurface.COLLECTION_PAGE
    else -> null
}
