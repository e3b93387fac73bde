/*
 * Registers the sound engine stack in Koin: a shared coroutine scope, the desktop engine, the bank
 * manager and the engine service as singletons, and two use cases made fresh on each request.
 */
package com.evnovel.evnovel.soundEngine.di

import com.evnovel.evnovel.BuildKonfig
import com.evnovel.evnovel.core.data.io.appDataDirectory
import com.evnovel.evnovel.soundEngine.data.WwiseSoundEngine
import com.evnovel.evnovel.soundEngine.domain.ISoundEngine
import com.evnovel.evnovel.soundEngine.domain.service.BankManager
import com.evnovel.evnovel.soundEngine.domain.service.ISoundEngineService
import com.evnovel.evnovel.soundEngine.domain.service.SoundEngineService
import com.evnovel.evnovel.soundEngine.domain.useCase.InitializeSoundEngineUseCase
import com.evnovel.evnovel.soundEngine.domain.useCase.SetRenderingSuspendedUseCase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.io.files.Path
import org.koin.core.module.dsl.factoryOf
import org.koin.core.module.dsl.singleOf
import org.koin.core.qualifier.named
import org.koin.dsl.bind
import org.koin.dsl.module

val soundEngineModule = module {
    // SupervisorJob keeps one failed coroutine from cancelling the rest of the scope; the engine's
    // poll loop and the service both launch here, on the Default dispatcher.
    single(named("soundEngineScope")) {
        CoroutineScope(SupervisorJob() + Dispatchers.Default)
    }

    // The engine reads its banks from the sound bank directory the downloads are installed into.
    single<ISoundEngine> {
        // The engine and the service both fetch the scope by its qualifier name, so they share one
        // instance.
        WwiseSoundEngine(
            basePath = Path(appDataDirectory(), BuildKonfig.SOUNDBANKS_DIR).toString(),
            coroutineScope = get(named("soundEngineScope")),
            logger = get(),
        )
    }
    singleOf(::BankManager)
    // Built with named arguments because the scope needs its qualifier; the bind line also makes
    // it resolvable as ISoundEngineService.
    single {
        SoundEngineService(
            soundEngine = get(),
            bankManager = get(),
            observePlayerDataUseCase = get(),
            getInventoryScenesUseCase = get(),
            getInventorySoundBanksUseCase = get(),
            observePillarStateUseCase = get(),
            observeVictoryProgressUseCase = get(),
            setPillarStateUseCase = get(),
            onVictoryEntryUseCase = get(),
            onVictoryExitUseCase = get(),
            getVictoryDurationUseCase = get(),
            logger = get(),
            coroutineScope = get(named("soundEngineScope")),
        )
    } bind ISoundEngineService::class
    // Factories: each injection gets a new instance, which only holds references to the singletons
    // above.
    factoryOf(::InitializeSoundEngineUseCase)
    factoryOf(::SetRenderingSuspendedUseCase)
}
