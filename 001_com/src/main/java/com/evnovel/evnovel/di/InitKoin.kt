/*
 * Starts the single global Koin container for the app and registers every feature module in one
 * call. An optional configuration block runs inside the same startKoin scope before the modules
 * are added, so platform setup such as a logger or Android context is in place first. Because
 * startKoin creates one process-wide context, this function is meant to run once; a second call
 * while Koin is still running throws instead of replacing the container.
 */
package com.evnovel.evnovel.di

import com.evnovel.evnovel.analytics.di.analyticsModule
import com.evnovel.evnovel.announcements.di.announcementsModule
import com.evnovel.evnovel.appConfig.di.appConfigModule
import com.evnovel.evnovel.appDatabase.di.appDatabaseModule
import com.evnovel.evnovel.appReset.di.appResetModule
import com.evnovel.evnovel.appUpdate.di.appUpdateModule
import com.evnovel.evnovel.attribution.di.attributionModule
import com.evnovel.evnovel.audioPlayer.di.audioPlayerModule
import com.evnovel.evnovel.audioPlayer.di.platformAudioPlayerModule
import com.evnovel.evnovel.auth.di.authModule
import com.evnovel.evnovel.catalog.di.catalogModule
import com.evnovel.evnovel.codeRedemption.di.codeRedemptionModule
import com.evnovel.evnovel.collectionShowcase.di.collectionShowcaseModule
import com.evnovel.evnovel.consentUpdate.di.consentUpdateModule
import com.evnovel.evnovel.contentMigration.di.contentMigrationModule
import com.evnovel.evnovel.core.di.coreModule
import com.evnovel.evnovel.datastore.di.dataStoreCommonModule
import com.evnovel.evnovel.datastore.di.dataStoreModule
import com.evnovel.evnovel.detail.di.detailModule
import com.evnovel.evnovel.discover.di.discoverModule
import com.evnovel.evnovel.downloader.di.downloaderModule
import com.evnovel.evnovel.fileManager.di.fileManagerModule
import com.evnovel.evnovel.fileManager.di.platformFileManagerModule
import com.evnovel.evnovel.foreground.di.foregroundModule
import com.evnovel.evnovel.inventory.di.inventoryModule
import com.evnovel.evnovel.language.di.languageModule
import com.evnovel.evnovel.library.di.libraryModule
import com.evnovel.evnovel.logging.di.loggingModule
import com.evnovel.evnovel.monitoring.di.monitoringModule
import com.evnovel.evnovel.navigation.di.navigationModule
import com.evnovel.evnovel.notifications.di.notificationsModule
import com.evnovel.evnovel.nowPlaying.di.nowPlayingModule
import com.evnovel.evnovel.onboarding.di.onboardingModule
import com.evnovel.evnovel.player.di.playerModule
import com.evnovel.evnovel.player.di.platformPlayerModule
import com.evnovel.evnovel.playlists.di.playlistsModule
import com.evnovel.evnovel.profile.di.profileModule
import com.evnovel.evnovel.review.di.reviewModule
import com.evnovel.evnovel.search.di.searchModule
import com.evnovel.evnovel.session.di.sessionModule
import com.evnovel.evnovel.soundEngine.di.soundEngineModule
import com.evnovel.evnovel.subscription.di.subscriptionModule
import com.evnovel.evnovel.tutorial.di.tutorialModule
import com.evnovel.evnovel.userData.di.userDataModule
import org.koin.core.KoinApplication
import org.koin.core.context.startKoin

/**
 * The suppression only silences the unused-symbol warning and has no effect at runtime.
 */
@Suppress("unused")
fun initKoin(config: (KoinApplication.() -> Unit)? = null) {
    // startKoin builds the KoinApplication, runs this block on it, and registers it as the global
    // instance that later get and inject calls resolve against.
    startKoin {
        // With a null config, the safe call skips the block and Koin starts with only the modules
        // below. Otherwise the block receives this same KoinApplication, so anything it sets
        // applies before module loading.
        config?.invoke(this)
        // Unless a definition is marked to be created at start, Koin builds it only when it is
        // first requested. The list therefore does not need to follow dependency order, and a
        // dependency that no module here provides fails only when something asks for it. appModule
        // needs no import because it lives in this package.
        modules(
            announcementsModule,
            appConfigModule,
            appModule,
            analyticsModule,
            attributionModule,
            appDatabaseModule,
            appResetModule,
            appUpdateModule,
            audioPlayerModule,
            authModule,
            catalogModule,
            codeRedemptionModule,
            collectionShowcaseModule,
            consentUpdateModule,
            contentMigrationModule,
            coreModule,
            dataStoreCommonModule,
            dataStoreModule,
            detailModule,
            discoverModule,
            downloaderModule,
            fileManagerModule,
            platformFileManagerModule,
            foregroundModule,
            inventoryModule,
            languageModule,
            libraryModule,
            loggingModule,
            monitoringModule,
            navigationModule,
            notificationsModule,
            nowPlayingModule,
            onboardingModule,
            tutorialModule,
            playerModule,
            platformPlayerModule,
            platformAudioPlayerModule,
            playlistsModule,
            profileModule,
            reviewModule,
            searchModule,
            sessionModule,
            soundEngineModule,
            subscriptionModule,
            userDataModule,
        )
    }
}
