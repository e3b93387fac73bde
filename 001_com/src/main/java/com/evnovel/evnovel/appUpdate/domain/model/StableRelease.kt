/*
 * Holds one release's version name, build number and a set of distinct artifact keys.
 */
package com.evnovel.evnovel.appUpdate.domain.model

data class StableRelease(
    val version: String,
    val build: Int,
    val artifactKeys: Set<String>,
)
