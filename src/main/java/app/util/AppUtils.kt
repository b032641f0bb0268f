/*
 * Gathers Android view, networking and coroutine helpers as static companion functions, beside
 * abstract members that subclasses supply. createApiService passes its key through serverUrl
 * before building an OkHttp client and Retrofit instance, so a set privorio.server property
 * redirects each service built this way. parseStatusLine and parseProtocol turn raw HTTP text into
 * OkHttp's StatusLine and Protocol types and throw on input they don't accept. The three resolve
 * functions share one rule: a referenced resource goes through AppCompatResources, and anything
 * else falls back to the typed array's own getter. The only shared state is the static
 * sharedInstance field.
 */
package app.util

import android.app.Activity
import android.content.Context
import android.content.res.ColorStateList
import android.content.res.TypedArray
import android.graphics.drawable.Drawable
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import app.network.PassThroughInterceptor
import com.bumptech.glide.Glide
import callbacks.Callback
import app.ui.listeners.ActivityAction
import app.ui.listeners.ClickHandler
import app.ui.listeners.DelayedLaunch
import androidx.appcompat.content.res.AppCompatResources
import com.google.firebase.components.Component
import retrofit2.converter.gson.GsonConverterFactory
import coroutines.CoroutineSymbols
import kotlinx.coroutines.Dispatchers
import coroutines.FailedResult
import coroutines.IncompleteStateBox
import kotlinx.coroutines.Job
import com.google.firebase.platforminfo.LibraryVersionComponent
import functions.TwoArgFunction
import futures.ListenerNode
import futures.ResolvableFuture
import futures.WaitNode
import retrofit2.Converter
import retrofit2.Retrofit
import okhttp3.OkHttpClient.Builder as ClientBuilder
import retrofit2.converter.scalars.ScalarsConverterFactory
import okhttp3.HttpUrl
import okhttp3.Protocol
import okhttp3.HttpUrl.Companion.toHttpUrl
import android.view.View.OnClickListener as ClickListener
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import java.io.IOException
import java.lang.reflect.Constructor
import java.lang.reflect.Field
import java.lang.reflect.Method
import java.lang.reflect.Proxy
import java.net.ProtocolException
import java.util.ArrayDeque
import java.util.Collections
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import coroutines.ScopeCoroutine
import com.bumptech.glide.manager.LifecycleListener
import okhttp3.internal.http.StatusLine
import com.google.android.material.shape.ShapePath
import androidx.appcompat.widget.TintTypedArray
import state.SharedState
import text.StateHolder

abstract class AppUtils : Callback, LifecycleListener {

    open fun updateLocked(value: Int) {
        // Only acquires and releases the lock.
        synchronized(this) {
        }
    }

    companion object {
        /**
         * Static nullable field that Java sees as a plain field; it starts null and nothing in
         * this class assigns it.
         */
        @JvmField
        var sharedInstance: SharedState? = null

        @JvmStatic
        fun Button.setDebouncedClickListener(onClickListener: ClickListener) {
            // Each call builds its own parentless Job and main-dispatcher scope, so two buttons
            // never share debounce state.
            val job = Job(null)
            val defaultDispatcher = Dispatchers.Default
            val context = job + Dispatchers.Main
            val scope = CoroutineScope(context)
            val action = ActivityAction(0, onClickListener)
            val state = StateHolder(1)
            // Clicks are debounced with a 300 ms window.
            val debouncer = DelayedLaunch(state, scope, action, 300L)
            // The debouncer, not onClickListener itself, goes to the click handler, so taps reach
            // onClickListener only through the action held inside it.
            setOnClickListener(ClickHandler(0, debouncer))
        }

        @JvmStatic
        fun ImageView.loadImage(url: String?) {
            // Uses Glide's automatic disk cache strategy; any Throwable raised while building or
            // starting the request is caught, so this call never throws to its caller.
            try {
                Glide.with(context).load(url).diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.AUTOMATIC).into(this)
            } catch (th: Throwable) {
                Result.failure<Unit>(th)
            }
        }

        @JvmStatic
        fun View.setVisible(visible: Boolean) {
            // GONE rather than INVISIBLE, so a hidden view takes no space in layout.
            visibility = if (visible) View.VISIBLE else View.GONE
        }

