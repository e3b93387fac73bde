/*
 * Renders one resource of each generated kind in a Compose UI test and checks that each is shown:
 * a formatted string in a bundled font, a plural in two quantities, and two drawables. A missing
 * resource or a broken Res accessor therefore fails here.
 */
package tortenix.composeapp.generated.resources

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.runComposeUiTest
import androidx.compose.ui.text.font.FontFamily
import org.jetbrains.compose.resources.Font
import org.jetbrains.compose.resources.painterResource
import org.jetbrains.compose.resources.pluralStringResource
import org.jetbrains.compose.resources.stringResource
import kotlin.test.Test

@OptIn(ExperimentalTestApi::class)
class ComposeResourcesTest {
    @Test
    fun stringsPluralsDrawablesAndFontsLoadThroughRes() = runComposeUiTest {
        setContent {
            Column {
                // "Harbour" fills the string's placeholder, which gives the "Remove Harbour?"
                // expected below.
                Text(
                    stringResource(Res.string.common_dialog_title_remove_scene, "Harbour"),
                    fontFamily = FontFamily(Font(Res.font.Caudex_Regular)),
                )
                // The quantity picks the plural form and the count is passed again as the format
                // argument, so 1 gives "1 scene" and 3 gives "3 scenes".
                Text(pluralStringResource(Res.plurals.common_label_scenes_count, 1, 1))
                Text(pluralStringResource(Res.plurals.common_label_scenes_count, 3, 3))
                Image(painterResource(Res.drawable.info_24px), contentDescription = "info")
                Image(painterResource(Res.drawable.app_icon), contentDescription = "icon")
            }
        }
        onNodeWithText("Remove Harbour?").assertIsDisplayed()
        onNodeWithText("1 scene").assertIsDisplayed()
        onNodeWithText("3 scenes").assertIsDisplayed()
        onNodeWithContentDescription("info").assertIsDisplayed()
        onNodeWithContentDescription("icon").assertIsDisplayed()
    }
}
