package com.evnovel.evnovel.core.data.networking

/**
 * Fixed region: every callable URL is built against this host.
 */
private const val FUNCTIONS_REGION: String = "us-central1"

/**
 * Returns the deployed Cloud Functions URL for callable invocations.
 */
fun buildCallableUrl(projectId: String, functionName: String): String =
    "https://$FUNCTIONS_REGION-$projectId.cloudfunctions.net/$functionName"
