package com.evnovel.evnovel.tutorial.domain

/** Kinds of problem with the tutorial's "Location" ambience cue. */
enum class LocationAmbienceIssueType { MISSING, NOT_CONFIGURED }
