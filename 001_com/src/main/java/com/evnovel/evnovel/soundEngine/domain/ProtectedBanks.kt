/*
 * Holds the fixed bank names Init and Common as compile-time string constants.
 */
package com.evnovel.evnovel.soundEngine.domain

object ProtectedBanks {
    const val INIT_SOUNDBANK_NAME = "Init"

    const val COMMON_SOUNDBANK_NAME = "Common"
}
