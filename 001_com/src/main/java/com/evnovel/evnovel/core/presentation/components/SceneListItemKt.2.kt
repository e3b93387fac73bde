package com.evnovel.evnovel.core.presentation.components
