package com.evnovel.evnovel.soundEngine.domain.cozy

/**
 * Wwise event names used by the Cozy Burba feature.
 *
 * Exactly one variation per family is heard at a time; the switch is driven by
 * posting the matching `*_Set` event.
 */
object CozyEvents {

    /** `Cozy_KS_{n}_Set` — activate kick/snare variation [n]. */
    fun ksSetEvent(index: Int): String = "Cozy_KS_${index}_Set"

    /** `Cozy_HH_{n}_Set` — activate hi-hat/ride variation [n]. */
    fun hhSetEvent(index: Int): String = "Cozy_HH_${index}_Set"
}
