/*
 * Checks that a language chosen on LanguageScreen is stored, applied to the app locale and kept
 * across a restart. It uses a private koinApplication with a logger, the data store modules and
 * the language module, built twice to imitate two launches over the same data store. The UI half
 * clicks Deutsch, waits for the stored choice, applies it and feeds the returned tag to
 * AppLocaleProvider. The second half reads the choice back, then resets it to System.
 */
package com.evnovel.evnovel.language

import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.runComposeUiTest
import com.evnovel.evnovel.core.domain.localization.AppLocale
import com.evnovel.evnovel.core.presentation.localization.AppLocaleProvider
import com.evnovel.evnovel.datastore.di.dataStoreCommonModule
import com.evnovel.evnovel.datastore.di.dataStoreModule
import com.evnovel.evnovel.language.di.languageModule
import com.evnovel.evnovel.language.domain.AppLanguage
import com.evnovel.evnovel.language.domain.AppLanguageSelection
import com.evnovel.evnovel.language.domain.useCase.ApplyAppLanguageSelectionUseCase
import com.evnovel.evnovel.language.domain.useCase.ObserveAppLanguageUseCase
import com.evnovel.evnovel.language.domain.useCase.SetAppLanguageUseCase
import com.evnovel.evnovel.language.presentation.LanguageScreen
import com.evnovel.evnovel.logging.ILogger
import com.evnovel.evnovel.logging.LocalLogger
import java.util.Locale
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.koin.compose.KoinContext
import org.koin.dsl.koinApplication
import org.koin.dsl.module
import kotlin.test.Test
import kotlin.test.assertEquals

@OptIn(ExperimentalTestApi::class)
class LanguageChoiceTest {
    /**
     * A standalone application rather than the global Koin, so each call builds a new graph that
     * the caller must close.
     */
    private fun languageKoin() = koinApplication {
        modules(module { single<ILogger> { LocalLogger } }, dataStoreModule, dataStoreCommonModule, languageModule)
    }

    @Test
    fun `a language picked on the screen is stored and the app locale and strings follow it`() {
        val app = languageKoin()
        try {
            runComposeUiTest {
                // Compose state read by AppLocaleProvider; assigning the applied tag recomposes
                // the screen under the new locale.
                var overrideTag by mutableStateOf<String?>(null)
                setContent {
                    KoinContext(app.koin) {
                        AppLocaleProvider(overrideTag) { LanguageScreen(SnackbarHostState(), onBack = {}) }
                    }
                }
                onNodeWithText("Deutsch").performClick()
                // What AppViewModel does with each stored choice.
                runBlocking {
                    // The write is asynchronous, so the test waits up to 5 s for a selection other
                    // than System.
                    val stored = withTimeout(5_000) {
                        app.koin.get<ObserveAppLanguageUseCase>()().first { it != AppLanguageSelection.System }
                    }
                    overrideTag = app.koin.get<ApplyAppLanguageSelectionUseCase>()(stored)
                }
                // Applying the choice changes the JVM default locale as well as AppLocale.
                assertEquals("de", Locale.getDefault().language)
                assertEquals("de", AppLocale.effectiveLanguageTag)
                // The screen's title is now read from values-de.
                onNodeWithText("Sprache").assertExists()
            }
        } finally {
            // Closed before the second graph opens the same store.
            app.close()
        }
        // A new start reads the choice back from the data store.
        val restarted = languageKoin()
        try {
            runBlocking {
                // A fresh graph must read German back from storage.
                assertEquals(
                    AppLanguageSelection.Fixed(AppLanguage.GERMAN),
                    restarted.koin.get<ObserveAppLanguageUseCase>()().first(),
                )
                // Storing and applying System again undoes both the stored choice and the JVM
                // locale change, so later tests start from System.
                restarted.koin.get<SetAppLanguageUseCase>()(AppLanguageSelection.System)
                restarted.koin.get<ApplyAppLanguageSelectionUseCase>()(AppLanguageSelection.System)
            }
        } finally {
            restarted.close()
        }
    }
}
