package com.evnovel.evnovel.core.data.networking

import com.evnovel.evnovel.BuildKonfig

/**
 * Fixed region: every callable URL is built against this host.
 */
private const val FUNCTIONS_REGION: String = "us-central1"

/**
 * Returns the deployed Cloud Functions URL for callable invocations.
 */
fun buildCallableUrl(projectId: String, functionName: String): String =
    "${BuildKonfig.CLOUD_FUNCTIONS_BASE_URL}/$functionName"
