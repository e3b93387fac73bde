package com.evnovel.evnovel.core.presentation.touch

/** Kind of a [TouchFrame]. */
enum class TouchFrameKind {
    /** New contact in the window. */
    Down,

    /** Contact moved. */
    Move,

    /** Contact lifted. */
    Up,

    /** Every active contact was cancelled. */
    CancelAll,
}
