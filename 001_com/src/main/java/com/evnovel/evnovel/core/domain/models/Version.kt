package com.evnovel.evnovel.core.domain.models

/** A content version, written and stored as "major.minor". */
data class Version(
    val major: Int,
    val minor: Int,
) {
    override fun toString(): String = "$major.$minor"

    companion object {
        /** The version of content that was never stored. */
        val UNINITIALIZED = Version(0, 0)

        /** Parses "major.minor"; a missing or malformed value gives [UNINITIALIZED]. */
        fun fromString(value: String?): Version {
            val parts = value?.split('.') ?: return UNINITIALIZED
            val major = parts.getOrNull(0)?.toIntOrNull()
            val minor = parts.getOrNull(1)?.toIntOrNull()
            return if (parts.size == 2 && major != null && minor != null) Version(major, minor) else UNINITIALIZED
        }
    }
}
