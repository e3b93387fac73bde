/*
 * A two-argument suspend function that returns the given scene id unchanged and ignores the
 * Version argument.
 */
package com.evnovel.evnovel.detail.presentation.sceneDetail

import com.evnovel.evnovel.core.domain.models.Version

private class SceneDetailSceneIdSelector : suspend (String, Version) -> String {
    override suspend operator fun invoke(sceneId: String, version: Version): String {
        return sceneId
    }
}
