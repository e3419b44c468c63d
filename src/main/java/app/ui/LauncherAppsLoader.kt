/*
 * Runs as a coroutine block. invoke starts load directly in the caller's scope, and load builds
 * the list on the IO dispatcher. It then switches to the main dispatcher to start the display step
 * with that list and suspends until that step finishes.
 */
package app.ui

import android.content.Context
import android.content.Intent
import app.ads.AppInfo
import app.async.CacheUpdateSuspendLambda
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Lists the apps the launcher shows (one row per package, with label and icon, sorted by label)
 * off the main thread, and then runs CacheUpdateSuspendLambda label 6 on the main thread, which
 * hands them to ChooseAppFragment's list.
 */
class LauncherAppsLoader(
    val context: Context,
    val fragment: ChooseAppFragment,
    completion: Continuation<*>?,
    arity: Int
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {

  override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? {
    val body: suspend CoroutineScope.() -> Unit = { load(this) }
    return body.startCoroutineUninterceptedOrReturn(scope, continuation)
  }

  private suspend fun load(scope: CoroutineScope) {
    // No exception is caught here, so a failing package query ends load before the display step
    // runs.
    val apps = withContext(Dispatchers.IO) {
      val packageManager = context.packageManager
      val launcherIntent = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
      val list = ArrayList<AppInfo>()
      val packages = HashSet<String>()
      for (info in packageManager.queryIntentActivities(launcherIntent, 0)) {
        val packageName = info.activityInfo.packageName
        // A package with several launcher activities appears in several results, and the HashSet
        // keeps only the first, whose label and icon are used. For example, two results for one
        // package give a single row.
        if (packages.add(packageName)) {
          list.add(AppInfo(packageName, info.loadLabel(packageManager).toString(), info.loadIcon(packageManager)))
        }
      }
      // Case-insensitive order puts "apple" before "Banana", which a plain string comparison would
      // reverse.
      list.sortWith(compareBy(String.CASE_INSENSITIVE_ORDER) { it.appName })
      list
    }
    withContext(Dispatchers.Main) {
      val show = CacheUpdateSuspendLambda(fragment, apps, null, 6)
      @Suppress("UNCHECKED_CAST")
      suspendCoroutineUninterceptedOrReturn<Any?> { c ->
        (show as Function2<Any?, Any?, Any?>).invoke(scope, c)
      }
    }
  }
}
