/*
 * Lists the three error kinds a content migration can report.
 */
package com.evnovel.evnovel.contentMigration.presentation

enum class ContentMigrationError {
    Offline,
    DiskFull,
    Unknown,
}
