/*
 * Supplies Koin with a definition function that builds RoomPendingUserDataMigrationDataSource from
 * its DAO and a Clock resolved from the scope given to invoke.
 */
package com.evnovel.evnovel.appDatabase.di

import com.evnovel.evnovel.appDatabase.data.userData.RoomPendingUserDataMigrationDataSource
import com.evnovel.evnovel.appDatabase.data.userData.dao.PendingUserDataMigrationDao
import kotlin.time.Clock
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

public class PendingUserDataMigrationDataSourceSingleOf : Function2<Scope, ParametersHolder,
    RoomPendingUserDataMigrationDataSource> {
  public override fun invoke(
    scope: Scope,
    params: ParametersHolder,
  ): RoomPendingUserDataMigrationDataSource {
    // Either lookup throws if its type has no definition in this scope, so the data source is
    // created only when both resolve.
    val dao = scope.get<PendingUserDataMigrationDao>()
    val clock = scope.get<Clock>()
    return RoomPendingUserDataMigrationDataSource(dao, clock)
  }
}
