package com.evnovel.evnovel.core.domain.util

import com.evnovel.evnovel.logging.ILogger
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlin.coroutines.cancellation.CancellationException

/** Marker for the error values a [Result] carries. */
interface Error

/** The outcome of an operation: its data, or a typed error. */
sealed interface Result<out D, out E : Error> {
    data class Success<out D>(val data: D) : Result<D, Nothing>
    data class Error<out E : com.evnovel.evnovel.core.domain.util.Error>(val error: E) : Result<Nothing, E>
}

typealias EmptyResult<E> = Result<Unit, E>

inline fun <T, E : Error, R> Result<T, E>.map(transform: (T) -> R): Result<R, E> = when (this) {
    is Result.Success -> Result.Success(transform(data))
    is Result.Error -> this
}

inline fun <T, E : Error, R> Result<T, E>.flatMap(transform: (T) -> Result<R, E>): Result<R, E> = when (this) {
    is Result.Success -> transform(data)
    is Result.Error -> this
}

inline fun <T, E : Error> Result<T, E>.onSuccess(action: (T) -> Unit): Result<T, E> {
    if (this is Result.Success) action(data)
    return this
}

inline fun <T, E : Error> Result<T, E>.onError(action: (E) -> Unit): Result<T, E> {
    if (this is Result.Error) action(error)
    return this
}

fun <T, E : Error> Result<T, E>.asEmptyDataResult(): EmptyResult<E> = map { }

/** Rethrows [throwable] when it is a coroutine cancellation, so catch-all blocks keep cancellation working. */
fun rethrowIfCancellation(throwable: Throwable) {
    if (throwable is CancellationException) throw throwable
}

@JvmName("rethrowIfCancellationReceiver")
fun Throwable.rethrowIfCancellation() = rethrowIfCancellation(this)

/** Logs uncaught failures of an application-wide coroutine scope instead of crashing the app. */
fun appScopeExceptionHandler(name: String, logger: ILogger): CoroutineExceptionHandler =
    CoroutineExceptionHandler { _, throwable -> logger.e(name, "Uncaught exception in $name scope", throwable) }
