/*
 * A closed set of four stateless decisions, so a `when` over AppUpdateDecision can be exhaustive
 * without an else branch.
 */
package com.evnovel.evnovel.appUpdate.domain.model

sealed interface AppUpdateDecision {
    data object None : AppUpdateDecision
    data object StartFlexible : AppUpdateDecision
    data object StartImmediate : AppUpdateDecision
    data object PromptRestart : AppUpdateDecision
}
