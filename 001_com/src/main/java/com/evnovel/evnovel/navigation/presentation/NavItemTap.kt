package com.evnovel.evnovel.navigation.presentation

/**
 * Routing branches for a bottom-nav bar tap, as chosen by [navItemTap].
 */
enum class NavItemTap {
    /** Tutorial step waiting on a bottom-nav tab — advance the tutorial. */
    ADVANCE_TUTORIAL,

    /** Pop everything down to the tab root. */
    POP_TO_TAB_ROOT,

    /** Scroll the current tab to the top. */
    SCROLL_TO_TOP,

    /** Switch to a different top-level tab. */
    SWITCH_TAB,
}
