package unified.vpn.sdk

import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import com.anchorfree.vpnintouch.AppTestRunner

/** SDK init from the manifest provider, then a carrier instance from a ClientInfo. */
@RunWith(AppTestRunner::class)
class UnifiedSdkInitTest {

    @Test
    fun initCreatesTheGlobalInstanceAndACarrierInstance() {
        // The manifest's SdkInitProvider ran at process start; the app registered its own carrier.
        val global = UnifiedSdkGlobal.getInstance()

        val info = ClientInfo.newBuilder().addUrl("http://127.0.0.1:1").carrierId("test_carrier").build()
        val sdk = UnifiedSdk.getInstance("test_carrier", info,
            UnifiedSdkConfig.newBuilder().runCallbacksOn(UnifiedSdkConfig.CallbackMode.BACKGROUND).build())

        assertEquals("test_carrier", sdk.carrierId)
        assertSame(sdk, UnifiedSdk.getInstance("test_carrier"))
        val clients = global.configSource.loadRegisteredClients().also { it.waitForCompletion() }.result
        assertEquals(info, clients.last())
        UnifiedSdk.clearInstances()
    }
}
