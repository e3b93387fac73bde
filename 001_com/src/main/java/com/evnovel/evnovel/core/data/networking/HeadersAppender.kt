/*
 * Copies each entry of a fixed string map into a Ktor HeadersBuilder whenever invoked as a
 * function.
 */
package com.evnovel.evnovel.core.data.networking

import io.ktor.http.HeadersBuilder

internal class HeadersAppender(
    private val headersMap: Map<String, String>,
) : (HeadersBuilder) -> Unit {
    override fun invoke(headers: HeadersBuilder) {
        // Append adds values, so an existing header key keeps its old value too.
        headersMap.forEach { (key, value) ->
            headers.append(key, value)
        }
    }
}
