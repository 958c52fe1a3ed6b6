/*
 * Sets up the SDK's dependency locator and a backend against a PartnerBackendServer on a free
 * port, then gets a RemoteConfigLoader bound to that client and backend. setUp must run the steps
 * in order: start the server, configure UnifiedSdkDeps, and only then ask DepsLocator for Gson,
 * the config source and the loader. The tests check that tracked events are kept until an upload
 * is accepted, that a remote config is cached until its TTL has passed, and that a remote file
 * handler downloads and stores a file.
 */
package unified.vpn.sdk

import android.content.Context
import android.os.Bundle
import androidx.test.core.app.ApplicationProvider
import bolts.Task
import com.anchorfree.toolkit.clz.ClassInflator
import com.google.gson.Gson
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import com.anchorfree.vpnintouch.AppTestRunner
import partnerbackend.PartnerBackendServer
import java.util.concurrent.TimeUnit

/**
 * The SDK's remote config, remote files and event upload against the local partner backend.
 */
@RunWith(AppTestRunner::class)
class RemoteConfigAndTrackingTest {

    private val context: Context = ApplicationProvider.getApplicationContext()
    private val carrier = "test_carrier"
    private lateinit var server: PartnerBackendServer
    private lateinit var clientInfo: ClientInfo
    private lateinit var backend: Backend
    private lateinit var loader: RemoteConfigLoader
    private lateinit var gson: Gson

    @Before
    fun setUp() {
        server = PartnerBackendServer("127.0.0.1", 0).start()
        clientInfo = ClientInfo.newBuilder()
            .addUrl(server.baseUrl() + PartnerBackendServer.API)
            .carrierId(carrier)
            .build()
        // DepsLocator.instance() is used only after this call.
        UnifiedSdkDeps.configure(context)
        val locator = DepsLocator.instance()
        gson = locator.provide(Gson::class.java)
        // Callbacks run inline on the calling thread.
        backend = CarrierFactory.createBackend(context, clientInfo, "4.0.0", "1.0",
            RouterProvider(locator.provide(UnifiedSdkConfigSource::class.java), "client",
                locator.provide(RemoteVpnBolts::class.java)), Runnable::run)
        // The loader is built with this test's client and backend, passed under the keys client
        // and backend.
        loader = locator.provide(RemoteConfigLoader::class.java, hashMapOf("client" to clientInfo, "backend" to backend))
    }

    @After
    fun tearDown() = server.stop()

    /**
     * Fails the test if the task has not finished within 30 s. The task is returned so its result
     * or error can be checked.
     */
    private fun <T> await(task: Task<T>): Task<T> {
        assertTrue(task.waitForCompletion(30, TimeUnit.SECONDS))
        return task
    }

    /**
     * A new repository each call, reading the carrier's config from the locator's
     * RemoteConfigAccess.
     */
    private fun repository() =
        RemoteConfigRepository(gson, DepsLocator.instance().provide(RemoteConfigAccess::class.java), carrier)

    @Test
    fun trackedEventsReachTheAnalyticsPathAsNdjsonAndARejectedUploadIsKept() {
        // The client is registered before the config is loaded.
        await(DepsLocator.instance().provide(UnifiedSdkConfigSource::class.java)
            .registerClient("test", clientInfo, UnifiedSdkConfig.newBuilder().build()))
        await(loader.loadConfig(0))
        val storage = EventsStorage(context, gson)
        val tracker = EventsTracker(context,
            TrackerConfigReader(context, gson, ResourceReader(context), ClassInflator.getInstance(), Runnable::run),
            storage, Runnable::run, Runnable::run)
        val callback = object : DaemonCallback.Stub() {
            override fun onComplete(result: Bundle) {}
        }
        // Two events under the default tag, each with a reason. The callback's result is ignored.
        tracker.track("connection_start", Bundle().apply { putString("reason", "m_ui") }, "default", callback)
        tracker.track("connection_end", Bundle().apply { putString("reason", "m_ui") }, "default", callback)

        // No device of the carrier is signed in yet: the backend refuses the upload.
        tracker.performUpload()
        assertEquals(0L, server.analyticsCount(carrier))
        // Both events are still stored after the refused upload.
        assertEquals(2, storage.loadItems("default").size)

        val login = BackendBolts(backend).login(AuthMethod.custom(null, "anonymous"), Bundle())
        // On failure, the message shows the login error.
        assertTrue(await(login).error?.toString(), !login.isFaulted)
        tracker.performUpload()
        // Once a device is signed in, both events arrive as two analytics items and the local
        // store is emptied.
        assertEquals(2L, server.analyticsCount(carrier))
        assertTrue(storage.loadItems("default").isEmpty())
    }

    @Test
    fun aRemoteConfigIsServedFromItsCacheUntilTheTtlExpires() {
        val config = CarrierRemoteConfig(repository(), loader)
        // update runs one refresh and blocks until its callback, failing on an error.
        fun update(ttl: Long) {
            val done = bolts.TaskCompletionSource<Void>()
            config.update(ttl, object : CompletableCallback {
                override fun complete() {
                    done.trySetResult(null)
                }

                override fun error(e: VpnException) {
                    done.trySetError(e)
                }
            })
            assertTrue(!await(done.task).isFaulted)
        }
        // The first update always fetches, and its time becomes the baseline.
        update(60_000)
        val fetched = config.lastFetchTime()
        assertEquals(carrier, config.get("carrier_id", null))

        // Waiting 20 ms means a later fetch gets a strictly later time.
        Thread.sleep(20)
        // About 20 ms have passed, well within 60 000 ms, so the cache is used and the fetch time
        // stays the same.
        update(60_000)
        assertEquals(fetched, config.lastFetchTime())
        // A TTL of 10 ms is shorter than the 20 ms that have passed, so this update fetches again.
        update(10)
        assertTrue(config.lastFetchTime() > fetched)
    }

    @Test
    fun aRemoteFileHandlerStoresTheDownloadedFile() {
        await(loader.loadConfig(0))
        // The handler is for the BPL file key and uses the locator's key-value storage, with
        // callbacks run inline.
        val handler = RemoteFileHandler(carrier, RemoteFileListener.FILE_KEY_BPL,
            DepsLocator.instance().provide(KeyValueStorage::class.java), FileDownloader(), RetryService(), EventBus(),
            Runnable::run)
        // The handler gets the file list from the stored config and credentials parsed from an
        // empty JSON object.
        val stored = await(handler.gotRemote(repository().files, gson.fromJson("{}", PartnerApiCredentials::class.java)))
        assertTrue(stored.error?.toString(), !stored.isFaulted)
        // The stored file must contain the local server's address, which shows it was downloaded
        // from that server.
        assertTrue(handler.storedFile()!!.readText().contains("127.0.0.1"))
    }
}
