package com.evnovel.evnovel.profile.presentation

/**
 * Asks the [ProfileViewModel] to reload the current user via [ProfileIntent.ReloadUser].
 */
class ReloadUserEffect(
    private val profileViewModel: ProfileViewModel,
) {
    /**
     * Suspending, so it must be called from a coroutine, such as a lifecycle effect scope.
     */
    suspend operator fun invoke() {
        profileViewModel.handleIntent(ProfileIntent.ReloadUser)
    }
}
