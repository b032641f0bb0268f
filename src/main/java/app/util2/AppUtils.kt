package app.util2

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
import app.numbers.ResolverImpl
import app.util.EventStore
import app.util.EventStoreFactory
import cache.CacheStrategy
import callbacks.Callback
import clicks.ClickAction
import app.ui.listeners.ClickHandler
import clicks.Debouncer
import colorutil.ColorResources
import components.Component
import components.Dependency
import contextops.ContextOps
import converters.JsonConverterFactory
import core.LazyValue
import core.Uninitialized
import core.UnsafeLazy
import coroutines.CoroutineSymbols
import coroutines.Dispatchers
import coroutines.FailedResult
import coroutines.IncompleteStateBox
import coroutines.ParentJob
import drawableutil.Drawables
import extraction.ValueExtractor
import factories.ValueFactory
import functions.MakeApi
import functions.TwoArgFunction
import futures.ListenerNode
import futures.ResolvableFuture
import futures.WaitNode
import http.ApiClient
import http.ClientBuilder
import http.HttpClient
import http.HttpUrl
import http.Protocol
import http.UrlBuilder
import httputil.Durations
import input.ClickListener
import intrinsics.SuspendMarkers
import java.io.IOException
import java.lang.reflect.Constructor
import java.lang.reflect.Field
import java.lang.reflect.Method
import java.lang.reflect.Proxy
import java.net.ProtocolException
import java.util.ArrayDeque
import java.util.Collections
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.internal.c_2
import kotlinx.coroutines.internal.k_2
import kotlinx.coroutines.internal.o_2
import lambdas.LambdaBase
import listeners.Listener
import response.ApiTarget
import rest.ConverterFactory
import rest.PlatformDefaults
import rest.ServiceInvocationHandler
import results.Failures
import shapes.ShapePath
import state.SharedState
import stdlib.StateHolder
import stdlib.Strings

abstract class AppUtils : Callback, Listener {

    open fun updateLocked(value: Int) {
        // Only acquires and releases the lock.
        synchronized(this) {
        }
    }

