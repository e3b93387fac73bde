/*
 * Declares five font resources, each created lazily on first read and backed by one TTF file under
 * the shared composeResources prefix, and a collector that copies all five into a caller-supplied
 * map. Each map key is the property name, which is the resource id without its font: prefix.
 */
package tortenix.composeapp.generated.resources

import org.jetbrains.compose.resources.FontResource
import org.jetbrains.compose.resources.InternalResourceApi
import org.jetbrains.compose.resources.ResourceContentHash
import org.jetbrains.compose.resources.ResourceItem

private const val MD: String = "composeResources/tortenix.composeapp.generated.resources/"

@delegate:ResourceContentHash(1024237585)
internal val Res.font.Caudex_Regular: FontResource by lazy { FontResource(
  id = "font:Caudex_Regular",
  items = setOf(
    ResourceItem(setOf(), "${MD}font/Caudex-Regular.ttf", -1, -1),
  )
) }

@delegate:ResourceContentHash(-823270093)
internal val Res.font.Mulish_Regular: FontResource by lazy { FontResource(
  id = "font:Mulish_Regular",
  items = setOf(
    ResourceItem(setOf(), "${MD}font/Mulish-Regular.ttf", -1, -1),
  )
) }

@delegate:ResourceContentHash(1244887967)
internal val Res.font.Mulish_SemiBold: FontResource by lazy { FontResource(
  id = "font:Mulish_SemiBold",
  items = setOf(
    ResourceItem(setOf(), "${MD}font/Mulish-SemiBold.ttf", -1, -1),
  )
) }

@delegate:ResourceContentHash(1415476444)
internal val Res.font.efco_brookshire_regular: FontResource by lazy { FontResource(
  id = "font:efco_brookshire_regular",
  items = setOf(
    ResourceItem(setOf(), "${MD}font/efco-brookshire-regular.ttf", -1, -1),
  )
) }

@delegate:ResourceContentHash(-246064628)
internal val Res.font.roboto_medium: FontResource by lazy { FontResource(
  id = "font:roboto_medium",
  items = setOf(
    ResourceItem(setOf(), "${MD}font/roboto_medium.ttf", -1, -1),
  )
) }

@InternalResourceApi
internal fun _collectCommonMainFont0Resources(map: MutableMap<String, FontResource>) {
  map.put("Caudex_Regular", Res.font.Caudex_Regular)
  map.put("Mulish_Regular", Res.font.Mulish_Regular)
  map.put("Mulish_SemiBold", Res.font.Mulish_SemiBold)
  map.put("efco_brookshire_regular", Res.font.efco_brookshire_regular)
  map.put("roboto_medium", Res.font.roboto_medium)
}
