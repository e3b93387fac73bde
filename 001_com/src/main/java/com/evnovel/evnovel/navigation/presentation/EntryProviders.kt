/*
 * Builds the Navigation 3 entry provider that turns each NavKey into a NavEntry. It registers
 * every feature's entry builder and gives each one lambdas that turn its UI events into
 * NavigationRoute values. The feature entries only call the primitives the caller supplies: push
 * (onNavigate), back (onNavigateBack), pop-then-navigate (onNavigateWithPopBack) and route removal
 * (onRemoveFromBackStacks). Adding a scene to a playlist runs through addToPlaylist and
 * playlistAddSurfaceOf into the chooser. From there, newPlaylistFromChooser and the new-playlist
 * onCreated branch end the flow according to its PlaylistCreatedSource.
 */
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
    pendingDiscoverTabIndex: MutableState<Int?>,
    onShowAnnouncements: () -> Unit,
    onRevisitTutorial: () -> Unit,
    onRegisterScrollToTop: (NavKey, () -> Unit) -> Unit,
    onNavigateWithPopBack: (NavigationRoute) -> Unit,
    isPlaylistsEnabled: Boolean,
    currentRoute: () -> NavKey,
    onRemoveFromBackStacks: (NavigationRoute) -> Unit,
): (NavKey) -> NavEntry<NavKey> = entryProvider<NavKey> {
    // One add-to-playlist callback is built once and shared by Discover, Collection page, Library
    // and Search, so all four behave the same way. When playlists are disabled these screens
    // receive null rather than a lambda. currentRoute is passed as a function, so the surface
    // comes from the route at tap time, not from the route when this provider was built.
    val addToPlaylist = addToPlaylist(isPlaylistsEnabled, currentRoute, onNavigate)

    // The scroll-to-top callback is always registered under Discover with tab 0, whichever tab is
    // showing, so any lookup of that callback must use the same key. The caller owns the pending
    // tab state and passes in the same MutableState instance.
    discoverEntry(
        snackbarHostState = snackbarHostState,
        onSubscriptionClick = onSubscriptionClick,
        onNavigateToSearch = {
            onNavigate(NavigationRoute.Search)
        },
        onNavigateToAnnouncements = onShowAnnouncements,
        onNavigateToSceneDetail = { sceneId, initialTabIndex ->
            onNavigate(NavigationRoute.SceneDetail(sceneId, initialTabIndex))
        },
        onNavigateToSoundEffectDetail = { effectId ->
            onNavigate(NavigationRoute.SoundEffectDetail(effectId))
        },
        onNavigateToImmersivePlayer = {
            onNavigate(NavigationRoute.ImmersivePlayer)
        },
        onNavigateToAllCollections = {
            onNavigate(NavigationRoute.AllCollections)
        },
        onNavigateToCollection = { collectionId ->
            onNavigate(NavigationRoute.CollectionPage(collectionId, CollectionViewSource.DISCOVER_CAROUSEL))
        },
        onAddToPlaylist = addToPlaylist,
        pendingTabIndex = pendingDiscoverTabIndex,
        onScrollToTop = { callback ->
            onRegisterScrollToTop(NavigationRoute.Discover(tabIndex = 0), callback)
        },
    )

    // Collections opened from the full list carry ALL_COLLECTIONS as their view source, which sets
    // them apart from the DISCOVER_CAROUSEL source used by Discover.
    allCollectionsEntry(
        onNavigateBack = onNavigateBack,
        onNavigateToCollection = { collectionId ->
            onNavigate(NavigationRoute.CollectionPage(collectionId, CollectionViewSource.ALL_COLLECTIONS))
        },
        onNavigateToImmersivePlayer = {
            onNavigate(NavigationRoute.ImmersivePlayer)
        },
    )

    // This screen reports only a scene id, so scene detail opens at initial tab 0 from here,
    // unlike Discover, Library, Search and the player, which pass their own tab index.
    collectionPageEntry(
        snackbarHostState = snackbarHostState,
        onSubscriptionClick = onSubscriptionClick,
        onNavigateToSceneDetail = { sceneId ->
            onNavigate(NavigationRoute.SceneDetail(sceneId, 0))
        },
        onNavigateToImmersivePlayer = {
            onNavigate(NavigationRoute.ImmersivePlayer)
        },
        onNavigateBack = onNavigateBack,
        onAddToPlaylist = addToPlaylist,
    )

    // Library is the SHELF source for opening, creating and listing playlists. Its link to
    // Discover puts the requested tab index into the route itself instead of using the pending tab
    // state.
    libraryEntry(
        snackbarHostState = snackbarHostState,
        onSubscriptionClick = onSubscriptionClick,
        onNavigateToSearch = {
            onNavigate(NavigationRoute.Search)
        },
        onNavigateToDiscover = { tabIndex ->
            onNavigate(NavigationRoute.Discover(tabIndex))
        },
        onNavigateToAnnouncements = onShowAnnouncements,
        onNavigateToSceneDetail = { sceneId, initialTabIndex ->
            onNavigate(NavigationRoute.SceneDetail(sceneId, initialTabIndex))
        },
        onNavigateToSoundEffectDetail = { effectId ->
            onNavigate(NavigationRoute.SoundEffectDetail(effectId))
        },
        onNavigateToImmersivePlayer = {
            onNavigate(NavigationRoute.ImmersivePlayer)
        },
        onNavigateToPlaylist = { playlistId ->
            onNavigate(NavigationRoute.PlaylistPage(playlistId, PlaylistOpenedSource.SHELF))
        },
        onNavigateToNewPlaylist = {
            onNavigate(NavigationRoute.NewPlaylist(PlaylistCreatedSource.SHELF))
        },
        onNavigateToAllPlaylists = {
            onNavigate(NavigationRoute.AllPlaylists(AllPlaylistsOpenedSource.SHELF))
        },
        onAddToPlaylist = addToPlaylist,
        onScrollToTop = { callback ->
            onRegisterScrollToTop(NavigationRoute.Library, callback)
        },
    )

    // Code redemption and language settings are plain pushes with no arguments. Only the
    // email-login target depends on the platform, and that is checked each time the lambda runs.
    profileEntry(
        snackbarHostState = snackbarHostState,
        onSubscriptionClick = onSubscriptionClick,
        onNavigateToAnnouncements = onShowAnnouncements,
        onNavigateToEmailLogin = {
            // Desktop signs in through the handoff entry; other platforms use the in-app email login.
            val target = if (platform.isDesktop()) NavigationRoute.DesktopSignIn else NavigationRoute.EmailLogin
            onNavigate(target)
        },
        onNavigateToCodeRedemption = {
            onNavigate(NavigationRoute.CodeRedemption)
        },
        onNavigateToLanguageSettings = {
            onNavigate(NavigationRoute.LanguageSettings)
        },
        onRevisitTutorial = onRevisitTutorial,
        onScrollToTop = { callback ->
            onRegisterScrollToTop(NavigationRoute.Profile, callback)
        },
    )

    // Search hands over a wrapped playlist id, so .value unwraps it for PlaylistPage, which
    // Library and the all-playlists screen fill directly from their own playlistId.
    searchEntry(
        snackbarHostState = snackbarHostState,
        onSubscriptionClick = onSubscriptionClick,
        onNavigateBack = onNavigateBack,
        onNavigateToSceneDetail = { sceneId, initialTabIndex ->
            onNavigate(NavigationRoute.SceneDetail(sceneId, initialTabIndex))
        },
        onNavigateToSoundEffectDetail = { effectId ->
            onNavigate(NavigationRoute.SoundEffectDetail(effectId))
        },
        onNavigateToImmersivePlayer = {
            onNavigate(NavigationRoute.ImmersivePlayer)
        },
        onNavigateToPlaylistPage = { playlistId ->
            onNavigate(NavigationRoute.PlaylistPage(playlistId.value, PlaylistOpenedSource.SEARCH))
        },
        onAddToPlaylist = addToPlaylist,
    )

    // The player gets no add-to-playlist callback, which matches playlistAddSurfaceOf giving no
    // surface for player routes.
    immersivePlayerEntry(
        snackbarHostState = snackbarHostState,
        onSubscriptionClick = onSubscriptionClick,
        onNavigateBack = onNavigateBack,
        onNavigateToSceneDetail = { sceneId, initialTabIndex ->
            onNavigate(NavigationRoute.SceneDetail(sceneId, initialTabIndex))
        },
        onNavigateToProfile = {
            onNavigate(NavigationRoute.Profile)
        },
    )

    // Unlike every other player link in this provider, this one goes through onNavigateWithPopBack
    // instead of the plain onNavigate push.
    sceneDetailEntry(
        snackbarHostState = snackbarHostState,
        onSubscriptionClick = onSubscriptionClick,
        onNavigateBack = onNavigateBack,
        onNavigateToImmersivePlayer = {
            onNavigateWithPopBack(NavigationRoute.ImmersivePlayer)
        },
    )

    soundEffectDetailEntry(
        snackbarHostState = snackbarHostState,
        onSubscriptionClick = onSubscriptionClick,
        onNavigateBack = onNavigateBack,
    )

    // A successful login and a back press both call onNavigateBack, so after signing in the user
    // returns to the screen that opened login.
    emailLoginEntry(
        snackbarHostState = snackbarHostState,
        onNavigateBack = onNavigateBack,
        onLoginSuccess = onNavigateBack,
    )

    // The paywall, sign-in handoff and code redemption screens receive only a back action; no
    // route-building callbacks are handed to them here.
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

    // Routes opened from the all-playlists screen carry ALL_PLAYLISTS as their opened or created
    // source, matching the SHELF tags that Library uses.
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

    // After a scene is added, the chooser passes its route to onRemoveFromBackStacks instead of
    // calling onNavigateBack, so the chooser is taken off the back stacks by route.
    choosePlaylistEntry(
        onAdded = onRemoveFromBackStacks,
        onNewPlaylist = newPlaylistFromChooser(onRemoveFromBackStacks, onNavigate),
    )

    newPlaylistEntry(
        onCreated = { route, playlistId ->
            when (route.source) {
                // New playlists created from the shelf or the all-playlists screen pop the
                // new-playlist screen and open the created playlist's page, with a null opened
                // source.
                PlaylistCreatedSource.SHELF,
                PlaylistCreatedSource.ALL_PLAYLISTS,
                    -> onNavigateWithPopBack(NavigationRoute.PlaylistPage(playlistId.value, null))
                // A picker-started creation only removes its own route. The chooser was already
                // removed in newPlaylistFromChooser, so with both gone the stack falls back to the
                // screen beneath them.
                PlaylistCreatedSource.PICKER -> onRemoveFromBackStacks(route)
            }
        },
        onCancel = onNavigateBack,
    )

    // The playlist page can only go back or open AddScenes for the same playlist id.
    playlistPageEntry(
        onNavigateBack = onNavigateBack,
        onNavigateToAddScenes = { playlistId ->
            onNavigate(NavigationRoute.AddScenes(playlistId))
        },
    )

    // AddScenes receives only the snackbar host and a back action from this provider.
    addScenesEntry(
        snackbarHostState = snackbarHostState,
        onNavigateBack = onNavigateBack,
    )
}

