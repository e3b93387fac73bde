package com.evnovel.evnovel.core.presentation.util

import kotlinx.coroutines.Job

/**
 * Shared ref for a debounced/throttled job coroutine.
 */
class JobRef {
    /**
     * Null until a job is stored; the holder lets several lambdas share one replaceable job.
     */
    var value: Job? = null
}
