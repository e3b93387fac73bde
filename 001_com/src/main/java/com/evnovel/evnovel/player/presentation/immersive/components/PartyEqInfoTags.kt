package com.evnovel.evnovel.player.presentation.immersive.components

/**
 * UI-test tags for the party EQ info icon, box and scrim.
 */
object PartyEqInfoTags {
    /**
     * These are const values, so they can be used where compile-time constants are required.
     */
    const val ICON: String = "partyEqInfoIcon"
    const val BOX: String = "partyEqInfoBox"
    const val SCRIM: String = "partyEqInfoScrim"
}
