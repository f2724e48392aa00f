package dispatch2

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Choreographer
import kotlinx.coroutines.android.a_2

// Handler.createAsync is only available since API 28; older versions reach the hidden async
// constructor through reflection and fall back to a plain Handler when it is missing.
object HandlerFactory {
  @Volatile
  private var choreographer: Choreographer? = null

  init {
    // runCatching turns any exception from building the handler into null instead of failing
    // object initialisation.
    val mainDispatcher = runCatching {
      a_2(createMainHandler(Looper.getMainLooper()))
    }.getOrNull()
  }

  fun createMainHandler(looper: Looper): Handler {
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
      val createAsyncMethod = Handler::class.java.getDeclaredMethod("createAsync", Looper::class.java)
      // createAsync is static, so invoke takes null as the receiver.
      createAsyncMethod.invoke(null, looper) as Handler
    } else {
      try {
        val constructor = Handler::class.java.getDeclaredConstructor(
          Looper::class.java, Handler.Callback::class.java, Boolean::class.javaPrimitiveType
        )
        // Passing true marks the handler async, so its messages are not held back by sync
        // barriers.
        constructor.newInstance(looper, null, true)
      } catch (e: NoSuchMethodException) {
        // Plain handler on the same looper, without async messages.
        Handler(looper)
      }
    }
  }
}
