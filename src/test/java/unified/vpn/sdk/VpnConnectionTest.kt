/*
 * Robolectric tests that run a VPN start and stop inside one JVM: setUp starts a local
 * PartnerBackendServer, wires the dependency locator, the credentials content provider and a bound
 * AFVpnService, logs in anonymously and attaches a listener whose recorded states the tests read.
 * Main-thread work runs only when the test idles the looper, so every wait goes through await, and
 * run turns a CompletableCallback call into such a task. The other tests read the provider's
 * answer directly and drive the permission path through StartVPNServiceShadowActivity.
 */
package unified.vpn.sdk

import android.app.Activity
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.net.VpnService
import android.os.ParcelFileDescriptor
import androidx.test.core.app.ApplicationProvider
import bolts.CancellationTokenSource
import bolts.Task
import bolts.TaskCompletionSource
import com.google.gson.Gson
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import com.anchorfree.vpnintouch.AppTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowVpnService
import partnerbackend.PartnerBackendServer
import java.io.File
import java.net.InetAddress
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.TimeUnit

/**
 * Connecting through the SDK: CarrierVpn -> RemoteVpn -> AFVpnService -> credentials provider ->
 * local partner backend -> Hydra config -> stand-in engine.
 */
@RunWith(AppTestRunner::class)
// Robolectric turns System.loadLibrary into a no-op in instrumented packages: ReLinker's load of
// "hydra" succeeds, and the Java stand-in engine answers the native calls.
@Config(instrumentedPackages = ["com.getkeepsafe.relinker"], shadows = [VpnConnectionTest.ShadowVpnBuilder::class])
class VpnConnectionTest {

    /**
     * VpnService.Builder parses String addresses with libcore's InetAddress.parseNumericAddress,
     * which the JVM lacks, and establishes the tun device through the system: here the addresses
     * are parsed by the JVM and the "tun device" is an empty file the engine reads to its end.
     */
    @Implements(VpnService.Builder::class)
    class ShadowVpnBuilder {
        @RealObject
        private lateinit var builder: VpnService.Builder

        @Implementation
        fun addAddress(address: String, prefixLength: Int): VpnService.Builder =
            builder.addAddress(InetAddress.getByName(address), prefixLength)

        @Implementation
        fun addRoute(address: String, prefixLength: Int): VpnService.Builder =
            builder.addRoute(InetAddress.getByName(address), prefixLength)

        @Implementation
        fun establish(): ParcelFileDescriptor {
            val tun = File(ApplicationProvider.getApplicationContext<Context>().cacheDir, "tun")
            tun.createNewFile()
            // A read on this descriptor reports end of file at once while the file is empty, so
            // AFHydra's read loop ends without reporting any traffic.
            return ParcelFileDescriptor.open(tun, ParcelFileDescriptor.MODE_READ_ONLY)
        }
    }

    private val context: Context = ApplicationProvider.getApplicationContext()
    private lateinit var server: PartnerBackendServer
    private lateinit var clientInfo: ClientInfo
    private lateinit var vpn: CarrierVpn
    /**
     * JUnit builds a new instance for each test, so the list starts empty every time;
     * CopyOnWriteArrayList lets the listener append while a test reads or prints it, whatever
     * thread the listener is called on.
     */
    private val states = CopyOnWriteArrayList<VpnState>()

