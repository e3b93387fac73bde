package com.evnovel.evnovel.core.presentation.touch

/** One pointer's state at the time a Compose SceneCall fires. */
data class PointerSnapshot(
    val composeId: Long,
    val x: Float,
    val y: Float,
    val pressed: Boolean,
)
