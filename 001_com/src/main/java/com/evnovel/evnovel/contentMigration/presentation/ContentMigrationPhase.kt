/*
 * Names the migration stages: waiting, downloading, then installing.
 */
package com.evnovel.evnovel.contentMigration.presentation

enum class ContentMigrationPhase {
    Idle,
    Downloading,
    Installing,
}