    companion object {
        @JvmField
        var sharedInstance: SharedState? = null

        @JvmStatic
        fun Button.setDebouncedClickListener(onClickListener: ClickListener) {
            val job = ParentJob(null)
            val defaultDispatcher = Dispatchers.defaultDispatcher
            val context = ContextOps.combine(job, k_2.a)
            val scope = c_2(context)
            val action = ClickAction(0, onClickListener)
            val state = StateHolder(1)
            // Clicks are debounced with a 300 ms window.
            val debouncer = Debouncer(state, scope, action, 300L)
            setOnClickListener(ClickHandler(0, debouncer))
        }

        @JvmStatic
        fun ImageView.loadImage(url: String?) {
            try {
                (com.bumptech.glide.b.c(context).q(url).f(CacheStrategy.DEFAULT) as com.bumptech.glide.i_2<*>).I(this)
            } catch (th: Throwable) {
                Failures.capture(th)
            }
        }

        @JvmStatic
        fun View.setVisible(visible: Boolean) {
            visibility = if (visible) View.VISIBLE else View.GONE
        }

        @JvmStatic
        fun invokeInScope(scope: o_2, receiver: o_2, block: TwoArgFunction): Any? {
            var result: Any?
            try {
                result = block.invoke(receiver, scope)
            } catch (th: Throwable) {
                result = FailedResult(th, false)
            }
            val suspended: Any = SuspendMarkers.COROUTINE_SUSPENDED
            if (result === suspended) {
                return suspended
            }
            val state = scope.D(result)
            if (state === CoroutineSymbols.completingMarker) {
                return suspended
            }
            if (state is FailedResult) {
                throw state.cause
            }
            val innerState = (state as? IncompleteStateBox)?.state
            if (innerState != null) {
                return innerState
            }
            return state
        }

        @JvmStatic
        fun checkProvidesNotNull(value: Any?) {
            if (value != null) return
            throw NullPointerException("Cannot return null from a non-@Nullable @Provides method")
        }

        @JvmStatic
        fun createStatusComponent(first: String, second: String): Component {
            val store = EventStore(first, second)
            val builder = Component.builder(EventStore::class.java)
            builder.kind = 1
            builder.factory = ValueFactory(9, store)
            return builder.build()
        }

        @JvmStatic
        fun createApiService(apiClass: Class<*>, key: String): Any {
            val converterFactories = ArrayList<Any?>()
            val adapterFactories = ArrayList<Any?>()
            val urlBuilder = UrlBuilder()
            urlBuilder.parse(null, key)
            val baseUrl: HttpUrl = urlBuilder.build()
            val pathSegments = baseUrl.pathSegments
            if ("" != pathSegments[pathSegments.size - 1]) {
                throw IllegalArgumentException("baseUrl must end in /: $baseUrl")
            }
            val gson = com.google.gson.a_2()
            converterFactories.add(JsonConverterFactory(gson))
            converterFactories.add(ConverterFactory(2))
            val resolver = ResolverImpl()
            val clientBuilder = ClientBuilder()
            clientBuilder.interceptors.add(resolver)

            val timeUnit: TimeUnit = TimeUnit.SECONDS
            clientBuilder.connectTimeout = Durations.toMillis(5L, timeUnit)
            clientBuilder.readTimeout = Durations.toMillis(5L, timeUnit)
            clientBuilder.writeTimeout = Durations.toMillis(1L, timeUnit)
            val client = HttpClient(clientBuilder)
            val callbackExecutor = PlatformDefaults.callbackExecutor
            val platform = PlatformDefaults.platform

            val allAdapterFactories = ArrayList<Any?>(adapterFactories)

            val defaultAdapterFactories = platform.defaultAdapterFactories(callbackExecutor)
            allAdapterFactories.addAll(defaultAdapterFactories)
            val defaultConverterFactories = platform.defaultConverterFactories()
            val allConverterFactories = ArrayList<Any?>(converterFactories.size + 1 + defaultConverterFactories.size)
            allConverterFactories.add(ConverterFactory(0))
            allConverterFactories.addAll(converterFactories)
            allConverterFactories.addAll(defaultConverterFactories)
            val apiClient = ApiClient(
                client,
                baseUrl,
                Collections.unmodifiableList(allConverterFactories),
                Collections.unmodifiableList(allAdapterFactories)
            )
            if (!apiClass.isInterface) {
                throw IllegalArgumentException("API declarations must be interfaces.")
            }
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
            return Proxy.newProxyInstance(
                apiClass.classLoader,
                arrayOf(apiClass),
                ServiceInvocationHandler(apiClient, apiClass)
            )
        }

        @JvmStatic
        fun createContextComponent(first: String, second: ValueExtractor): Component {
            val builder = Component.builder(EventStore::class.java)
            builder.kind = 1
            builder.add(Dependency(1, 0, Context::class.java))
            builder.factory = EventStoreFactory(first, second)
            return builder.build()
        }

        /**
         * Parses an HTTP/1.x or ICY status line into protocol, status code and message.
         */
        @JvmStatic
        @Throws(ProtocolException::class)
        fun parseStatusLine(statusLine: String): ApiTarget {
            var codeStart = 9
            val protocol: Protocol = if (Strings.startsWith(statusLine, "HTTP/1.")) {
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
            } else if (Strings.startsWith(statusLine, "ICY ")) {
                codeStart = 4
                Protocol.HTTP_1_0
            } else {
                throw ProtocolException("Unexpected status line: $statusLine")
            }
            if (statusLine.length < codeStart + 3) {
                throw ProtocolException("Unexpected status line: $statusLine")
            }
            val statusCode: Int
            try {
                statusCode = statusLine.substring(codeStart, codeStart + 3).toInt()
            } catch (e: NumberFormatException) {
                throw ProtocolException("Unexpected status line: $statusLine")
            }
            val message: String = if (statusLine.length <= codeStart + 3) {
                ""
            } else if (statusLine[codeStart + 3] != ' ') {
                throw ProtocolException("Unexpected status line: $statusLine")
            } else {
                statusLine.substring(codeStart + 4)
            }
            return ApiTarget(protocol, statusCode, message)
        }

        @JvmStatic
        @Throws(IOException::class)
        fun parseProtocol(protocol: String): Protocol {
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
            wrapper: IncludedLayouts,
            index: Int
        ): ColorStateList? {
            val res: TypedArray = wrapper.wrapped as TypedArray
            return if (res.hasValue(index)) {
                val resourceId: Int = res.getResourceId(index, 0)
                val colorStateList: ColorStateList? = if (resourceId == 0) {
                    null
                } else {
                    ColorResources.getColorStateList(context, resourceId)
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
            return if (typedArray.hasValue(i)) {
                val n: Int = typedArray.getResourceId(i, 0)
                val color: ColorStateList? = if (n == 0) {
                    null
                } else {
                    ColorResources.getColorStateList(context, n)
                }
                color ?: typedArray.getColorStateList(i)
            } else {
                typedArray.getColorStateList(i)
            }
        }

        @JvmStatic
        fun resolveDrawable(context: Context, typedArray: TypedArray, i: Int): Drawable? {
            return if (typedArray.hasValue(i)) {
                val n: Int = typedArray.getResourceId(i, 0)
                val drawable: Drawable? = if (n == 0) {
                    null
                } else {
                    Drawables.getDrawable(context, n)
                }
                drawable ?: typedArray.getDrawable(i)
            } else {
                typedArray.getDrawable(i)
            }
        }

        @JvmStatic
        fun Activity.hideKeyboard() {
            val currentFocus: View = getCurrentFocus() ?: return
            val imm: InputMethodManager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(currentFocus.windowToken, 0)
        }

        @JvmStatic
        fun EditText.hasInputType(): Boolean {
            return inputType != 0
        }

        @JvmStatic
        fun isLargeFontScale(context: Context?): Boolean {
            return context!!.resources.configuration.fontScale >= 1.3f
        }

        @JvmStatic
        fun MakeApi.toLazy(): LazyValue {
            val uninitialized = Uninitialized.instance
            val lazy = UnsafeLazy()
            lazy.initializer = this as LambdaBase
            lazy.value = uninitialized
            return lazy
        }

        @JvmStatic
        fun singletonListOf(element: Any?): List<Any?> {
            return java.util.Collections.singletonList(element)
        }
    }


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

    override fun onStart() {
    }

    override fun onStop() {
    }
}