        @JvmStatic
        fun invokeInScope(scope: ScopeCoroutine, receiver: ScopeCoroutine, block: TwoArgFunction): Any? {
            var result: Any?
            try {
                // The receiver is passed first and the scope second; a thrown exception is not
                // rethrown here but wrapped as FailedResult(th, false) and fed through the
                // completion steps below.
                result = block.invoke(receiver, scope)
            } catch (th: Throwable) {
                result = FailedResult(th, false)
            }
            val suspended: Any = COROUTINE_SUSPENDED
            // A block that suspended has not finished, so the scope is left untouched and the
            // marker goes back to the caller.
            if (result === suspended) {
                return suspended
            }
            // Otherwise the result is handed to the scope; if the scope answers with the
            // completing marker, the caller is told the call suspended as well.
            val state = scope.makeCompletingOnce(result)
            if (state === CoroutineSymbols.completingMarker) {
                return suspended
            }
            // A FailedResult state is thrown as its cause rather than returned.
            if (state is FailedResult) {
                throw state.cause
            }
            // An IncompleteStateBox is unwrapped to its inner state; if that inner state is null,
            // the box itself is returned by the last line.
            val innerState = (state as? IncompleteStateBox)?.state
            if (innerState != null) {
                return innerState
            }
            return state
        }

        @JvmStatic
        fun checkProvidesNotNull(value: Any?) {
            // Null is the only input that throws.
            if (value != null) return
            throw NullPointerException("Cannot return null from a non-@Nullable @Provides method")
        }

        @JvmStatic
        fun createStatusComponent(first: String, second: String): Component<*> {
            // Delegates to LibraryVersionComponent.create with both strings in the same order.
            return LibraryVersionComponent.create(first, second)
        }

        @JvmStatic
        fun <T> createApiService(apiClass: Class<T>, key: String): T {
            val converterFactories = ArrayList<Any?>()
            val adapterFactories = ArrayList<Any?>()
            // toHttpUrl throws IllegalArgumentException if the string isn't an http or https URL.
            val baseUrl: HttpUrl = serverUrl(key).toHttpUrl()
            val pathSegments = baseUrl.pathSegments
            if ("" != pathSegments[pathSegments.size - 1]) {
                throw IllegalArgumentException("baseUrl must end in /: $baseUrl")
            }
            val gson = com.google.gson.Gson()
            // Retrofit asks converter factories in the order they were added, so Gson is tried
            // before the scalars factory.
            converterFactories.add(GsonConverterFactory.create(gson))
            converterFactories.add(ScalarsConverterFactory.create())
            val interceptor = PassThroughInterceptor()
            val clientBuilder = ClientBuilder()
            clientBuilder.addInterceptor(interceptor)

            val timeUnit: TimeUnit = TimeUnit.SECONDS
            // Connecting and reading give up after 5 seconds, writing after 1 second.
            clientBuilder.connectTimeout(5L, timeUnit)
            clientBuilder.readTimeout(5L, timeUnit)
            clientBuilder.writeTimeout(1L, timeUnit)
            val client = clientBuilder.build()
            val builder = Retrofit.Builder().baseUrl(baseUrl).client(client)

            val allAdapterFactories = ArrayList<Any?>(adapterFactories)

            converterFactories.forEach { builder.addConverterFactory(it as Converter.Factory) }
            val apiClient = builder.build()
            // The interface check and the walk below run before create, so an unusable class fails
            // here with a plain message.
            if (!apiClass.isInterface) {
                throw IllegalArgumentException("API declarations must be interfaces.")
            }
            // Breadth-first walk over apiClass and every interface it extends; a generic one
            // aborts with its full name, and when it is a super-interface the API interface is
            // named too, as in "Type parameters are unsupported on Base which is an interface of
            // Api".
            val arrayDeque = ArrayDeque<Class<*>>(1)
            arrayDeque.add(apiClass)
            while (arrayDeque.isEmpty().not()) {
                val used: Class<*> = arrayDeque.removeFirst()
                if (used.typeParameters.size != 0) {
                    val sb = StringBuilder("Type parameters are unsupported on ")
                    sb.append(used.name)
                    if (used !== apiClass) {
                        sb.append(" which is an interface of ")
                        sb.append(apiClass.name)
                    }
                    throw IllegalArgumentException(sb.toString())
                }
                Collections.addAll(arrayDeque, *used.interfaces)
            }
            return apiClient.create(apiClass)
        }

