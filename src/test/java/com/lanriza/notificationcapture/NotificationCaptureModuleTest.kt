package com.lanriza.notificationcapture

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.provider.Settings
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class NotificationCaptureModuleTest {
  private val context = RuntimeEnvironment.getApplication()
  private val runtime = ExpoRuntime(context)
  private val js = runtime.definition

  /**
   * Runs OnDestroy after every test, so no test leaves the module created for the next one.
   */
  @After
  fun destroyModule() = js.onDestroy()

  @Suppress("UNCHECKED_CAST")
  private fun queue() = js.call("drainQueue") as List<Map<String, Any?>>

  /**
   * Reads the same preference file and key that the listener reads its watched set from.
   */
  private fun watched() = context.getSharedPreferences("life_ledger_capture", Context.MODE_PRIVATE)
      .getStringSet("watched_packages", null)

  private fun setListeners(value: String) =
      Settings.Secure.putString(context.contentResolver, "enabled_notification_listeners", value)

  @Test
  fun loadsAndSendsEventsOnlyBetweenCreateAndDestroy() {
    assertEquals("NotificationCapture", js.name)
    assertEquals(listOf("onPaymentNotification"), js.events)
    js.call("setWatchedPackages", listOf("com.bank"))
    js.onCreate()
    postNotification("com.bank", "Paid", "5.00", 1L)
    js.onDestroy()
    postNotification("com.bank", "Paid", "6.00", 2L)

    // Only the post between OnCreate and OnDestroy sent an event, and its body equals the first
    // queued entry.
    assertEquals(listOf("onPaymentNotification" to queue()[0]), runtime.events)
    assertEquals(2, queue().size)
  }

  @Test
  fun accessIsGrantedOnlyWhenTheSettingListsThisService() {
    assertEquals(false, js.call("isAccessGranted"))
    setListeners("com.other/com.other.Listener")
    assertEquals(false, js.call("isAccessGranted"))
    // The setting is a colon-separated list, and the match is on this service's flattened
    // component name.
    setListeners("com.other/com.other.Listener:" +
        ComponentName(context, CaptureListenerService::class.java).flattenToString())
    assertEquals(true, js.call("isAccessGranted"))
  }

  @Test
  fun openAccessSettingsStartsTheListenerSettingsInANewTask() {
    js.call("openAccessSettings")

    val intent = shadowOf(context).nextStartedActivity
    assertEquals(Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS, intent.action)
    // Masks out this one flag, since the intent may carry others.
    assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK, intent.flags and Intent.FLAG_ACTIVITY_NEW_TASK)
  }

  @Test
  fun setWatchedPackagesStoresTheSet() {
    js.call("setWatchedPackages", listOf("com.bank", "com.wallet", "com.bank"))

    // The repeated com.bank collapses into one member of the set.
    assertEquals(setOf("com.bank", "com.wallet"), watched())
  }

  @Test
  fun capturesOnlyWatchedAppsNotifications() {
    // This is posted before any watched set is stored, so it is not captured.
    postNotification("com.bank", "Paid", "5.00", 1L)
    js.call("setWatchedPackages", listOf("com.bank"))
    js.onCreate()
    postNotification("com.chat", "Hello", "Hi", 2L)
    postNotification("com.bank", "Paid", null, 3L)

    val entry = queue().single()
    // The id is random, so it is taken from the entry itself; the null text stays as a null value.
    val expected = mapOf("id" to entry["id"], "packageName" to "com.bank", "title" to "Paid", "text" to null, "postedAt" to 3L)
    assertEquals(expected, entry)
    assertEquals(listOf("onPaymentNotification" to entry), runtime.events)
  }

  @Test
  fun drainQueueReturnsEntriesOldestFirstAndKeepsThemAcrossServiceInstances() {
    js.call("setWatchedPackages", listOf("com.bank"))
    postNotification("com.bank", "first", null, 2L)
    // postedAt 1 comes after 2, so the queue keeps arrival order, not posting time.
    postNotification("com.bank", "second", null, 1L)

    assertEquals(listOf("first", "second"), queue().map { it["title"] })
    assertEquals(2, queue().size)
  }

  @Test
  fun removeFromQueueRemovesOnlyQueuedIdsAndCountsThem() {
    js.call("setWatchedPackages", listOf("com.bank"))
    postNotification("com.bank", "first", null, 1L)
    postNotification("com.bank", "second", null, 2L)
    val (first, second) = queue()

    // Only the first entry's id was queued, so the count is 1.
    assertEquals(1, js.call("removeFromQueue", listOf(first["id"], "unknown")))
    assertEquals(listOf(second), queue())
  }

  @Test
  fun functionsWithoutAContextAnswerEmptyAndDoNothing() {
    // A runtime whose AppContext has no context, separate from the one built for the field.
    val js = ExpoRuntime(null).definition
    js.call("setWatchedPackages", listOf("com.bank"))
    js.call("openAccessSettings")

    assertEquals(false, js.call("isAccessGranted"))
    assertEquals(emptyList<Any>(), js.call("drainQueue"))
    assertEquals(0, js.call("removeFromQueue", listOf("id")))
    assertNull(watched())
    assertNull(shadowOf(context).nextStartedActivity)
  }
}
