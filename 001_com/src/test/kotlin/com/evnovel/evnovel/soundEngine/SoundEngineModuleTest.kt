package com.evnovel.evnovel.soundEngine

import com.evnovel.evnovel.core.domain.util.Result
import com.evnovel.evnovel.logging.ILogger
import com.evnovel.evnovel.logging.LocalLogger
import com.evnovel.evnovel.soundEngine.di.soundEngineModule
import com.evnovel.evnovel.soundEngine.domain.ISoundEngine
import com.evnovel.evnovel.soundEngine.domain.InitializationState
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import kotlin.test.Test
import kotlin.test.assertEquals

class SoundEngineModuleTest {
    @After fun tearDown() = stopKoin()

    @Test
    fun `the engine Main asks for initializes through WwiseEngine and terminates back to NotReady`() = runBlocking {
        val koin = startKoin { modules(module { single<ILogger> { LocalLogger } }, soundEngineModule) }.koin
        val engine = koin.get<ISoundEngine>()
        assertEquals(InitializationState.NotReady, engine.initializationState.first())
        assertEquals(Result.Success(Unit), engine.initialize())
        assertEquals(InitializationState.Ready, engine.initializationState.first())
        assertEquals(Result.Success(Unit), engine.postEvent("Master_MX_Play"))
        engine.terminate()
        assertEquals(InitializationState.NotReady, engine.initializationState.first())
    }
}
