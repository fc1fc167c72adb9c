/*
 * Bridges a notification listener service to JavaScript as an Expo module: while the module
 * exists, payloads from CaptureListenerService are sent to JS as onPaymentNotification events. Its
 * functions check and open listener access, read and trim the service's queue, and store the
 * watched packages in shared preferences.
 */
package com.lanriza.notificationcapture

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.provider.Settings

import expo.modules.kotlin.modules.Module
import expo.modules.kotlin.modules.ModuleDefinition

class NotificationCaptureModule : Module() {
  override fun definition() = ModuleDefinition {
    Name("NotificationCapture")

    Events("onPaymentNotification")

    // Forward live notifications from the listener service to JS while the module exists
    OnCreate {
      CaptureListenerService.setLiveHandler { payload ->
        sendEvent("onPaymentNotification", payload)
      }
    }
    // Clearing the handler stops the service from emitting through a destroyed module.
    OnDestroy {
      CaptureListenerService.setLiveHandler(null)
    }

    Function("isAccessGranted") {
      isListenerEnabled()
    }

    Function("openAccessSettings") {
      openSettings()
    }

    Function("drainQueue") {
      drainQueue()
    }

    Function("removeFromQueue") { ids: List<String> ->
      removeFromQueue(ids)
    }

    Function("setWatchedPackages") { packages: List<String> ->
      setWatchedPackages(packages)
    }
  }

  private fun reactContext(): Context? = appContext.reactContext

  private fun isListenerEnabled(): Boolean {
    val context = reactContext() ?: return false
    val flat = Settings.Secure.getString(
        context.contentResolver,
        "enabled_notification_listeners",
    ) ?: return false
    val mine = ComponentName(context, CaptureListenerService::class.java)
    // The setting is a colon-separated list of flattened component names; access counts as granted
    // only if one of them equals this app's listener component.
    return flat.split(":").any { ComponentName.unflattenFromString(it) == mine }
  }

  private fun openSettings() {
    val context = reactContext() ?: return
    // NEW_TASK is required because this context is not guaranteed to be an Activity.
    val intent = Intent(Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS)
        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    context.startActivity(intent)
  }

  private fun prefs() = reactContext()?.getSharedPreferences(
      "life_ledger_capture",
      Context.MODE_PRIVATE,
  )

  private fun drainQueue(): List<Map<String, Any?>> {
    val context = reactContext() ?: return emptyList()
    return CaptureListenerService.peekQueue(context)
  }

  private fun removeFromQueue(ids: List<String>): Int {
    val context = reactContext() ?: return 0
    return CaptureListenerService.removeFromQueue(context, ids)
  }

  private fun setWatchedPackages(packages: List<String>) {
    // toSet drops duplicate package names, and apply saves the set asynchronously.
    prefs()?.edit()?.putStringSet("watched_packages", packages.toSet())?.apply()
  }
}
