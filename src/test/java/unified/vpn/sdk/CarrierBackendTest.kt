/*
 * Builds the SDK's CarrierBackend by hand over PartnerApiBuilder, with tokens, credentials and the
 * device ID all stored in one SharedPrefsKeyValueStorage. It runs against a PartnerBackendServer
 * on a port chosen by the system. The await helper turns the backend's callbacks into a bolts
 * Task, waits up to 20 s and then lets the test read the result or the error. The tests cover
 * anonymous login with locations and credentials, the refusal of a bad token, and how a device ID
 * is derived when no Android ID exists.
 */
package unified.vpn.sdk

import android.provider.Settings
import androidx.test.core.app.ApplicationProvider
import bolts.Task
import bolts.TaskCompletionSource
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import com.anchorfree.toolkit.encryption.Hash
import com.anchorfree.vpnintouch.AppTestRunner
import partnerbackend.PartnerBackendServer
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit

/** The SDK's backend client against the local partner backend replacement, on a free port. */
@RunWith(AppTestRunner::class)
class CarrierBackendTest {

    private lateinit var server: PartnerBackendServer
    private lateinit var tokens: AccessTokenRepository
    private lateinit var backend: CarrierBackend

    @Before
    fun setUp() {
        // Port 0 lets the system pick a free port, and baseUrl() then reports the port actually
        // used.
        server = PartnerBackendServer("127.0.0.1", 0).start()
        val context = ApplicationProvider.getApplicationContext<android.content.Context>()
        val storage = SharedPrefsKeyValueStorage(context)
        // The only backend URL is the server's own, so every call goes to it.
        val clientInfo = ClientInfo.newBuilder()
            .addUrl(server.baseUrl() + PartnerBackendServer.API)
            .carrierId("test_carrier")
            .build()
        // The token repository is kept in a field so a test can put a token straight into storage.
        tokens = AccessTokenRepository(storage, clientInfo.carrierId)
        // The same URL rotator is given to both the API and the backend.
        val rotator = UrlRotatorFactory().create(context, clientInfo)
        val api = PartnerApiBuilder()
            .credentialsRepository(CredentialsStorage(storage, clientInfo.carrierId))
            .tokenRepository(tokens)
            .clientInfo(clientInfo)
            .setDeviceIDProvider(DeviceIDProvider(context, DeviceIdStorage(storage)))
            .setContext(context)
            .sdkVersion("4.0.0")
            .appVersion("1.0")
            .networkLayer(OkHttpNetworkLayer.Builder().build())
            .urlRotator(rotator)
            .setPartnerCelpher(PartnerCelpher(context))
            .build()
        // Callbacks run inline on whatever thread finishes the call, and other work runs on one
        // background thread.
        backend = CarrierBackend(api, storage, clientInfo, RetryService(), EventBus(), rotator,
            { it.run() }, Executors.newSingleThreadExecutor())
    }

    @After
    fun tearDown() = server.stop()

    /**
     * The trySet calls keep only the first outcome, so a second callback cannot fail the source.
     */
    private fun <T : Any> await(call: (Callback<T>) -> Unit): Task<T> {
        val source = TaskCompletionSource<T>()
        call(object : Callback<T> {
            override fun success(result: T) {
                source.trySetResult(result)
            }

            override fun failure(e: VpnException) {
                source.trySetError(e)
            }
        })
        val task = source.task
        // The test fails if no callback arrives within 20 s.
        assertTrue(task.waitForCompletion(20, TimeUnit.SECONDS))
        return task
    }

    @Test
    fun anonymousLoginGivesLocationsAndCredentialsForALocation() {
        // Logs in anonymously through a custom auth method that has no token.
        val user = await<User> { backend.login(AuthMethod.custom(null, "anonymous"), it) }.result
        assertTrue(user.accessToken.isNotEmpty())
        // After login the backend holds the same token the user came back with.
        assertEquals(user.accessToken, backend.accessToken)

        val locations = await<AvailableLocations> { backend.locations(ConnectionType.HYDRA_TCP, it) }.result.locations
        // each country first, then its places; jp's only place is premium
        assertEquals(listOf("us", "de", "jp", "us-nyc", "de-fra", "jp-tyo"), locations.map { it.name })
        assertEquals(listOf("jp", "jp-tyo"), locations.filter { it.status == "FORBIDDEN" }.map { it.name })

        // Asks for credentials for the de-fra place, with no extra options.
        val request = CredentialsRequest(ConnectionType.HYDRA_TCP, "de-fra", "", emptyMap())
        val credentials = await<PartnerApiCredentials> { backend.credentials(request, it) }.result
        // Every server returned is in Germany, matching the place asked for.
        assertEquals(listOf("DE"), credentials.servers.map { it.country }.distinct())
        assertTrue(credentials.username.isNotEmpty() && credentials.password.isNotEmpty())
    }

    @Test
    fun aBadTokenIsRefusedAsTheSdksException() {
        // The token is written to storage directly, so the next call sends it without logging in.
        tokens.store("not-a-token")
        val error = await<User> { backend.currentUser(it) }.error
        assertTrue(error is PartnerApiException)
        // The server's 401 and its NOT_AUTHORIZED body come back as the fields of a
        // PartnerApiException.
        assertEquals(401, (error as PartnerApiException).httpCode)
        assertEquals("NOT_AUTHORIZED", error.content)
    }

    @Test
    fun aDeviceWithoutAnAndroidIdDoesNotSignInWithTheIdOfAnEmptyString() {
        val context = ApplicationProvider.getApplicationContext<android.content.Context>()
        // The Android ID and the stored device ID are both empty, so the provider has no usable
        // value to start from.
        Settings.Secure.putString(context.contentResolver, Settings.Secure.ANDROID_ID, "")
        val storage = SharedPrefsKeyValueStorage(context)
        storage.edit().putString(DeviceIdStorage.KEY_DEVICE_ID, "").apply()
        // The anonymous account is the device's: an ID shared by such devices would share it.
        assertNotEquals(Hash.sha512(""), DeviceIDProvider(context, DeviceIdStorage(storage)).provide())
    }
}
