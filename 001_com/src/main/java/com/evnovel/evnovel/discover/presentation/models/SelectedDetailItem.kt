/*
 * Marks whether the selected detail item is a scene or a sound effect, each identified by a string
 * id.
 */
package com.evnovel.evnovel.discover.presentation.models

sealed class SelectedDetailItem {
    data class Scene(val id: String) : SelectedDetailItem()
    data class SoundEffect(val id: String) : SelectedDetailItem()
}
