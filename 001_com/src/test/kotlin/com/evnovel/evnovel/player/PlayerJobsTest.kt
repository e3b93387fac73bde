/*
 * Exercises scene playback through the program's player, session and audio modules in a Koin
 * application built for each test instance. Three test doubles replace the real bindings: a clock
 * with an adjustable offset, an analytics sink that keeps every event, and an engine wrapper that
 * logs bank loads, RTPC writes and posted events as strings. Most tests begin with playForest,
 * which stores one scene with one ambience, one one-shot and one bank, waits for the engine to be
 * Ready, selects the scene, and waits until it is playing and its bank is loaded. Because intents
 * reach the engine asynchronously, assertions poll the call log or view-model state through
 * eventually, and the container is closed after each test.
 */
package com.evnovel.evnovel.player

import androidx.room.Room
import androidx.room.RoomDatabase
import com.evnovel.evnovel.BuildKonfig
import com.evnovel.evnovel.analytics.di.analyticsModule
import com.evnovel.evnovel.analytics.domain.AnalyticsEvent
import com.evnovel.evnovel.analytics.domain.IAnalytics
import com.evnovel.evnovel.analytics.domain.SceneEndReason
import com.evnovel.evnovel.appDatabase.data.AppDatabase
import com.evnovel.evnovel.appDatabase.data.AppDatabaseConstructor
import com.evnovel.evnovel.appDatabase.di.appDatabaseModule
import com.evnovel.evnovel.attribution.di.attributionModule
import com.evnovel.evnovel.audioPlayer.di.audioPlayerModule
import com.evnovel.evnovel.audioPlayer.di.platformAudioPlayerModule
import com.evnovel.evnovel.audioPlayer.domain.IAudioPlayer
import com.evnovel.evnovel.audioPlayer.domain.PreviewPlaybackError
import com.evnovel.evnovel.catalog.di.catalogModule
import com.evnovel.evnovel.catalog.domain.models.SceneCollection
import com.evnovel.evnovel.catalog.domain.models.SoundEffectCategory
import com.evnovel.evnovel.core.di.coreModule
import com.evnovel.evnovel.core.domain.models.Version
import com.evnovel.evnovel.core.domain.util.Result
import com.evnovel.evnovel.datastore.di.dataStoreCommonModule
import com.evnovel.evnovel.datastore.di.dataStoreModule
import com.evnovel.evnovel.downloader.di.downloaderModule
import com.evnovel.evnovel.fileManager.di.fileManagerModule
import com.evnovel.evnovel.fileManager.di.platformFileManagerModule
import com.evnovel.evnovel.foreground.di.foregroundModule
import com.evnovel.evnovel.inventory.di.inventoryModule
import com.evnovel.evnovel.inventory.domain.IInventoryOfflineDataSource
import com.evnovel.evnovel.inventory.domain.models.InventoryAmbienceSoundEffect
import com.evnovel.evnovel.inventory.domain.models.InventoryOneShotSoundEffect
import com.evnovel.evnovel.inventory.domain.models.InventoryScene
import com.evnovel.evnovel.inventory.domain.models.InventorySetEvent
import com.evnovel.evnovel.inventory.domain.models.InventorySoundBank
import com.evnovel.evnovel.inventory.domain.models.toInventorySceneCollection
import com.evnovel.evnovel.library.di.libraryModule
import com.evnovel.evnovel.logging.di.loggingModule
import com.evnovel.evnovel.player.di.platformPlayerModule
import com.evnovel.evnovel.player.di.playerModule
import com.evnovel.evnovel.player.domain.models.AmbienceId
import com.evnovel.evnovel.player.domain.models.AmbiencePlaybackLevel
import com.evnovel.evnovel.player.domain.models.MixParameter
import com.evnovel.evnovel.player.domain.models.MusicPillarState
import com.evnovel.evnovel.player.domain.models.OneShotId
import com.evnovel.evnovel.player.domain.models.PlaybackState
import com.evnovel.evnovel.player.domain.useCase.SelectSceneUseCase
import com.evnovel.evnovel.player.domain.useCase.UnselectSceneUseCase
import com.evnovel.evnovel.player.presentation.PlayerEffect
import com.evnovel.evnovel.player.presentation.PlayerIntent
import com.evnovel.evnovel.player.presentation.PlayerViewModel
import com.evnovel.evnovel.session.di.platformSessionModule
import com.evnovel.evnovel.session.di.sessionModule
import com.evnovel.evnovel.session.domain.SessionLifecycleManager
import com.evnovel.evnovel.soundEngine.data.WwiseSoundEngine
import com.evnovel.evnovel.soundEngine.di.soundEngineModule
import com.evnovel.evnovel.soundEngine.domain.ISoundEngine
import com.evnovel.evnovel.soundEngine.domain.InitializationState
import com.evnovel.evnovel.soundEngine.domain.SoundEngineError
import com.evnovel.evnovel.soundEngine.domain.service.ISoundEngineService
import com.evnovel.evnovel.subscription.di.platformSubscriptionModule
import com.evnovel.evnovel.subscription.di.subscriptionModule
import com.evnovel.evnovel.tutorial.di.tutorialModule
import java.io.File
import java.util.concurrent.CopyOnWriteArrayList
import kotlin.test.AfterTest
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertIs
import kotlin.test.assertNotEquals
import kotlin.test.assertNotNull
import kotlin.time.Clock
import kotlin.time.Duration
import kotlin.time.Duration.Companion.seconds
import kotlin.time.Instant
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.koin.core.qualifier.named
import org.koin.dsl.koinApplication
import org.koin.dsl.module

