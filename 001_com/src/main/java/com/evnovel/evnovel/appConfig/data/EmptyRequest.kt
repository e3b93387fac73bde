package com.evnovel.evnovel.appConfig.data

import kotlinx.serialization.Serializable

/** Request body without fields. */
@Serializable
internal class EmptyRequest
