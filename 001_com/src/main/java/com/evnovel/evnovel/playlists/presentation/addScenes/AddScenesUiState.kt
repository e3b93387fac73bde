package com.evnovel.evnovel.playlists.presentation.addScenes

data class AddScenesUiState(
    val scenes: List<AddSceneTileModel> = emptyList(),
    val picks: AddScenesPicks = AddScenesPicks(0),
    val isAdding: Boolean = false,
    val isClosing: Boolean = false,
    val isDiscardPromptVisible: Boolean = false,
    val isAvailable: Boolean = true,
    /** The id the sheet was last opened for. */
    val openId: String? = null,
) {
    /** At least one pick within the limit, and no add or close in progress. */
    val canAdd: Boolean
        get() = picks.hasPicks && !picks.isOverLimit && !isAdding && !isClosing

    /**
     * Keeps this state for the same open id; for a different one, scene occurrences are cleared,
     * availability survives and everything else resets.
     */
    fun forOpen(openId: String): AddScenesUiState = when (this@AddScenesUiState.openId) {
        // The same id returns this instance unchanged, so picks, the discard prompt and any add or
        // close in progress survive reopening the sheet for it.
        openId -> this
        else -> AddScenesUiState(
            scenes = scenes.withoutOccurrences(),
            isAvailable = isAvailable,
            openId = openId,
        )
    }
}
