package com.evnovel.evnovel.soundEngine.domain.cozy

/** The two intensity bands the floor collapses to. */
internal enum class CozyIntensityBand { LOW, HIGH }
