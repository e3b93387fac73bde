package com.evnovel.evnovel.detail.presentation.sceneDetail

/**
 * The bulk actions offered on the two sections of the effect list: add/unselect all for the
 * available section, remove/restore all for the configured section.
 */
enum class BulkAction { ADD_ALL, UNSELECT_ALL, REMOVE_ALL, RESTORE_ALL }
