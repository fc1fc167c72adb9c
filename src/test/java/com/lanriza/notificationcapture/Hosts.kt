/*
 * Test helpers that stand in for the Expo runtime and for Android. ExpoRuntime creates the first
 * Android module named in expo-module.config.json and records each event the module sends.
 * postNotification delivers a built notification to a newly created CaptureListenerService.
 */
package com.lanriza.notificationcapture

import android.app.Notification
import android.content.Context
import android.os.Process
import android.service.notification.StatusBarNotification
import expo.modules.kotlin.modules.AppContext
import expo.modules.kotlin.modules.Module
import java.io.File
import org.json.JSONObject
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment

/** The Expo runtime's part: creates the module that expo-module.config.json names, and keeps the events it sends. */
class ExpoRuntime(context: Context?) {
  val events = mutableListOf<Pair<String, Map<String, Any?>?>>()
  val module = Class.forName(
      JSONObject(File("expo-module.config.json").readText())
          .getJSONObject("android").getJSONArray("modules").getString(0),
  ).getDeclaredConstructor().newInstance() as Module
  val definition = module.run {
    // appContext is set before definition() runs, because sendEvent reads this lateinit property.
    appContext = AppContext(context) { name, body -> events += name to body }
    definition()
  }
}

/** Android's part: a notification that an app posts, handed to a listener service that Android created. */
fun postNotification(packageName: String, title: String?, text: String?, postedAt: Long) {
  val notification = Notification.Builder(RuntimeEnvironment.getApplication(), "payments")
      .setContentTitle(title)
      .setContentText(text)
      .build()
  // Each call creates a new service instance, so queued entries carry over only through
  // SharedPreferences.
  Robolectric.buildService(CaptureListenerService::class.java).create().get().onNotificationPosted(
      StatusBarNotification(packageName, packageName, 1, null, 0, 0, 0, notification, Process.myUserHandle(), postedAt),
  )
}
