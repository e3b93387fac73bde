/*
 * Registers the Room database and everything that reads or writes it with Koin, so the rest of the
 * app can ask for a domain interface and get a Room-backed instance. A single builder produces one
 * AppDatabase, each DAO is pulled from that same database object, and the data sources are built
 * from those DAOs. Koin runs each definition only when it is first requested and then caches the
 * result, so the order of the lines has no effect on which instances end up shared.
 */
package com.evnovel.evnovel.appDatabase.di

import androidx.room.RoomDatabase
import com.evnovel.evnovel.announcements.domain.IOfflineAnnouncementsDataSource
import com.evnovel.evnovel.appDatabase.data.AppDatabase
import com.evnovel.evnovel.appDatabase.data.DatabaseTransactor
import com.evnovel.evnovel.appDatabase.data.getAppDatabase
import com.evnovel.evnovel.appDatabase.data.getDatabaseBuilder
import com.evnovel.evnovel.appDatabase.data.announcements.RoomAnnouncementsDataSourceImpl
import com.evnovel.evnovel.appDatabase.data.announcements.dao.AnnouncementDao
import com.evnovel.evnovel.appDatabase.data.backgroundDownload.dao.DownloadJobDao
import com.evnovel.evnovel.appDatabase.data.catalog.RoomCatalogDataSourceImpl
import com.evnovel.evnovel.appDatabase.data.catalog.dao.AmbienceSoundEffectDao
import com.evnovel.evnovel.appDatabase.data.catalog.dao.CatalogDao
import com.evnovel.evnovel.appDatabase.data.catalog.dao.MediaDao
import com.evnovel.evnovel.appDatabase.data.catalog.dao.OneShotSoundEffectDao
import com.evnovel.evnovel.appDatabase.data.catalog.dao.SceneCollectionDao
import com.evnovel.evnovel.appDatabase.data.catalog.dao.SceneDao
import com.evnovel.evnovel.appDatabase.data.catalog.dao.SoundBankDao
import com.evnovel.evnovel.appDatabase.data.catalog.dao.SoundEffectCategoryDao
import com.evnovel.evnovel.appDatabase.data.catalog.dao.VictorySegmentDurationDao
import com.evnovel.evnovel.appDatabase.data.collectionShowcase.RoomCollectionShowcaseDataSourceImpl
import com.evnovel.evnovel.appDatabase.data.collectionShowcase.dao.CollectionShowcaseDao
import com.evnovel.evnovel.appDatabase.data.common.dao.ContentMetadataDao
import com.evnovel.evnovel.appDatabase.data.inventory.RoomDeviceContentRemover
import com.evnovel.evnovel.appDatabase.data.inventory.RoomInventoryOfflineDataSourceImpl
import com.evnovel.evnovel.appDatabase.data.inventory.dao.InventoryAmbienceSoundEffectDao
import com.evnovel.evnovel.appDatabase.data.inventory.dao.InventoryMediaDao
import com.evnovel.evnovel.appDatabase.data.inventory.dao.InventoryOneShotSoundEffectDao
import com.evnovel.evnovel.appDatabase.data.inventory.dao.InventorySceneDao
import com.evnovel.evnovel.appDatabase.data.inventory.dao.InventorySoundBankDao
import com.evnovel.evnovel.appDatabase.data.playlists.RoomPlaylistRepository
import com.evnovel.evnovel.appDatabase.data.playlists.dao.PlaylistDao
import com.evnovel.evnovel.appDatabase.data.userData.RoomPendingUserDataMigrationDataSource
import com.evnovel.evnovel.appDatabase.data.userData.dao.PendingUserDataMigrationDao
import com.evnovel.evnovel.catalog.domain.IOfflineCatalogDataSource
import com.evnovel.evnovel.collectionShowcase.domain.IOfflineCollectionShowcaseDataSource
import com.evnovel.evnovel.inventory.domain.IDeviceContentRemover
import com.evnovel.evnovel.inventory.domain.IInventoryOfflineDataSource
import com.evnovel.evnovel.playlists.domain.IPlaylistRepository
import com.evnovel.evnovel.userData.domain.IPendingUserDataMigrationDataSource
import org.koin.core.module.dsl.singleOf
import org.koin.dsl.bind
import org.koin.dsl.module

