package com.evnovel.evnovel.announcements.presentation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.evnovel.evnovel.announcements.domain.models.Announcement
import com.evnovel.evnovel.announcements.domain.useCase.MarkAllAnnouncementsAsReadUseCase
import com.evnovel.evnovel.announcements.domain.useCase.MarkAnnouncementAsReadUseCase
import com.evnovel.evnovel.announcements.domain.useCase.ObserveAnnouncementsUseCase
import com.evnovel.evnovel.announcements.domain.useCase.ObserveUnreadAnnouncementsCountUseCase
import com.evnovel.evnovel.core.domain.util.Result

import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

class AnnouncementsViewModel(
    observeAnnouncementsUseCase: ObserveAnnouncementsUseCase,
    observeUnreadAnnouncementsCountUseCase: ObserveUnreadAnnouncementsCountUseCase,
    private val markAnnouncementAsReadUseCase: MarkAnnouncementAsReadUseCase,
    private val markAllAnnouncementsAsReadUseCase: MarkAllAnnouncementsAsReadUseCase,
) : ViewModel() {

    /**
     * Errors become an empty list, which looks the same as having no announcements. Upstream stays
     * collected 5 s after the last subscriber leaves, so a rotation doesn't restart it.
     */
    val announcements: StateFlow<List<Announcement>> = observeAnnouncementsUseCase()
        .map { result ->
            when (result) {
                is Result.Success -> result.data
                is Result.Error -> emptyList()
            }
        }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), emptyList())

    /**
     * Reads 0 until the count flow first emits.
     */
    val unreadCount: StateFlow<Int> = observeUnreadAnnouncementsCountUseCase()
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), 0)

    /**
     * Each intent launches its own coroutine, so rapid clicks can start overlapping mark calls.
     */
    fun handleIntent(intent: AnnouncementsIntent) {
        when (intent) {
            is AnnouncementsIntent.OnAnnouncementClick -> onAnnouncementClick(intent.announcement)
            AnnouncementsIntent.OnMarkAllAsReadClick -> onMarkAllAsRead()
        }
    }

    private fun onAnnouncementClick(announcement: Announcement) {
        // Tied to viewModelScope: cancelled if the ViewModel is cleared mid-call.
        viewModelScope.launch {
            markAnnouncementAsReadUseCase(announcement.id)
        }
    }

    private fun onMarkAllAsRead() {
        viewModelScope.launch {
            markAllAnnouncementsAsReadUseCase()
        }
    }
}
