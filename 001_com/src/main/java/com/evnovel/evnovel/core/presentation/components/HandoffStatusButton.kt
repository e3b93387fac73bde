/*
 * Pairs a button's label with the action it runs when pressed.
 */
package com.evnovel.evnovel.core.presentation.components

data class HandoffStatusButton(
    val label: String,
    val onClick: () -> Unit,
)
