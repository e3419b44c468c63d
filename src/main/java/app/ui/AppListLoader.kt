package app.ui

import app.ads.AppConfigEntry
import app.async.MultiStepSuspendLambda
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Loads the saved per-app rules (PER_APP_CONFIG: {package: [rule, ...]}) with their app icons off
 * the main thread, puts them into fragment.automationList, and then runs MultiStepSuspendLambda
 * label 2 on the main thread, which shows them. Launched by AllAutomationsFragment on every resume
 * and whenever it is shown again.
 */
class AppListLoader(
    val fragment: AllAutomationsFragment,
    completion: Continuation<*>?,
    arity: Int
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {

  override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? {
    val body: suspend CoroutineScope.() -> Unit = { load(this) }
    return body.startCoroutineUninterceptedOrReturn(scope, continuation)
  }

  private suspend fun load(scope: CoroutineScope) {
    val context = fragment.context ?: return
    val settings = fragment.settings ?: return
    val entries = withContext(Dispatchers.IO) {
      val list = ArrayList<AppConfigEntry>()
      try {
        val perAppConfig = settings.getPerAppConfig()
        val packageManager = context.packageManager
        for (packageName in perAppConfig.keys()) {
          val rules = perAppConfig.optJSONArray(packageName) ?: continue
          // A rule of an app that is no longer installed is listed without an icon.
          val icon = try {
            packageManager.getApplicationIcon(packageName)
          } catch (e: Exception) {
            null
          }
          for (position in 0 until rules.length()) {
            val rule = rules.optJSONObject(position) ?: continue
            val entry = AppConfigEntry.fromJson(packageName, rule, position)
            entry.icon = icon
            list.add(entry)
          }
        }
      } catch (e: Exception) {
        e.printStackTrace()
      }
      list
    }
    withContext(Dispatchers.Main) {
      fragment.automationList.clear()
      fragment.automationList.addAll(entries)
      val show = MultiStepSuspendLambda(fragment, null, 2)
      @Suppress("UNCHECKED_CAST")
      suspendCoroutineUninterceptedOrReturn<Any?> { c ->
        (show as Function2<Any?, Any?, Any?>).invoke(scope, c)
      }
    }
  }
}
