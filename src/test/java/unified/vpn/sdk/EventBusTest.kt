/*
 * Registers three listeners on an EventBus, posts an event, cancels one subscription and posts
 * again. This checks delivery order, that a throwing listener does not block the rest, and what
 * cancelling does.
 */
package unified.vpn.sdk

import org.junit.Assert.assertEquals
import org.junit.Test

/** Events reach every registered listener in order, past a failing one, until cancelled. */
class EventBusTest {

    @Test
    fun deliversToEveryListenerUntilCancelled() {
        val bus = EventBus()
        val received = mutableListOf<String>()
        // Registered first, so the two listeners after it are only reached if its exception is
        // caught.
        bus.register { throw IllegalStateException("broken listener") }
        val subscription = bus.register { received.add("first:" + it.javaClass.simpleName) }
        bus.register { received.add("second:" + it.javaClass.simpleName) }

        bus.post(NotificationUpdateEvent())
        // Only the first subscription is cancelled; the second one still receives.
        subscription.cancel()
        bus.post(ConfigUpdatedEvent())

        assertEquals(
            listOf("first:NotificationUpdateEvent", "second:NotificationUpdateEvent", "second:ConfigUpdatedEvent"),
            received
        )
    }
}
