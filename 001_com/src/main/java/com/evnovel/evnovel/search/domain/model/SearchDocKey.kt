package com.evnovel.evnovel.search.domain.model

import com.evnovel.evnovel.catalog.domain.models.SceneId

/**
 * Tags a search item as a scene, ambience or one-shot; keys compare by value, and only this module
 * can construct them.
 */
sealed interface SearchDocKey {
    data class Scene internal constructor(val id: SceneId) : SearchDocKey
    data class Ambience internal constructor(val id: AmbienceId) : SearchDocKey
    data class OneShot internal constructor(val id: OneShotId) : SearchDocKey
}
