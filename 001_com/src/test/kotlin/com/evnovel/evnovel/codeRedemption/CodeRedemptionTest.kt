/*
 * Checks that the code-redemption sheet shows the server's refusal message. An anonymous user is
 * signed in on a StubServer-backed graph, a code is typed and submitted, and the test waits for
 * the error text. The graph and the stub are closed in finally whether or not the wait succeeds.
 */
package com.evnovel.evnovel.codeRedemption

import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.runComposeUiTest
import androidx.compose.ui.test.waitUntilExactlyOneExists
import com.evnovel.evnovel.accountKoin
import com.evnovel.evnovel.auth.domain.IAuthRepository
import com.evnovel.evnovel.auth.domain.useCase.SignInAnonymouslyUseCase
import com.evnovel.evnovel.codeRedemption.presentation.components.CodeRedemptionBottomSheet
import com.evnovel.stubs.StubServer
import kotlinx.coroutines.runBlocking
import org.koin.compose.KoinContext
import kotlin.test.Test

@OptIn(ExperimentalTestApi::class)
class CodeRedemptionTest {
    @Test
    fun `a code the server refuses shows the server's error in the sheet`() {
        val stub = StubServer(0).start()
        val koin = accountKoin(stub)
        try {
            runBlocking {
                // Signing out first makes the anonymous sign-in start from no user. The sign-in's
                // Result is not checked here.
                koin.get<IAuthRepository>().signOut()
                koin.get<SignInAnonymouslyUseCase>()()
            }
            runComposeUiTest {
                setContent { KoinContext(koin) { CodeRedemptionBottomSheet(onNavigateBack = {}) } }
                onNodeWithText("Enter your code").performTextInput("SPRING-2026")
                onNodeWithText("Redeem").performClick()
                // The text waited for is the error the stub returns for this code, shown unchanged
                // in the sheet.
                waitUntilExactlyOneExists(hasText("This is not a valid code."), timeoutMillis = 5_000)
            }
        } finally {
            koin.close()
            stub.stop()
        }
    }
}
