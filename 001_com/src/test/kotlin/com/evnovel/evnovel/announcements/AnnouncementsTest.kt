/*
 * Drives the running app through its announcements. The test opens the feed from the announcements
 * button, opens one announcement to reach its scene, comes back, and then marks all as read. The
 * unread count is checked through the button's content description, whose text goes from two to
 * one to none.
 */
package com.evnovel.evnovel.announcements

import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import com.evnovel.evnovel.runApp
import com.evnovel.evnovel.waitFor
import kotlin.test.Test
import kotlinx.coroutines.runBlocking
import org.jetbrains.compose.resources.getString
import tortenix.composeapp.generated.resources.Res
import tortenix.composeapp.generated.resources.announcements_button_announcements
import tortenix.composeapp.generated.resources.announcements_button_announcements_unread_count
import tortenix.composeapp.generated.resources.common_button_back
import tortenix.composeapp.generated.resources.detail_label_default_effects

@OptIn(ExperimentalTestApi::class)
class AnnouncementsTest {
    @Test
    fun `opening an announcement marks it read and shows its scene, and marking all read clears the count`() {
        // The count labels take the number as a format argument, so each expected count has its
        // own matcher string.
        val (noneUnread, oneUnread, twoUnread, back, sceneDetail) = runBlocking {
            listOf(
                getString(Res.string.announcements_button_announcements),
                getString(Res.string.announcements_button_announcements_unread_count, 1),
                getString(Res.string.announcements_button_announcements_unread_count, 2),
                getString(Res.string.common_button_back), getString(Res.string.detail_label_default_effects),
            )
        }
        // The default acceptedTos accepts the required terms version, so the app starts past the
        // terms.
        runApp { _ ->
            // The stub serves two announcements; the first leads to the Town scene.
            waitFor(hasContentDescription(twoUnread))
            // Several nodes may match, so the first is clicked.
            onAllNodes(hasContentDescription(twoUnread)).onFirst().performClick()
            waitFor(hasText("Welcome to the local catalog"))
            onNodeWithText("Welcome to the local catalog").performClick()
            // The default-effects label shows that the scene detail screen is open.
            waitFor(hasText(sceneDetail))
            onAllNodes(hasContentDescription(back)).onFirst().performClick()
            // The count has dropped to one after returning, which shows that opening the
            // announcement marked it read.
            waitFor(hasContentDescription(oneUnread))

            onAllNodes(hasContentDescription(oneUnread)).onFirst().performClick()
            waitFor(hasText("Mark all as read"))
            // Matched by its literal text, not a string resource.
            onNodeWithText("Mark all as read").performClick()
            waitFor(hasContentDescription(noneUnread))
        }
    }
}