/**
 * Playing a scene, its controls, sessions and previews through the program's Koin modules, Room
 * (in memory) and the real engine class, which on Linux runs WwiseEngine's no-native path. The
 * engine and analytics are observed through their interfaces.
 */
class PlayerJobsTest {
    /** Records what reaches the engine; fails the event named in [failing]. */
    private class RecordingEngine(private val real: ISoundEngine) : ISoundEngine by real {
        /**
         * A copy-on-write list lets engine threads append while the test thread iterates it
         * through in, filter and takeLast, without a ConcurrentModificationException.
         */
        val calls = CopyOnWriteArrayList<String>()
        /**
         * Volatile makes a value set on the test thread visible to whichever thread posts events.
         * Null means no event fails.
         */
        @Volatile var failing: String? = null
        /**
         * The entry is appended only after the real call returns, so a logged "load X" means the
         * real engine was asked to load bank X.
         */
        override fun loadBank(bankFileName: String) = real.loadBank(bankFileName).also { calls += "load $bankFileName" }
        /**
         * Entries take the form name=value, with the Float printed by Kotlin. For example,
         * setRTPC("Music_Intensity", 80f) logs "Music_Intensity=80.0", which is the exact string
         * the intensity test waits for.
         */
        override fun setRTPC(rtpcName: String, value: Float) = real.setRTPC(rtpcName, value).also { calls += "$rtpcName=$value" }
        override fun postEventWithCallbacks(eventName: String, callbackFlags: Int) =
            real.postEventWithCallbacks(eventName, callbackFlags).also { calls += eventName }
        /**
         * The failing event returns Error(FAIL) without reaching the real engine and without being
         * logged. Other events are delegated and logged by name. Only postEvent can fail here;
         * postEventWithCallbacks is always passed through.
         */
        override fun postEvent(eventName: String) =
            if (eventName == failing) Result.Error(SoundEngineError.FAIL) else real.postEvent(eventName).also { calls += eventName }
    }

    /**
     * Keeps every event passed to logEvent for later inspection. The other calls do nothing, and
     * the session id is fixed at "session-1".
     */
    private class RecordingAnalytics : IAnalytics {
        val events = CopyOnWriteArrayList<AnalyticsEvent>()
        override suspend fun logEvent(event: AnalyticsEvent) { events += event }
        override suspend fun setUserId(userId: String?) = Unit
        override suspend fun setUserProperty(name: String, value: String?) = Unit
        override suspend fun setAnalyticsCollectionEnabled(enabled: Boolean) = Unit
        override suspend fun updateAnalyticsConsent(isGranted: Boolean) = Unit
        override fun observeSessionId() = MutableStateFlow("session-1")
        override fun updateSessionId(sessionId: String) = Unit
    }

