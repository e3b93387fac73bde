package com.evnovel.evnovel.player.presentation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import org.koin.compose.viewmodel.koinViewModel

/**
 * The store holding the window's one [PlayerViewModel], which every mini player and the immersive
 * player share. Each nav entry has its own store for its other view models, so NavigationRoot
 * provides the window's store here; without a provider the current store is used.
 */
val LocalPlayerViewModelStoreOwner = staticCompositionLocalOf<ViewModelStoreOwner?> { null }

@Composable
fun playerViewModel(): PlayerViewModel =
    koinViewModel(viewModelStoreOwner = LocalPlayerViewModelStoreOwner.current ?: checkNotNull(LocalViewModelStoreOwner.current))
