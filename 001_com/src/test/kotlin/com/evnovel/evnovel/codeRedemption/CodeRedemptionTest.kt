package com.evnovel.evnovel.codeRedemption

import com.evnovel.evnovel.accountKoin
import com.evnovel.evnovel.auth.domain.IAuthRepository
import com.evnovel.evnovel.auth.domain.useCase.SignInAnonymouslyUseCase
import com.evnovel.evnovel.codeRedemption.domain.CodeRedemptionError
import com.evnovel.evnovel.codeRedemption.presentation.CodeRedemptionIntent
import com.evnovel.evnovel.codeRedemption.presentation.CodeRedemptionViewModel
import com.evnovel.stubs.StubServer
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import kotlin.test.Test
import kotlin.test.assertEquals

class CodeRedemptionTest {
    @Test
    fun `a code the server refuses shows the server's error`() = runBlocking {
        val stub = StubServer(0).start()
        val koin = accountKoin(stub)
        try {
            koin.get<IAuthRepository>().signOut()
            koin.get<SignInAnonymouslyUseCase>()()
            val viewModel = koin.get<CodeRedemptionViewModel>()
            viewModel.handleIntent(CodeRedemptionIntent.OnCodeChange("SPRING-2026"))
            viewModel.handleIntent(CodeRedemptionIntent.OnRedeemClick)
            val state = withTimeout(5_000) { viewModel.uiState.first { !it.isRedeeming && it.error != null } }
            assertEquals(CodeRedemptionError.INVALID_CODE, state.error)
        } finally {
            koin.close()
            stub.stop()
        }
    }
}
