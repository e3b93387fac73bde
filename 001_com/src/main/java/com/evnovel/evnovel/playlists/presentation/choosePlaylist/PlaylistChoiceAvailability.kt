/*
 * States a playlist choice can be shown in when a user picks one.
 */
package com.evnovel.evnovel.playlists.presentation.choosePlaylist

enum class PlaylistChoiceAvailability { AVAILABLE, FULL, NEEDS_APP_UPDATE }
