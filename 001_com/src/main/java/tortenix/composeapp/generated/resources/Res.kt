/*
 * Root object for generated resources: its helpers prefix a relative path with the generated
 * folder, and its empty nested objects serve as receivers for resource properties.
 */
package tortenix.composeapp.generated.resources

import org.jetbrains.compose.resources.InternalResourceApi
import org.jetbrains.compose.resources.getResourceUri
import org.jetbrains.compose.resources.readResourceBytes

@OptIn(InternalResourceApi::class)
internal object Res {
  /**
   * For example, readBytes("drawable/app_icon.png") reads
   * composeResources/tortenix.composeapp.generated.resources/drawable/app_icon.png; this prefix
   * must match MD in the resource files.
   */
  public suspend fun readBytes(path: String): ByteArray =
      readResourceBytes("composeResources/tortenix.composeapp.generated.resources/" + path)

  public fun getUri(path: String): String =
      getResourceUri("composeResources/tortenix.composeapp.generated.resources/" + path)

  public object drawable

  public object string

  public object array

  public object plurals

  public object font
}
