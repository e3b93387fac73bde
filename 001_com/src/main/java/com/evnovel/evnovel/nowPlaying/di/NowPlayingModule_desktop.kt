/*
 * Supplies no desktop-specific now-playing bindings to the shared Koin module.
 */
package com.evnovel.evnovel.nowPlaying.di

import org.koin.dsl.module

val platformNowPlayingModule = module {}
