/*
 * Persists the scene session by configuring the shared DataStoreSessionRepository base with the
 * storage key "scene_session_data", the SerializableSceneSessionData serializer and the two
 * mapping functions between SceneSession and its serializable form. The class itself adds no logic
 * beyond that configuration and the ISceneSessionRepository type.
 */
package com.evnovel.evnovel.session.data.scene

import com.evnovel.evnovel.datastore.domain.IDataStoreManager
import com.evnovel.evnovel.logging.ILogger
import com.evnovel.evnovel.session.data.DataStoreSessionRepository
import com.evnovel.evnovel.session.domain.scene.ISceneSessionRepository
import com.evnovel.evnovel.session.domain.scene.SceneSession

/**
 * DataStore-backed implementation of ISceneSessionRepository.
 *
 * Uses the shared DataStoreSessionRepository base to persist the scene session.
 */
class SceneSessionRepository(
    dataStoreManager: IDataStoreManager,
    logger: ILogger
) : DataStoreSessionRepository<SceneSession, SerializableSceneSessionData>(
    dataStoreManager,
    logger,
    "scene_session_data",
    SerializableSceneSessionData.serializer(),
    SerializableSceneSessionData::toDomain,
    SceneSession::toSerializable,
    TAG
), ISceneSessionRepository {

    companion object {
        /**
         * The tag is passed as a constructor argument to the base class, so it must be available
         * from the companion object before any instance exists.
         */
        private const val TAG = "SceneSessionRepository"
    }
}
