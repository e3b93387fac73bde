/*
 * Lists the four mascot placement options, one of them None.
 */
package com.evnovel.evnovel.tutorial.presentation.components

enum class MascotPlacement {
    TopCenter,
    BottomLeft,
    CenterLeft,
    None,
}
