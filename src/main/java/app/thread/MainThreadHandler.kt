/*
 * Creates Handlers on a given Looper whose messages are asynchronous where the platform allows, so
 * they are not held back by synchronization barriers. The companion init builds one for the main
 * looper when the class loads.
 */
package app.thread

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Choreographer
import java.lang.reflect.Constructor
import kotlinx.coroutines.android.asCoroutineDispatcher

public abstract class MainThreadHandler {
    companion object {
        @Volatile
        private var choreographer: Choreographer? =
            null

        init {
            // Created eagerly; any failure is ignored.
            try {
                createMainHandler(Looper.getMainLooper()).asCoroutineDispatcher()
            } catch (t: Throwable) {
            }
        }

        @JvmStatic
        fun createMainHandler(looper: Looper): Handler {
            return try {
                // Async message feature was added in API level 28.
                if (Build.VERSION.SDK_INT >= 28) {
                    // createAsync is static, so invoke is called with a null receiver.
                    Handler::class.java.getDeclaredMethod(
                        "createAsync",
                        Looper::class.java
                    ).invoke(null, looper) as Handler
                } else {
                    // Makes the handler asynchronous if possible
                    val constructor: Constructor<Handler>? = try {
                        // Below API 28 the hidden (Looper, Callback, boolean) constructor is
                        // looked up; passing true requests asynchronous messages.
                        Handler::class.java.getDeclaredConstructor(
                            Looper::class.java, Handler.Callback::class.java,
                            Boolean::class.javaPrimitiveType
                        )
                    } catch (e: NoSuchMethodException) {
                        null
                    }
                    // If that constructor is missing, a plain Handler with synchronous messages is
                    // returned.
                    constructor?.newInstance(looper, null, true)
                        ?: Handler(looper)
                }
            } catch (throwable: Throwable) {
                throw throwable
            }
        }
    }
}
