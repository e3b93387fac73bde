/*
 * Defines a Koin module that lets the dependency graph build the scene-detail and
 * sound-effect-detail view models by resolving their constructor parameters.
 */
package com.evnovel.evnovel.detail.di

import com.evnovel.evnovel.detail.presentation.sceneDetail.SceneDetailViewModel
import com.evnovel.evnovel.detail.presentation.soundEffectDetail.SoundEffectDetailViewModel
import org.koin.core.module.dsl.viewModelOf
import org.koin.dsl.module

val detailModule = module {
    viewModelOf(::SceneDetailViewModel)
    viewModelOf(::SoundEffectDetailViewModel)
}