val appDatabaseModule = module {
    // The builder has its own definition so that the AppDatabase definition can get it by type
    // through get(); the generic type must match exactly, or that lookup fails.
    single<RoomDatabase.Builder<AppDatabase>> {
        getDatabaseBuilder()
    }
    // Because this is a single, the database is built once on the first request, and every DAO
    // below comes from this same instance.
    single<AppDatabase> {
        getAppDatabase(get())
    }
    // Each DAO lambda asks Koin for the AppDatabase, so the first DAO requested also creates the
    // database. A new DAO added to AppDatabase needs its own line here, or any constructor that
    // asks for it will fail to resolve when it is first requested.
    single<AnnouncementDao> { get<AppDatabase>().announcementDao() }
    single<DownloadJobDao> { get<AppDatabase>().downloadJobDao() }
    single<ContentMetadataDao> { get<AppDatabase>().contentMetadataDao() }
    single<SceneCollectionDao> { get<AppDatabase>().sceneCollectionDao() }
    single<SoundEffectCategoryDao> { get<AppDatabase>().soundEffectCategoryDao() }
    single<SceneDao> { get<AppDatabase>().sceneDao() }
    single<OneShotSoundEffectDao> { get<AppDatabase>().oneShotSoundEffectDao() }
    single<AmbienceSoundEffectDao> { get<AppDatabase>().ambienceSoundEffectDao() }
    single<SoundBankDao> { get<AppDatabase>().soundBankDao() }
    single<MediaDao> { get<AppDatabase>().mediaDao() }
    single<VictorySegmentDurationDao> { get<AppDatabase>().victorySegmentDurationDao() }
    single<CatalogDao> { get<AppDatabase>().catalogDao() }
    single<InventorySceneDao> { get<AppDatabase>().inventorySceneDao() }
    single<InventoryAmbienceSoundEffectDao> { get<AppDatabase>().inventoryAmbienceSoundEffectDao() }
    single<InventoryOneShotSoundEffectDao> { get<AppDatabase>().inventoryOneShotSoundEffectDao() }
    single<InventorySoundBankDao> { get<AppDatabase>().inventorySoundBankDao() }
    single<InventoryMediaDao> { get<AppDatabase>().inventoryMediaDao() }
    single<PendingUserDataMigrationDao> { get<AppDatabase>().pendingUserDataMigrationDao() }
    single<CollectionShowcaseDao> { get<AppDatabase>().collectionShowcaseDao() }
    single<PlaylistDao> { get<AppDatabase>().playlistDao() }
    // singleOf calls the constructor and fills each parameter with get() by type, so every
    // parameter type must be registered in this module or in another loaded module.
    singleOf(::DatabaseTransactor)
    // bind adds the interface as an extra lookup type for the same singleton. Code that asks for
    // IOfflineAnnouncementsDataSource gets the Room class, and without bind only the concrete type
    // would resolve. The bind lines below work the same way for their own interfaces.
    singleOf(::RoomAnnouncementsDataSourceImpl) bind IOfflineAnnouncementsDataSource::class
    singleOf(::RoomCatalogDataSourceImpl) bind IOfflineCatalogDataSource::class
    singleOf(::RoomInventoryOfflineDataSourceImpl) bind IInventoryOfflineDataSource::class
    singleOf(::RoomPendingUserDataMigrationDataSource) bind IPendingUserDataMigrationDataSource::class
    singleOf(::RoomCollectionShowcaseDataSourceImpl) bind IOfflineCollectionShowcaseDataSource::class
    // RoomDeviceContentRemover is shared through IDeviceContentRemover in the same way, so one
    // instance serves both the concrete class and the interface.
    singleOf(::RoomDeviceContentRemover) bind IDeviceContentRemover::class
    // Built by hand so its decode context keeps its default instead of being looked up.
    single<IPlaylistRepository> { RoomPlaylistRepository(get(), get(), get(), get(), get()) }
}
