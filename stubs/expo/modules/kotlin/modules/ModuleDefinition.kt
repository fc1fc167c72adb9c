// Stand-in for the Expo runtime's module definition: keeps what a module declares, so that the
// runtime's part can read its name and events, run OnCreate and OnDestroy and call its functions.
package expo.modules.kotlin.modules

class ModuleDefinition(body: ModuleDefinition.() -> Unit) {
  lateinit var name: String
  var events = listOf<String>()
  var onCreate = {}
  var onDestroy = {}
  val functions = mutableMapOf<String, (List<Any?>) -> Any?>()

  init {
    body()
  }

  fun Name(name: String) {
    this.name = name
  }

  fun Events(vararg names: String) {
    events = names.toList()
  }

  fun OnCreate(body: () -> Unit) {
    onCreate = body
  }

  fun OnDestroy(body: () -> Unit) {
    onDestroy = body
  }

  // Not generic, unlike the overload below: Kotlin then picks it for a lambda without parameters.
  fun Function(name: String, body: () -> Any?) {
    functions[name] = { body() }
  }

  @Suppress("UNCHECKED_CAST")
  fun <R, P0> Function(name: String, body: (P0) -> R) {
    // Casts the first argument unchecked and ignores the rest, whereas Expo converts each argument
    // and rejects a wrong count.
    functions[name] = { args -> body(args[0] as P0) }
  }

  /** Calls a function as JS does: by name, with JS values as its arguments. */
  fun call(name: String, vararg args: Any?) = functions.getValue(name)(args.toList())
}