        /**
         * The URL to use for a server URL of the app: with the system property privorio.server set
         * (e.g. http://127.0.0.1:8080, the server stand-in), its scheme, host and port replace the
         * URL's own and the path stays; without it the URL is used as it is.
         */
        @JvmStatic
        fun serverUrl(url: String): String {
            val server = System.getProperty("privorio.server")
            if (server.isNullOrEmpty()) return url
            val target = server.toHttpUrl()
            return url.toHttpUrl().newBuilder().scheme(target.scheme).host(target.host).port(target.port).build().toString()
        }

        @JvmStatic
        fun createContextComponent(first: String, second: LibraryVersionComponent.VersionExtractor<Context>): Component<*> {
            // Delegates to LibraryVersionComponent.fromContext, passing the extractor through
            // unchanged.
            return LibraryVersionComponent.fromContext(first, second)
        }

        /**
         * Parses an HTTP/1.x or ICY status line into protocol, status code and message.
         */
        @JvmStatic
        @Throws(ProtocolException::class)
        fun parseStatusLine(statusLine: String): StatusLine {
            // The code starts at index 9 after "HTTP/1.x " and at index 4 after "ICY ".
            var codeStart = 9
            val protocol: Protocol = if (statusLine.startsWith("HTTP/1.")) {
                // Index 7 holds the minor version digit and index 8 must be a space; only 0 and 1
                // are accepted, so HTTP/1.2 throws.
                if (statusLine.length < 9 || statusLine[8] != ' ') {
                    throw ProtocolException("Unexpected status line: $statusLine")
                }
                val minorVersion = statusLine[7] - '0'
                if (minorVersion == 0) {
                    Protocol.HTTP_1_0
                } else if (minorVersion == 1) {
                    Protocol.HTTP_1_1
                } else {
                    throw ProtocolException("Unexpected status line: $statusLine")
                }
            } else if (statusLine.startsWith("ICY ")) {
                // ICY responses are treated as HTTP/1.0.
                codeStart = 4
                Protocol.HTTP_1_0
            } else {
                throw ProtocolException("Unexpected status line: $statusLine")
            }
            // All three code digits must be present, so "HTTP/1.1 20" throws here.
            if (statusLine.length < codeStart + 3) {
                throw ProtocolException("Unexpected status line: $statusLine")
            }
            val statusCode: Int
            try {
                statusCode = statusLine.substring(codeStart, codeStart + 3).toInt()
            } catch (e: NumberFormatException) {
                throw ProtocolException("Unexpected status line: $statusLine")
            }
            // "HTTP/1.1 200 OK" gives code 200 from indices 9 to 11, a space at 12 and message
            // "OK" from 13; "HTTP/1.1 200" ends after the code, so the message is empty; "HTTP/1.1
            // 2000" has '0' at 12 and throws; "ICY 200 OK" reads the code from 4 to 6.
            val message: String = if (statusLine.length <= codeStart + 3) {
                ""
            } else if (statusLine[codeStart + 3] != ' ') {
                throw ProtocolException("Unexpected status line: $statusLine")
            } else {
                statusLine.substring(codeStart + 4)
            }
            return StatusLine(protocol, statusCode, message)
        }

        @JvmStatic
        @Throws(IOException::class)
        fun parseProtocol(protocol: String): Protocol {
            // Matching is exact and case-sensitive, so "HTTP/1.1" or any unlisted name throws
            // IOException.
            return when (protocol) {
                "http/1.0" -> Protocol.HTTP_1_0
                "http/1.1" -> Protocol.HTTP_1_1
                "h2_prior_knowledge" -> Protocol.H2_PRIOR_KNOWLEDGE
                "h2" -> Protocol.HTTP_2
                "spdy/3.1" -> Protocol.SPDY_3
                "quic" -> Protocol.QUIC
                else -> throw IOException("Unexpected protocol: $protocol")
            }
        }

