/*
 * Declares suspending calls to check, and to ask for, the notification permission.
 */
package com.evnovel.evnovel.notifications.domain

interface INotificationPermissionManager {
    suspend fun isPermissionGranted(): Boolean
    
    suspend fun canRequestPermission(): Boolean
    
    suspend fun requestPermission()
}
