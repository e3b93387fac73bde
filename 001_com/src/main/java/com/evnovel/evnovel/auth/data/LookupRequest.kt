/*
 * A serializable body holding a single ID token, encoded under the key idToken.
 */
package com.evnovel.evnovel.auth.data

import kotlinx.serialization.Serializable

@Serializable
data class LookupRequest(val idToken: String)