        @JvmStatic
        fun resolveColorStateListFromWrapper(
            context: Context,
            wrapper: TintTypedArray,
            index: Int
        ): ColorStateList? {
            // Reads the raw TypedArray behind the wrapper to get at the resource id.
            val res: TypedArray = wrapper.wrappedTypeArray
            return if (res.hasValue(index)) {
                val resourceId: Int = res.getResourceId(index, 0)
                // A resource id of 0 means the attribute holds no resource reference, such as a
                // literal colour; then, or when AppCompat returns null, the wrapper's own getter
                // resolves it, and with no value at all that getter is asked directly and may give
                // null.
                val colorStateList: ColorStateList? = if (resourceId == 0) {
                    null
                } else {
                    AppCompatResources.getColorStateList(context, resourceId)
                }
                colorStateList ?: wrapper.getColorStateList(index)
            } else {
                wrapper.getColorStateList(index)
            }
        }

        @JvmStatic
        fun resolveColorStateList(
            context: Context,
            typedArray: TypedArray,
            i: Int
        ): ColorStateList? {
            // Same lookup order as resolveColorStateListFromWrapper, but on a plain TypedArray.
            return if (typedArray.hasValue(i)) {
                val n: Int = typedArray.getResourceId(i, 0)
                val color: ColorStateList? = if (n == 0) {
                    null
                } else {
                    AppCompatResources.getColorStateList(context, n)
                }
                color ?: typedArray.getColorStateList(i)
            } else {
                typedArray.getColorStateList(i)
            }
        }

        @JvmStatic
        fun resolveDrawable(context: Context, typedArray: TypedArray, i: Int): Drawable? {
            // Same order for drawables: AppCompatResources for a referenced resource, then
            // typedArray.getDrawable.
            return if (typedArray.hasValue(i)) {
                val n: Int = typedArray.getResourceId(i, 0)
                val drawable: Drawable? = if (n == 0) {
                    null
                } else {
                    AppCompatResources.getDrawable(context, n)
                }
                drawable ?: typedArray.getDrawable(i)
            } else {
                typedArray.getDrawable(i)
            }
        }

        @JvmStatic
        fun Activity.hideKeyboard() {
            // With nothing focused there is no window token to close from, so it returns without
            // touching the keyboard.
            val currentFocus: View = getCurrentFocus() ?: return
            val imm: InputMethodManager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(currentFocus.windowToken, 0)
        }

        @JvmStatic
        fun EditText.hasInputType(): Boolean {
            // 0 is InputType.TYPE_NULL, so false means the field is not set up for text input.
            return inputType != 0
        }

        @JvmStatic
        fun isLargeFontScale(context: Context?): Boolean {
            // A null context throws NullPointerException; a font scale of 1.3 gives true and 1.15
            // gives false.
            return context!!.resources.configuration.fontScale >= 1.3f
        }

        @JvmStatic
        fun (() -> Any?).toLazy(): Lazy<Any?> {
            // NONE skips locking: the first read runs the function and caches its value, but a
            // first read from several threads at once can run it more than once.
            return lazy(LazyThreadSafetyMode.NONE, this)
        }

        @JvmStatic
        fun singletonListOf(element: Any?): List<Any?> {
            // The list holds exactly one element, may hold null, and throws
            // UnsupportedOperationException on any change.
            return java.util.Collections.singletonList(element)
        }
    }


    /**
     * These abstract members have no body here and nothing in this class calls them; each subclass
     * supplies them.
     */
    abstract fun linkNodeAfter(node: WaitNode?, next: WaitNode?)

    abstract fun unparkThread(node: WaitNode?, thread: Thread?)

    abstract fun compareAndSetListeners(future: ResolvableFuture?, listener: ListenerNode?): Boolean

    abstract fun compareAndSetValue(future: ResolvableFuture?, expected: Any?, update: Any?): Boolean

    abstract fun compareAndSetNext(future: ResolvableFuture?, expected: WaitNode?, update: WaitNode?): Boolean

    abstract fun findMethodForField(type: Class<*>?, field: Field?): Method?

    abstract fun getDefaultConstructor(type: Class<*>?): Constructor<*>?

    abstract fun applyTransform(path: ShapePath?, startValue: Float, endValue: Float)

    abstract fun getSerializedNames(type: Class<*>?): Array<String?>?

    abstract fun isDataClass(type: Class<*>?): Boolean

    /**
     * Both Glide lifecycle callbacks do nothing, so start and stop events are ignored unless a
     * subclass overrides them.
     */
    override fun onStart() {
    }

    override fun onStop() {
    }
}
