/*
 * Fixed id strings named for inventory and catalog content metadata.
 */
@file:JvmName("ContentMetadataEntityKt")

package com.evnovel.evnovel.appDatabase.data.common.entity

const val INVENTORY_METADATA_ID = "INVENTORY_METADATA"
const val CATALOG_METADATA_ID = "CATALOG_METADATA"
