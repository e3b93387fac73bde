/*
 * Declares a public compile-time constant used as the default scene key.
 */
package com.evnovel.evnovel.catalog.domain

const val DEFAULT_SCENE_KEY = "default"