    /**
     * Time keeps running from the system clock with the offset added on top, so a test can move
     * ahead without sleeping. An offset of 90 seconds makes now() report 90 seconds past the wall
     * clock.
     */
    private class TestClock : Clock {
        var offset = Duration.ZERO
        override fun now(): Instant = Clock.System.now() + offset
    }

    private val analytics = RecordingAnalytics()
    private val clock = TestClock()
    /**
     * allowOverride(true) lets the trailing module replace same-type definitions from the
     * program's modules listed before it, namely the Room builder, Clock, IAnalytics and
     * ISoundEngine.
     */
    private val koin = koinApplication {
        allowOverride(true)
        modules(
            loggingModule, coreModule, dataStoreCommonModule, dataStoreModule, appDatabaseModule, catalogModule,
            inventoryModule, fileManagerModule, platformFileManagerModule, downloaderModule, foregroundModule,
            subscriptionModule, platformSubscriptionModule, attributionModule, tutorialModule, analyticsModule, sessionModule,
            platformSessionModule, playerModule, platformPlayerModule, soundEngineModule, audioPlayerModule,
            platformAudioPlayerModule, libraryModule,
            module {
                single<RoomDatabase.Builder<AppDatabase>> {
                    Room.inMemoryDatabaseBuilder<AppDatabase> { AppDatabaseConstructor.initialize() }
                }
                single<Clock> { clock }
                single<IAnalytics> { analytics }
                single<ISoundEngine> {
                    // The real engine is wrapped, so every call still runs it. Its bank directory
                    // is the relative path "soundbanks" and its coroutine scope is the one
                    // qualified as soundEngineScope.
                    RecordingEngine(WwiseSoundEngine(File("soundbanks").path, get(named("soundEngineScope")), get()))
                }
            },
        )
    }.koin
    /**
     * The cast holds because the definition above returns a RecordingEngine. Resolving it here
     * creates the engine when the test instance is constructed.
     */
    private val engine = koin.get<ISoundEngine>() as RecordingEngine

    /**
     * Closing the container after each test ends its singletons, so the next instance starts from
     * a fresh in-memory database and engine.
     */
    @AfterTest
    fun close() = koin.close()

    /**
     * playForest waits for "load Forest", which is this bank's name field and not its file path.
     */
    private val bank = InventorySoundBank("b1", 1, "hash", "Forest", "banks/b1.bnk", emptyList())
    /**
     * The tests expect Rain_L2 and Rain_Start in the engine log. The map ties the effect to scene
     * s1 and bank b1.
     */
    private val rain = InventoryAmbienceSoundEffect(
        "a1", 1, "2024", false, SoundEffectCategory.DEFAULT, mapOf("en" to "Rain"), emptyList(), emptyList(), 1,
        "Rain_Start", "Rain_Stop", "Rain_L1", "Rain_L2", "Rain_L3", "icon", mapOf("s1" to listOf("b1")),
    )
    /**
     * Thunder_Tap is the event that the failure test makes the engine refuse.
     */
    private val thunder = InventoryOneShotSoundEffect(
        "o1", 1, "2024", false, SoundEffectCategory.DEFAULT, mapOf("en" to "Thunder"), emptyList(), emptyList(), 2,
        "Thunder_Tap", "icon", 1.5, mapOf("s1" to listOf("b1")),
    )
    /**
     * The scene references the rain and thunder effects and bank b1, and carries the Set_Day set
     * event that the first test expects to be posted after selection.
     */
    private val forest = InventoryScene(
        "s1", 1, "2024", false, SceneCollection.DEFAULT.toInventorySceneCollection(), mapOf("en" to "Forest"),
        emptyMap(), emptyList(), emptyList(), listOf(rain), listOf(thunder), 1,
        listOf(InventorySetEvent("Set_Day", mapOf("en" to "Day"), true)), "img", listOf("b1"), false,
    )

    /** Waits for [check]; the timeout message names [what] did not happen. */
    private suspend fun eventually(what: String, check: () -> Boolean) {
        try {
            // Polls every 20 ms for up to 10 seconds.
            withTimeout(10_000) { while (!check()) delay(20) }
        } catch (e: TimeoutCancellationException) {
            // The timeout is rethrown as an AssertionError, so the test fails with the current
            // engine log instead of surfacing as a coroutine cancellation.
            throw AssertionError("no $what; engine calls: ${engine.calls}", e)
        }
    }

