package com.evnovel.evnovel.soundEngine.domain.cozy

import kotlin.random.Random

/**
 * The pure "brain" that decides which musical variation is playing at each
 * intensity floor, when it changes, and when to re-roll. Deterministic given an
 * injected [Random]; no Android deps, no JNI.
 *
 * The caller reports two facts to it and gets back *what to post*:
 *  - [onBand] — the derived intensity floor changed (already collapsed to
 *    [CozyIntensityBand]). If it crossed 4/4↔3/4, that floor's existing
 *    `*_Set` events are posted; an unchanged floor returns null (nothing to post).
 *  - [onRepeatCue] — a repeat cue fired. Re-rolls **1** part every
 *    `repeatMax` consecutive repeats and returns that one `*_Set` event;
 *    otherwise null.
 *
 * A re-roll (1 part) or a roll (all parts) draws independent-but-valid values
 * per involved family from that family's band pool — i.e. the 4/4 or 3/4 group
 * of that family. Mismatches between ks and hh are possible.
 */
internal class CozyRandomizer(
    private val repeatMax: Int = CozyConfig.DEFAULT_REPEAT_MAX,
    private val random: Random = Random.Default,
) {

    /**
     * Survives band changes. It resets only when it reaches repeatMax.
     */
    private var repeatCount: Int = 0
    /**
     * Null until the first onBand. Until then onRepeatCue returns null and does not count cues.
     */
    private var state: CozyState? = null

    /**
     * The intensity floor derived from the intensity value, using the
     * [CozyConfig.LEVEL_3_4_BREAKPOINT] boundary (62.5 == 5/8). Below → LOW
     * (4/4), at/above → HIGH (3/4).
     */
    fun bandFor(intensity: Float): CozyIntensityBand =
        if (intensity < CozyConfig.LEVEL_3_4_BREAKPOINT) CozyIntensityBand.LOW
        else CozyIntensityBand.HIGH

    /**
     * Feed the new intensity band. Returns the `*_Set` events to post, or null if
     * nothing should happen (first call always posts; same band → quiet).
     */
    fun onBand(newBand: CozyIntensityBand): CozyUpdate? {
        val prev = state
        return if (prev == null) {
            // First update: roll every family and post both events.
            val roll = rollAll()
            state = CozyState(band = newBand, roll = roll)
            // The first call posts both events even though nothing was previously active.
            fullUpdate(roll.forBand(newBand))
        } else if (newBand != prev.band) {
            // Floor crossed a 3/4 or 4/4 boundary: post that floor's *_Set events.
            state = prev.copy(band = newBand)
            // The roll is kept, so returning to a floor replays the pair it had before. Only
            // repeat cues change either floor's picks.
            fullUpdate(prev.roll.forBand(newBand))
        } else {
            null
        }
    }

    /**
     * Feed a repeat cue. Counts repeats; every [repeatMax]-th one re-rolls
     * **1** part (ks/hh chosen at random) within the current floor and returns the
     * single `*_Set` event. Otherwise (or before any band update) returns null.
     */
    fun onRepeatCue(): CozyUpdate? {
        // Returning before the increment means cues before the first band are not counted.
        val current = state ?: return null // no band applied yet → nothing to re-roll
        repeatCount += 1
        // With the default 8, cues 1–7 return null and the 8th re-rolls. A repeatMax of 1 or less
        // re-rolls on every cue.
        if (repeatCount < repeatMax) return null
        repeatCount = 0
        return reRollOnePart(current)
    }

    private fun reRollOnePart(current: CozyState): CozyUpdate {
        val reRollKs = random.nextBoolean()
        // Both floors' indices for the chosen family are redrawn, including the inactive floor's.
        // Only the active floor's event is returned.
        val newRoll = if (reRollKs) {
            current.roll.copy(
                low = current.roll.low.copy(ksIndex = pick(CozyConfig.KS_LOW)),
                high = current.roll.high.copy(ksIndex = pick(CozyConfig.KS_HIGH)),
            )
        } else {
            current.roll.copy(
                low = current.roll.low.copy(hhIndex = pick(CozyConfig.HH_LOW)),
                high = current.roll.high.copy(hhIndex = pick(CozyConfig.HH_HIGH)),
            )
        }
        state = current.copy(roll = newRoll)
        val active = newRoll.forBand(current.band)
        // The redraw may land on the same index. The event is still posted.
        val changed = if (reRollKs) active.ksEvent else active.hhEvent
        return CozyUpdate(selection = active, changedEvents = listOf(changed))
    }

    /** Independent-but-valid roll across all four families' pools. */
    private fun rollAll(): CozyRoll = CozyRoll(
        low = CozySelection(
            ksIndex = pick(CozyConfig.KS_LOW),
            hhIndex = pick(CozyConfig.HH_LOW),
        ),
        high = CozySelection(
            ksIndex = pick(CozyConfig.KS_HIGH),
            hhIndex = pick(CozyConfig.HH_HIGH),
        ),
    )

    private fun fullUpdate(selection: CozySelection): CozyUpdate =
        CozyUpdate(selection = selection, changedEvents = listOf(selection.ksEvent, selection.hhEvent))

    private fun pick(pool: List<Int>): Int {
        require(pool.isNotEmpty()) { "Cozy variation pool must not be empty" }
        // nextInt(size) yields 0 until size-1, so every pool entry is equally likely.
        return pool[random.nextInt(pool.size)]
    }

    private data class CozyRoll(val low: CozySelection, val high: CozySelection) {
        fun forBand(band: CozyIntensityBand): CozySelection =
            if (band == CozyIntensityBand.LOW) low else high
    }

    private data class CozyState(val band: CozyIntensityBand, val roll: CozyRoll)
}
