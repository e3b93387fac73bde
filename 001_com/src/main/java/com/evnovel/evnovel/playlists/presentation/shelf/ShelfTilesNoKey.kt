/*
 * Function returning null for any item, so no value is supplied.
 */
package com.evnovel.evnovel.playlists.presentation.shelf

internal val ShelfTilesNoKey: (Any?) -> Any? = { null }