    @Before
    fun setUp() {
        server = PartnerBackendServer("127.0.0.1", 0).start()
        clientInfo = ClientInfo.newBuilder()
            .addUrl(server.baseUrl() + PartnerBackendServer.API)
            .carrierId("test_carrier")
            .build()
        UnifiedSdkDeps.configure(context)
        val locator = DepsLocator.instance()
        val configSource = locator.provide(UnifiedSdkConfigSource::class.java)
        val remoteVpn = locator.provide(RemoteVpnBolts::class.java)
        val gson = locator.provide(Gson::class.java)
        val storage = locator.provide(KeyValueStorage::class.java)
        await(configSource.storeTransports(listOf(BlstTransportConfig.create())))

        val fileListener = RemoteFileListener(gson, locator.provide(RemoteConfigAccess::class.java), storage,
            configSource, { emptyList() }, Runnable::run)
        val sourceFactory = SwitchableSourceFactory(context, configSource, remoteVpn, fileListener)
        locator.registerSingleton(SwitchableSourceFactory::class.java, sourceFactory)
        CredentialsContentProvider.setCredentialsSource(SwitchableCredentialsSource(gson, storage, configSource,
            SwitcherParametersReader(gson), sourceFactory, CredsSourcePicker(), fileListener))
        Robolectric.setupContentProvider(CredentialsContentProvider::class.java, context.packageName + ".credentials")

        val service = Robolectric.setupService(AFVpnService::class.java)
        // Robolectric binds no service on its own: a bindService call for AFVpnService's component
        // is answered with the binder this instance returned from onBind.
        shadowOf(context as android.app.Application).setComponentNameAndServiceForBindService(
            ComponentName(context, AFVpnService::class.java), service.onBind(Intent(context, AFVpnService::class.java)))

        val backend = CarrierFactory.createBackend(context, clientInfo, "4.0.0", "1.0",
            RouterProvider(configSource, "client", remoteVpn), Runnable::run)
        val login = TaskCompletionSource<User>()
        backend.login(AuthMethod.custom(null, "anonymous"), object : Callback<User> {
            override fun success(result: User) {
                login.trySetResult(result)
            }

            override fun failure(e: VpnException) {
                login.trySetError(e)
            }
        })
        // The callback login is bridged into a task and awaited, so every test starts with a
        // logged-in backend; trySetResult and trySetError leave an already completed task as it
        // is.
        await(login.task)

        remoteVpn.delegate.addVpnListener(object : VpnStateListener {
            override fun vpnStateChanged(state: VpnState) {
                // Repeats are dropped: CONNECTING_VPN, CONNECTING_VPN, CONNECTED is kept as
                // CONNECTING_VPN, CONNECTED, so each run of one state has a single index.
                if (states.lastOrNull() != state) states.add(state)
            }

            override fun vpnError(e: VpnException) {}
        })
        vpn = CarrierVpn(context, remoteVpn, BackendBolts(backend), clientInfo, configSource, EventBus(),
            SwitcherParametersReader(gson), Runnable::run)
    }

    @After
    fun tearDown() = server.stop()

    private fun <T> await(task: Task<T>): Task<T> {
        val deadline = System.currentTimeMillis() + 30_000
        // One pass runs everything queued on the main looper, then waits up to 50 ms on the task;
        // a task that never completes ends the loop after about 30000 ms and fails the assertion
        // instead of hanging the test.
        while (!task.isCompleted && System.currentTimeMillis() < deadline) {
            ShadowLooper.idleMainLooper()
            task.waitForCompletion(50, TimeUnit.MILLISECONDS)
        }
        assertTrue(task.isCompleted)
        return task
    }

    /**
     * An error from the call does not throw here: it becomes the error of the returned task, and
     * the tests that use run judge the outcome from the recorded states.
     */
    private fun run(call: (CompletableCallback) -> Unit): Task<Void> {
        val source = TaskCompletionSource<Void>()
        call(object : CompletableCallback {
            override fun complete() {
                source.trySetResult(null)
            }

            override fun error(e: VpnException) {
                source.trySetError(e)
            }
        })
        return await(source.task)
    }

    private fun session(location: String) = SessionConfig.Builder()
        .withReason("m_ui")
        .withLocation(location)
        .build()

