package com.evnovel.evnovel.soundEngine.domain.cozy

/**
 * Which variation of each musical family is active. Exactly one index per family
 * at a time; the corresponding `*_Set` event names select it in Wwise.
 */
data class CozySelection(
    val ksIndex: Int,
    val hhIndex: Int,
) {
    /**
     * Derived on each read from the index. No pool or range check happens here.
     */
    val ksEvent: String get() = CozyEvents.ksSetEvent(ksIndex)
    val hhEvent: String get() = CozyEvents.hhSetEvent(hhIndex)
}
