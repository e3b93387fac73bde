package com.evnovel.evnovel

/**
 * Latches [AppState.isReadyToRender] to true once [AppState.isFirstContentReady] is set.
 * A no-op once the latch has fired, or while first content is not yet ready.
 */
fun AppState.latchReadyToRender(): AppState =
    if (!isReadyToRender && isFirstContentReady) copy(isReadyToRender = true) else this
