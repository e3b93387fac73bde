package com.evnovel.evnovel.codeRedemption.presentation

sealed interface CodeRedemptionIntent {
    data class OnCodeChange(val code: String) : CodeRedemptionIntent
    data object OnRedeemClick : CodeRedemptionIntent

    /** The sheet left the screen; the next opening starts empty. */
    data object OnDismissed : CodeRedemptionIntent
}
