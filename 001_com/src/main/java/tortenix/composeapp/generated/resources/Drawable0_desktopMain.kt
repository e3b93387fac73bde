/*
 * Declares the desktop app icon as a lazily created drawable resource and registers it into a
 * caller-supplied map under the key app_icon.
 */
package tortenix.composeapp.generated.resources

import org.jetbrains.compose.resources.DrawableResource
import org.jetbrains.compose.resources.InternalResourceApi
import org.jetbrains.compose.resources.ResourceContentHash
import org.jetbrains.compose.resources.ResourceItem

private const val MD: String = "composeResources/tortenix.composeapp.generated.resources/"

@delegate:ResourceContentHash(1139625735)
internal val Res.drawable.app_icon: DrawableResource by lazy { DrawableResource(
  id = "drawable:app_icon",
  items = setOf(
    ResourceItem(setOf(), "${MD}drawable/app_icon.png", -1, -1),
  )
) }

@InternalResourceApi
internal fun _collectDesktopMainDrawable0Resources(map: MutableMap<String, DrawableResource>) {
  map.put("app_icon", Res.drawable.app_icon)
}
