/*
 * Room table row for one background download, keyed by its string id. The type and state enum
 * columns are read and written through the two type converters listed on the class.
 */
package com.evnovel.evnovel.appDatabase.data.backgroundDownload.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import androidx.room.TypeConverters

import com.evnovel.evnovel.appDatabase.data.util.DownloadStateTypeConverter
import com.evnovel.evnovel.appDatabase.data.util.DownloadTypeTypeConverter

@Entity
@TypeConverters(
    DownloadTypeTypeConverter::class,
    DownloadStateTypeConverter::class
)
/**
 * With no tableName given, the table is named DownloadJobEntity. The downloadSizeBytes column gets
 * an SQL default of 0.
 */
data class DownloadJobEntity(
    @PrimaryKey val id: String,
    val imageUrl: String,
    val title: String,
    val type: DatabaseDownloadType,
    @ColumnInfo(defaultValue = "0") val downloadSizeBytes: Long,
    val state: DatabaseDownloadState,
    val progress: Float
)
