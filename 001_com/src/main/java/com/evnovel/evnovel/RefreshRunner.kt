package com.evnovel.evnovel

import java.util.concurrent.CancellationException

internal suspend fun AppViewModel.runRefresh(
    refresh: suspend () -> Unit,
    name: String,
) {
    try {
        refresh()
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        // A failed refresh is only logged; it is not retried.
        logger.e("AppViewModel", "$name refresh crashed; it will not retry this launch", e)
    }
}
