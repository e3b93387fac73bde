/*
 * Supplies a PlaylistsPreferencesRepositoryImpl built on the IDataStoreManager from the scope. Its
 * result is typed Any, so the registration chooses the type it is exposed as.
 */
package com.evnovel.evnovel.playlists.di

import com.evnovel.evnovel.datastore.domain.IDataStoreManager
import com.evnovel.evnovel.playlists.data.PlaylistsPreferencesRepositoryImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class PlaylistsPreferencesRepositoryFactory : Function2<Scope, ParametersHolder, Any> {
    override fun invoke(p1: Scope, p2: ParametersHolder): Any =
        PlaylistsPreferencesRepositoryImpl(
            p1.get<IDataStoreManager>(),
        )
}
