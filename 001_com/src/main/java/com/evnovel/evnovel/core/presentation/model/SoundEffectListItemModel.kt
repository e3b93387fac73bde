/*
 * Immutable sound effect entry: id, name, image URL, premium and downloaded flags.
 */
package com.evnovel.evnovel.core.presentation.model

data class SoundEffectListItemModel(
    val id: String,
    val name: String,
    val imageUrl: String,
    val isPremium: Boolean,
    val isDownloaded: Boolean,
)
