/*
 * Declares a Koin module with no definitions, so loading it adds no bindings.
 */
package com.evnovel.evnovel.player.di

import org.koin.dsl.module

val platformPlayerModule = module {
}
