/*
 * Serializable lightweight sound bank reference carrying only its id and name.
 */
package com.evnovel.evnovel.catalog.data.model

import kotlinx.serialization.Serializable

@Serializable
data class DataSoundBankRef(
    val id: String,
    val name: String,
)
