/*
 * Writes one rule of each DnsRule kind into a single Parcel and reads them back in the same order.
 * The test checks that each keeps its subclass and mode, and that a file rule resolves to its own
 * path.
 */
package unified.vpn.sdk

import android.os.Parcel
import androidx.test.core.app.ApplicationProvider
import com.anchorfree.vpnintouch.AppTestRunner
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith

/** DNS rules cross a Parcel as their own kind, each with its source. */
@RunWith(AppTestRunner::class)
class DnsRuleTest {

    @Test
    fun eachKindOfRuleComesBackFromAParcelAsItself() {
        val opts = mapOf<String, Any>("priority" to 1)
        val rules = listOf(
            DnsRule.DomainsRule("block", opts, listOf("ads.example")),
            DnsRule.ResRule("block", opts, 7),
            DnsRule.AssetsRule("block", opts, "rules/ads.txt"),
            DnsRule.FileRule("bypass", opts, "/data/rules.txt")
        )
        val parcel = Parcel.obtain()
        // writeParcelable also records each rule's class name, which is how its subclass is
        // rebuilt when read.
        rules.forEach { parcel.writeParcelable(it, 0) }
        // The parcel is rewound so reading starts at the first rule.
        parcel.setDataPosition(0)

        // The class loader must be able to find the DnsRule subclasses named in the parcel.
        val read = rules.map { parcel.readParcelable<DnsRule>(DnsRule::class.java.classLoader)!! }

        assertEquals(rules.map { it.javaClass }, read.map { it.javaClass })
        assertEquals(listOf("block", "block", "block", "bypass"), read.map { it.mode })
        // A file rule gives back its own absolute path, not one under the directory passed in.
        assertEquals(File("/data/rules.txt"), read.last().getFile(ApplicationProvider.getApplicationContext(), File("/tmp")))
    }
}
