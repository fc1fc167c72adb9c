// Stand-in for the Expo runtime's module base class, which can't be built here: what the module
// calls, and a way for the runtime's part to give it a context and receive the events it sends.
package expo.modules.kotlin.modules

import android.content.Context

class AppContext(
    val reactContext: Context?,
    val onEvent: (name: String, body: Map<String, Any?>?) -> Unit = { _, _ -> },
)

abstract class Module {
  lateinit var appContext: AppContext

  abstract fun definition(): ModuleDefinition

  fun sendEvent(name: String, body: Map<String, Any?>?) = appContext.onEvent(name, body)
}
