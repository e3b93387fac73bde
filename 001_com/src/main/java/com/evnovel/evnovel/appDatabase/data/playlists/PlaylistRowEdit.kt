package com.evnovel.evnovel.appDatabase.data.playlists

/** Whether a [PlaylistRowEditor.editRow] wrote the row or changed nothing. */
enum class PlaylistRowEdit {
    /**
     * Written means dao.update ran; Unchanged means the change equalled the stored row and nothing
     * was written.
     */
    Written,

    Unchanged,
}
