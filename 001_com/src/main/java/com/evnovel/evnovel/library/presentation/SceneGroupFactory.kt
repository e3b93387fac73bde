/*
 * Exposes the LibrarySceneGroup constructor, taking a scene collection and its scenes, as a
 * Function2 object usable as a plain function value.
 */
package com.evnovel.evnovel.library.presentation

import com.evnovel.evnovel.library.domain.models.LibraryScene
import com.evnovel.evnovel.library.domain.models.LibrarySceneCollection
import com.evnovel.evnovel.library.presentation.models.LibrarySceneGroup

internal object SceneGroupFactory
    : Function2<LibrarySceneCollection, List<LibraryScene>, LibrarySceneGroup>
        by ::LibrarySceneGroup
