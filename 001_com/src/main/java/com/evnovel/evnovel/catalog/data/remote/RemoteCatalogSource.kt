package com.evnovel.evnovel.catalog.data.remote

/**
 * Keeps its trailing slash so the file name can be appended directly.
 */
private const val CATALOG_PATH = "avalir/catalog/"

private const val CATALOG_FILE_NAME = "final-catalog.json"
