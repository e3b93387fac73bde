/*
 * Builds a RoomAnnouncementsDataSourceImpl for Koin by resolving its DAO, Clock and logger from
 * the scope given to invoke and passing them to the constructor in that order.
 */
package com.evnovel.evnovel.appDatabase.di

import com.evnovel.evnovel.appDatabase.data.announcements.RoomAnnouncementsDataSourceImpl
import com.evnovel.evnovel.appDatabase.data.announcements.dao.AnnouncementDao
import com.evnovel.evnovel.logging.ILogger
import kotlin.time.Clock
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

public class AnnouncementsDataSourceSingleOf : Function2<Scope, ParametersHolder, RoomAnnouncementsDataSourceImpl> {
  public override fun invoke(
    scope: Scope,
    params: ParametersHolder,
  ): RoomAnnouncementsDataSourceImpl {
    // Each get throws if its type has no definition, so no data source is built unless all three
    // resolve.
    val announcementDao = scope.get<AnnouncementDao>()
    val clock = scope.get<Clock>()
    val logger = scope.get<ILogger>()
    return RoomAnnouncementsDataSourceImpl(announcementDao, clock, logger)
  }
}
