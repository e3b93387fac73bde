/*
 * Runs the whole app through runApp with a stored ToS acceptance one version below the required
 * one, so the update page opens on start. The test ticks the age box and then the ToS box,
 * checking that Continue stays disabled until both are ticked. It then waits for the page to close
 * and reads the recorded acceptances back from the user data. All labels are resolved from
 * resources first, so text matching follows the current locale.
 */
package com.evnovel.evnovel.consentUpdate

import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.assertIsEnabled
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import com.evnovel.evnovel.appConfig.domain.useCase.ObserveAppConfigUseCase
import com.evnovel.evnovel.core.domain.util.Result
import com.evnovel.evnovel.runApp
import com.evnovel.evnovel.userData.domain.models.UserDataDocument
import com.evnovel.evnovel.userData.domain.useCase.GetCurrentUserDataUseCase
import com.evnovel.evnovel.waitFor
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertIs
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.jetbrains.compose.resources.getString
import tortenix.composeapp.generated.resources.Res
import tortenix.composeapp.generated.resources.onboarding_button_continue
import tortenix.composeapp.generated.resources.onboarding_check_age_verification
import tortenix.composeapp.generated.resources.onboarding_check_tos_agreement
import tortenix.composeapp.generated.resources.onboarding_tos_title

@OptIn(ExperimentalTestApi::class)
class ConsentUpdateTest {
    @Test
    fun `an older accepted ToS shows the update page, which needs both boxes and records the version asked for`() {
        // Destructuring takes the four strings in list order, so the list must keep this order.
        val (title, age, tos, continueLabel) = runBlocking {
            listOf(
                Res.string.onboarding_tos_title, Res.string.onboarding_check_age_verification,
                Res.string.onboarding_check_tos_agreement, Res.string.onboarding_button_continue,
            ).map { getString(it) }
        }
        // acceptedTos maps the required version to the stored one, turning 5 into 4, which is
        // older and so brings up the update page.
        runApp(acceptedTos = { required -> required - 1 }) { koin ->
            waitFor(hasText(title))
            onNodeWithText(continueLabel).assertIsNotEnabled()
            onNodeWithText(age).performClick()
            // One ticked box alone leaves Continue disabled.
            onNodeWithText(continueLabel).assertIsNotEnabled()
            onNodeWithText(tos).performClick()
            onNodeWithText(continueLabel).assertIsEnabled().performClick()
            // The gate closes and the app underneath goes on.
            waitFor(hasText(title), shown = false)
            // The required version is read from the app config rather than fixed in the test.
            val required = runBlocking { koin.get<ObserveAppConfigUseCase>()().first().tosVersion }
            val userData = runBlocking { koin.get<GetCurrentUserDataUseCase>()() }
            // The newest recorded acceptance must equal the required version, so a start from 4
            // against a required 5 ends with 5 recorded.
            assertEquals(required, assertIs<Result.Success<UserDataDocument>>(userData).data.tosAcceptances.maxOf { it.version })
        }
    }
}
