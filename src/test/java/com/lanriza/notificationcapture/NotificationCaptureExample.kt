/*
 * Runs the whole flow once and prints each step: creating the module, choosing watched apps,
 * granting notification access in settings, posting notifications, reading and trimming the queue,
 * and posting after OnDestroy.
 */
package com.lanriza.notificationcapture

import android.content.ComponentName
import android.provider.Settings
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The start: the Expo runtime's, JS's and Android's parts around the module, on Robolectric's device. */
@RunWith(RobolectricTestRunner::class)
class NotificationCaptureExample {
  @Test
  fun run() {
    val context = RuntimeEnvironment.getApplication()
    val runtime = ExpoRuntime(context)
    val js = runtime.definition
    println("Runtime: created ${runtime.module.javaClass.name}, name ${js.name}, events ${js.events}")
    js.onCreate()
    println("Runtime: OnCreate ran")

    val watched = listOf("com.bank.app", "com.wallet.app")
    js.call("setWatchedPackages", watched)
    println("JS: setWatchedPackages($watched)")
    println("JS: isAccessGranted() -> ${js.call("isAccessGranted")}")
    val listener = ComponentName(context, CaptureListenerService::class.java).flattenToString()
    // Writes the secure setting that granting access on the settings screen would write, listing
    // this service's flattened component name.
    Settings.Secure.putString(context.contentResolver, "enabled_notification_listeners", listener)
    println("Settings screen: granted notification access to $listener")
    println("JS: isAccessGranted() -> ${js.call("isAccessGranted")}")
    js.call("openAccessSettings")
    println("JS: openAccessSettings() started ${shadowOf(context).nextStartedActivity}")

    fun post(packageName: String, title: String, text: String) {
      postNotification(packageName, title, text, System.currentTimeMillis())
      // Takes the event this post sent, if any, so each printed line shows only its own event.
      val event = runtime.events.removeFirstOrNull()
      println("Android: $packageName posted \"$title\" -> " + (event ?: "no event"))
    }
    post("com.bank.app", "Payment received", "12.50 from A. Smith")
    post("com.wallet.app", "You paid", "4.20 at Corner Cafe")
    // com.chat.app is not watched, so this prints no event and queues nothing.
    post("com.chat.app", "New message", "Lunch?")

    @Suppress("UNCHECKED_CAST")
    val queue = js.call("drainQueue") as List<Map<String, Any?>>
    println("JS: drainQueue() -> $queue")
    // Removes the bank entry, so this prints 1; the unknown id on the next line prints 0.
    println("JS: removeFromQueue([${queue[0]["id"]}]) -> ${js.call("removeFromQueue", listOf(queue[0]["id"]))}")
    println("JS: removeFromQueue([unknown]) -> ${js.call("removeFromQueue", listOf("unknown"))}")
    println("JS: drainQueue() -> ${js.call("drainQueue")}")

    js.onDestroy()
    println("Runtime: OnDestroy ran")
    // After OnDestroy this prints no event, yet the entry is still queued and shows up in the
    // drain below.
    post("com.bank.app", "Payment received", "3.00 from B. Jones")
    println("JS: drainQueue() -> ${js.call("drainQueue")}")
  }
}
