/*
 * Declares one shared string constant, TEMP_DOWNLOAD_DIR, for file-manager code.
 */
package com.evnovel.evnovel.fileManager.domain

const val TEMP_DOWNLOAD_DIR = "tempDownloadDir"
