/*
 * Holds the display strings for the preview label and the app name.
 */
package com.evnovel.evnovel.nowPlaying.domain

data class NowPlayingLabels(
    val previewLabel: String,
    val appName: String
)
