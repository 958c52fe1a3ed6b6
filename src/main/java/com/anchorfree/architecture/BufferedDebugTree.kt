package com.anchorfree.architecture

import android.util.Log
import com.anchorfree.architecture.rx.AppSchedulers
import com.anchorfree.errors.isEqualTo
import com.jakewharton.rxrelay3.PublishRelay
import com.jakewharton.rxrelay3.Relay
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import timber.log.Timber

/**
 *  Debug tree that buffers messages and throttles repeated identical ones.
 *
 *  Also improves log message readability by adding additional information for method call (line, file name etc)
 */
class BufferedDebugTree @Inject constructor(
    private val appSchedulers: AppSchedulers
) : Timber.DebugTree() {

    /**
     * Every log call goes through this relay, so output happens asynchronously on the io scheduler
     * rather than on the caller's thread.
     */
    private val messageRelay: Relay<Message> = PublishRelay.create<Message>().toSerialized()

    init {
        // Messages are grouped by Message equality. Within each group only the first of identical
        // messages arriving inside 150 ms is printed, and the later copies are dropped.
        messageRelay
            .observeOn(appSchedulers.io())
            .groupBy { it }
            .flatMap { sameMessageGroup ->
                sameMessageGroup
                    // here we just throttle every same message
                    .throttleFirst(SAME_MESSAGE_THROTTLING_MS, TimeUnit.MILLISECONDS, appSchedulers.computation())
                    // the group completes after one throttling window, so it is not kept forever
                    .take(SAME_MESSAGE_THROTTLING_MS, TimeUnit.MILLISECONDS, appSchedulers.computation())
            }
            .subscribe({ message ->
                super.log(message.priority, message.tag, message.message, message.throwable)
            }, { error ->
                super.log(Log.ERROR, "BufferedDebugTree", "error in a buffered reader", error)
            })
    }

    private fun createRichLogTagWithMethodAndLine(element: StackTraceElement): String {
        return String.format("(%s:%s)#%s", element.fileName, element.lineNumber, element.methodName)
    }

    /**
     * Tags look like "(Foo.kt:42)#bar": file, line and method of the call site.
     */
    public override fun createStackElementTag(element: StackTraceElement): String =
        createRichLogTagWithMethodAndLine(element)

    /**
     * Messages are only queued here; super.log runs later from the subscription in init.
     */
    public override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
        messageRelay.accept(Message(priority, tag, message, t))
    }

    companion object {
        private const val SAME_MESSAGE_THROTTLING_MS = 150L
    }

    data class Message(
        val priority: Int,
        val tag: String?,
        val message: String,
        val throwable: Throwable?
    ) {
        // throwables are compared with isEqualTo and left out of the hash code
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Message) return false
            if (priority != other.priority) return false
            if (tag != other.tag) return false
            if (message != other.message) return false
            return isEqualTo(throwable, other.throwable)
        }

        /**
         * The throwable is omitted so that messages equal under isEqualTo still hash alike, as
         * groupBy needs.
         */
        override fun hashCode(): Int {
            var result = priority
            result = 31 * result + (tag?.hashCode() ?: 0)
            result = 31 * result + message.hashCode()
            return result
        }
    }
}