    @Test
    fun aSessionToALocationConnectsThroughTheEngineAndStopReturnsToIdle() {
        // A null prepare result is Android's sign that VPN permission is already granted, so no
        // permission activity is expected on this start.
        ShadowVpnService.setPrepareResult(null)
        run { vpn.start(session("us-nyc"), it) }
        // indexOf gives -1 for a missing state: with [IDLE, CONNECTING_VPN, CONNECTED] the check
        // is 1 in 0 until 2 and holds, while without CONNECTED the range 0 until -1 is empty and
        // it fails; the list is the failure message.
        assertTrue(states.toString(), states.indexOf(VpnState.CONNECTING_VPN) in 0 until states.indexOf(VpnState.CONNECTED))
        run { vpn.stop("m_ui", it) }
        assertEquals(VpnState.IDLE, states.last())
    }

    @Test
    fun theConfigTheProviderWritesHoldsTheCredentialsServers() {
        val request = SwitcherParametersReader(Gson()).write(session("de-fra"), clientInfo)
        request.putString("virtualLocation", "de-fra")
        val answer = context.contentResolver.call(CredentialsContentProvider.getContentProviderUri(context),
            "get_credentials", null, request)!!
        answer.classLoader = javaClass.classLoader
        val response = answer.getParcelable<CredentialsResponse>("response")!!
        val credentials = SwitcherParametersReader(Gson()).credentialsFromResponse(response.customParams)!!
        // This is the same modules.tranceport.backend.pools path that AFHydra.NativeA reads its
        // server addresses from.
        val pools = JSONObject(response.config).getJSONObject("modules").getJSONObject("tranceport")
            .getJSONObject("backend").getJSONArray("pools").toString()
        assertTrue(credentials.servers.isNotEmpty())
        // A substring check on the pools JSON text: each server address must appear somewhere in
        // it.
        credentials.servers.forEach { assertTrue(pools, pools.contains(it.address)) }
        assertTrue(response.config.contains(credentials.username))
    }

    @Test
    fun aStartWithoutVpnPermissionFailsWithVpnPermissionDeniedException() {
        val prepare = Intent("android.net.vpn.PREPARE")
        shadowOf(context as android.app.Application)
        // A non-null prepare intent means permission is still missing, so this start is expected
        // to wait on StartVPNServiceShadowActivity.
        ShadowVpnService.setPrepareResult(prepare)
        val source = TaskCompletionSource<Void>()
        vpn.start(session("us-nyc"), object : CompletableCallback {
            override fun complete() {
                source.trySetResult(null)
            }

            override fun error(e: VpnException) {
                source.trySetError(e)
            }
        })
        val deadline = System.currentTimeMillis() + 10_000
        var started: Intent? = null
        // Polls for up to 10000 ms; nextStartedActivity removes each intent it returns, so other
        // activities started meanwhile are passed over.
        while (started == null && System.currentTimeMillis() < deadline) {
            ShadowLooper.idleMainLooper()
            started = shadowOf(context as android.app.Application).nextStartedActivity
                ?.takeIf { it.component?.className == StartVPNServiceShadowActivity::class.java.name }
        }
        val activity = Robolectric.buildActivity(StartVPNServiceShadowActivity::class.java, started).setup().get()
        // receiveResult finds the request the activity made with an intent matching prepare and
        // delivers RESULT_CANCELED to its onActivityResult, as when a user declines the system
        // dialog.
        shadowOf(activity).receiveResult(prepare, Activity.RESULT_CANCELED, null)
        assertTrue(await(source.task).error is VpnPermissionDeniedException)
        assertEquals(VpnState.IDLE, states.last())
    }

    @Test
    fun cancellingOneStartLeavesThePermissionRequestOfAnotherCallerOpen() {
        ShadowVpnService.setPrepareResult(Intent("android.net.vpn.PREPARE"))
        val cancelled = CancellationTokenSource()
        val first = StartVPNServiceShadowActivity.start(context, cancelled.token)
        val second = StartVPNServiceShadowActivity.start(context, CancellationTokenSource().token)
        cancelled.cancel()
        assertTrue(first.isCancelled)
        assertFalse(second.isCompleted)
        StartVPNServiceShadowActivity.stop(context)
    }
}
