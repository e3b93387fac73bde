package com.evnovel.evnovel.soundEngine.domain.cozy

/**
 * Public tuning surface for Cozy Burba's musical randomization.
 *
 * The design-tunable values live here so they can be tweaked in one place
 * without touching randomizer logic: which variation indices belong to the
 * low/high pool of each family, the 3/4 intensity boundary, and the default
 * repeat-to-re-roll counter.
 *
 * The low pool is the restrained subset (typically the lower index numbers but
 * not all of them); the high pool is the fuller/busier set.
 */
object CozyConfig {

    /**
     * Which `ks_{n}` / `hh_{n}` indexes belong to the "low" vs "high" intensity
     * pool. The randomizer is index-agnostic, so only this mapping needs to change
     * when the pools are retuned.
     */
    val KS_LOW: List<Int> = listOf(1, 2, 3, 4, 5)
    /**
     * Every pool must be non-empty, since pick() throws IllegalArgumentException on the first roll
     * or re-roll that draws from an empty one. Each index goes straight into an event name, so a
     * matching Cozy_KS_{n}_Set or Cozy_HH_{n}_Set event must exist.
     */
    val KS_HIGH: List<Int> = listOf(1, 2, 3, 4)
    val HH_LOW: List<Int> = listOf(1, 2, 3, 4, 5, 6, 7)
    /**
     * Index 5 is absent, so the high floor never selects hh_5.
     */
    val HH_HIGH: List<Int> = listOf(1, 2, 3, 4, 6, 7)

    /**
     * Intensity values at/above this boundary are the "3/4" (high) band; below it
     * is "4/4" (low). 62.5 == 5/8 of a 0..100 axis.
     */
    const val LEVEL_3_4_BREAKPOINT = 62.5f

    /**
     * Default repeat-to-re-roll counter: every Nth repeat cue re-rolls one part
     * (see [CozyRandomizer.onRepeatCue]).
     */
    const val DEFAULT_REPEAT_MAX = 8

    /** Name of the custom Wwise music cue used for the Cozy repeat. */
    const val COZY_REPEAT_CUE_NAME = "cozy_repeat"
}
