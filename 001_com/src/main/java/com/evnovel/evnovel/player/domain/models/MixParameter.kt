/*
 * Defines a closed set of four mix volume parameters, each pairing an RTPC name with a default
 * value held in private companion constants. Because the interface is sealed, a when over
 * MixParameter can cover MasterVolume, MusicVolume, AmbienceVolume and OneShotsVolume without an
 * else branch.
 */
package com.evnovel.evnovel.player.domain.models

/**
 * An audio mix parameter, identified by its RTPC name, with its default value.
 */
sealed interface MixParameter {
    val name: String
    val defaultValue: Float

    /**
     * These constants are private, so callers can read names and defaults only through the four
     * objects. All four defaults equal 90f.
     */
    companion object {
        private const val MASTER_RTPC_NAME = "Mix_Master"
        private const val MASTER_DEFAULT_VALUE = 90f

        private const val MUSIC_RTPC_NAME = "Mix_Music"
        private const val MUSIC_DEFAULT_VALUE = 90f

        private const val AMBIENCE_RTPC_NAME = "Mix_Ambience"
        private const val AMBIENCE_DEFAULT_VALUE = 90f

        private const val ONE_SHOTS_RTPC_NAME = "Mix_OneShots"
        private const val ONE_SHOTS_DEFAULT_VALUE = 90f
    }

    data object MasterVolume : MixParameter {
        override val name = MASTER_RTPC_NAME
        override val defaultValue = MASTER_DEFAULT_VALUE
    }

    data object MusicVolume : MixParameter {
        override val name = MUSIC_RTPC_NAME
        override val defaultValue = MUSIC_DEFAULT_VALUE
    }

    data object AmbienceVolume : MixParameter {
        override val name = AMBIENCE_RTPC_NAME
        override val defaultValue = AMBIENCE_DEFAULT_VALUE
    }

    data object OneShotsVolume : MixParameter {
        override val name = ONE_SHOTS_RTPC_NAME
        override val defaultValue = ONE_SHOTS_DEFAULT_VALUE
    }
}
