package com.evnovel.evnovel.auth.data.handoff

import kotlinx.serialization.Serializable

/**
 * Cuerpo de la petición "on-call": envuelve el payload en
 * `{ "data": { ... } }`.
 */
@Serializable
data class CallableRequest<T>(val data: T)