/**
 * Handles "new playlist" from the chooser. It first removes the chooser route, then pushes
 * NewPlaylist with the PICKER source and a FirstScene built from the chooser's raw sceneId,
 * wrapped in SceneId, and its surface. Removing the chooser first means it is not left under the
 * new-playlist screen. It also means the surface worked out when the user tapped add is carried
 * through to creation.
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
 * Returns null when playlists are disabled, otherwise a lambda that opens the chooser. For
 * example, on the Search route, sceneId "s1" leads to onNavigate(ChoosePlaylist("s1", SEARCH)).
 */
fun addToPlaylist(
    isPlaylistsEnabled: Boolean,
    currentRoute: () -> NavKey,
    onNavigate: (NavigationRoute) -> Unit,
): ((String) -> Unit)? = if (isPlaylistsEnabled) {
    { sceneId ->
        val surface = playlistAddSurfaceOf(currentRoute())
        // currentRoute() is read again on every call, so the surface follows whichever route is
        // current when the user taps. When there is no surface, the call returns without
        // navigating.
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
    // Library and Search are matched by equality. Discover and CollectionPage are matched by type,
    // so every tab index or collection id maps to the same surface.
    NavigationRoute.Library -> PlaylistAddSurface.LIBRARY
    NavigationRoute.Search -> PlaylistAddSurface.SEARCH
    is NavigationRoute.Discover -> PlaylistAddSurface.DISCOVER
    is NavigationRoute.CollectionPage -> PlaylistAddSurface.COLLECTION_PAGE
    else -> null
}
