/*
 * Groups scenes under an id, with a sort key and a display-name map.
 */
package com.evnovel.evnovel.catalog.domain.models

data class SceneCollection(
    val id: String,
    val sortOrder: Long,
    val displayName: Map<String, String>,
) {
    companion object {
        /**
         * With Long.MAX_VALUE as its sortOrder, this fallback sorts last in ascending order unless
         * another collection shares that value; its "en" name is empty.
         */
        val DEFAULT = SceneCollection(
            id = "default",
            sortOrder = Long.MAX_VALUE,
            displayName = mapOf("en" to ""),
        )
    }
}