    /** As the app starts: the engine service runs before a scene is chosen, then the scene is selected. */
    private suspend fun playForest(): PlayerViewModel {
        // The scene has to be stored before selection, because SelectSceneUseCase looks it up by
        // the id "s1".
        koin.get<IInventoryOfflineDataSource>().upsertScenesAndEffects(listOf(forest), listOf(rain), listOf(thunder), listOf(bank), emptyList())
        // The service is resolved only so that it gets created; its return value is not used.
        koin.get<ISoundEngineService>()
        // Suspends until the engine's state flow first emits Ready.
        engine.initializationState.first { it == InitializationState.Ready }
        delay(300)
        val viewModel = koin.get<PlayerViewModel>()
        // The use case must return Success(Unit). Playback itself is checked by polling
        // afterwards.
        assertEquals(Result.Success(Unit), koin.get<SelectSceneUseCase>()("s1"))
        // Both the selected id and the PLAY state must hold at the same moment.
        eventually("scene playing") {
            viewModel.state.general.selectedScene?.id == "s1" && viewModel.state.general.playbackState == PlaybackState.PLAY
        }
        // The playing state can be reached before the bank load is logged, so the load is awaited
        // separately.
        eventually("bank loaded") { "load Forest" in engine.calls }
        return viewModel
    }

    @Test
    fun selectingAnInstalledScenePlaysItOnTheEngine(): Unit = runBlocking {
        playForest()
        // The filter keeps only load entries and the list must match in order, so the Init and
        // Common banks load before the scene's bank and nothing else is loaded.
        assertEquals(listOf("load Init", "load Common", "load Forest"), engine.calls.filter { it.startsWith("load") })
        eventually("scene set event posted") { "Set_Day" in engine.calls }
    }

    @Test
    fun intensityPillarAmbienceAndPauseReachTheEngine(): Unit = runBlocking {
        val viewModel = playForest()
        viewModel.handleIntent(PlayerIntent.OnSliderValueChange(80f))
        // The slider value 80f reaches the engine as the Music_Intensity RTPC, which is logged as
        // "80.0".
        eventually("intensity RTPC") { "Music_Intensity=80.0" in engine.calls }
        viewModel.handleIntent(PlayerIntent.OnPillarStateChange(MusicPillarState.EXPLORE))
        // containsAll ignores order and any other entries, so the pillar event and the music start
        // may arrive in either order.
        eventually("pillar and music start") { engine.calls.containsAll(listOf("Pillar_Explore", "Master_MX_Play")) }
        viewModel.handleIntent(PlayerIntent.OnAmbienceLevelChange(AmbienceId("a1"), AmbiencePlaybackLevel.LEVEL_2))
        // takeLast(2) requires these to be the two most recent calls, with the level event posted
        // before the ambience start.
        eventually("ambience level then start") { engine.calls.takeLast(2) == listOf("Rain_L2", "Rain_Start") }
        viewModel.handleIntent(PlayerIntent.OnPlayPauseClick(PlaybackState.PAUSE))
        // Pause must reach both the engine and the view model's state.
        eventually("paused") { "Master_MX_Pause" in engine.calls && viewModel.state.general.playbackState == PlaybackState.PAUSE }
        viewModel.handleIntent(PlayerIntent.OnPlayPauseClick(PlaybackState.PLAY))
        eventually("resumed") { "Master_MX_Resume" in engine.calls && viewModel.state.general.playbackState == PlaybackState.PLAY }
    }

    @Test
    fun aMixSliderReachesTheEngineAndResetRestoresThePreset(): Unit = runBlocking {
        val viewModel = playForest()
        // As installing from this build's catalog sets it.
        koin.get<IInventoryOfflineDataSource>().setVersion(Version(BuildKonfig.MAJOR_VERSION.toInt(), 0))
        // The version set just above is what lets the mix controls become enabled.
        eventually("mix controls enabled") { viewModel.state.ui.enableMixControls }
        // This records the log size before the change, so the following check searches only
        // entries appended after it and ignores earlier mix writes.
        val before = engine.calls.size
        viewModel.handleIntent(PlayerIntent.OnMixChange(MixParameter.MusicVolume, 40f))
        eventually("music mix RTPC") { "Mix_Music=40.0" in engine.calls.drop(before) }
        viewModel.handleIntent(PlayerIntent.OnMixReset)
        // last compares the most recent Mix_Music write, so the earlier 40.0 write must have been
        // followed by a reset to 90.0.
        eventually("music mix back to the default preset's value") { engine.calls.last { it.startsWith("Mix_Music=") } == "Mix_Music=90.0" }
    }

    @Test
    fun anEngineFailureShowsWithTheRepairAction(): Unit = runBlocking {
        val viewModel = playForest()
        engine.failing = "Thunder_Tap"
        // The collector starts before the intent is sent, so the effect emitted in response is not
        // missed by subscribing too late.
        val effect = async { withTimeout(10_000) { viewModel.effects.first() } }
        viewModel.handleIntent(PlayerIntent.OnPlayOneShotClick(OneShotId("o1")))
        val snackbar = assertIs<PlayerEffect.ShowSnackbar>(effect.await())
        // A FAIL from the engine must produce a snackbar that carries an action, not just a
        // message.
        assertNotNull(snackbar.event.action, "SoundEngineError.FAIL offers the library repair")
    }

    @Test
    fun aSceneSessionRecordsItsDuration(): Unit = runBlocking {
        // The session manager runs on its own Default-dispatcher scope, which this test never
        // cancels. It is set up before the scene plays so the scene start is recorded.
        koin.get<SessionLifecycleManager>().initialize(CoroutineScope(Dispatchers.Default))
        delay(300)
        playForest()
        delay(300)
        // The scene's duration is measured on this clock. About 0.3 seconds of real time plus the
        // 90-second offset must be reported as 90 whole seconds.
        clock.offset = 90.seconds
        koin.get<UnselectSceneUseCase>()(SceneEndReason.SWITCHED)
        // The event is read without polling, so the SceneEnd event must be logged before the
        // unselect use case returns. single fails if zero or several were logged.
        val end = analytics.events.filterIsInstance<AnalyticsEvent.SceneEnd>().single()
        assertEquals("s1", end.sceneId)
        assertEquals(90L, end.sceneDurationSeconds)
    }

    @Test
    fun aPreviewMp3IsDecodedUpToTheAudioLine() = runBlocking {
        // The preview player comes from the platform audio module registered above.
        val player = koin.get<IAudioPlayer>()
        // Twenty silent MPEG-1 layer III frames (128 kbit/s, 44.1 kHz, 417 bytes each).
        val mp3 = File.createTempFile("preview", ".mp3").apply {
            // Each frame is 417 bytes with only its first four bytes set, so the file is 20 × 417
            // = 8340 bytes.
            writeBytes(ByteArray(20 * 417) { i -> if (i % 417 < 4) byteArrayOf(-1, -5, -112, 100)[i % 417] else 0 })
        }
        // The file has the same .mp3 extension but holds 1000 bytes of text, so the extension
        // alone cannot decide the outcome.
        val notMp3 = File.createTempFile("preview", ".mp3").apply { writeText("not audio ".repeat(100)) }
        // Each call subscribes to previewLoadFailures, waits 100 ms so the collector is active,
        // starts the preview and returns the first failure reported. It times out after 10
        // seconds.
        suspend fun failureOf(file: File): PreviewPlaybackError {
            val failure = async { withTimeout(10_000) { player.previewLoadFailures.first() } }
            delay(100)
            player.playPreview("s1", file.toURI().toString())
            return failure.await()
        }
        // Decoded to PCM; with no output device here, opening the line is what fails.
        assertNotEquals(PreviewPlaybackError.UNSUPPORTED_MEDIA, failureOf(mp3))
        // The text file must fail as UNSUPPORTED_MEDIA, which separates a decode failure from the
        // output-line failure expected for the real frames.
        assertEquals(PreviewPlaybackError.UNSUPPORTED_MEDIA, failureOf(notMp3))
    }
}
