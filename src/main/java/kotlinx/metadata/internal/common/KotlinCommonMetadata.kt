package kotlinx.metadata.internal.common

import java.io.ByteArrayInputStream
import java.io.IOException
import kotlinx.metadata.KmModuleFragment
import kotlinx.metadata.KmModuleFragmentVisitor
import kotlinx.metadata.impl.accept
import kotlinx.metadata.internal.metadata.ProtoBuf
import kotlinx.metadata.internal.metadata.builtins.readBuiltinsPackageFragment
import kotlinx.metadata.internal.metadata.deserialization.NameResolverImpl

/**
 * KotlinCommonMetadata holds a `metadata.bin` file contents parsed from the proto message, ready to be visited.
 * An instance of this class can be created by calling [KotlinCommonMetadata.read]. Visiting it can be done by calling [KotlinCommonMetadata.accept]
 */
public class KotlinCommonMetadata private constructor(
    private val proto: ProtoBuf.PackageFragment
) {
    public class Writer : KmModuleFragmentVisitor()

    /**
     * Visits this metadata with the given [v].
     */
    public fun accept(v: KmModuleFragmentVisitor) {
        val strings = proto.strings
        val qualifiedNames = proto.qualifiedNames
        /**
         * The resolver turns the proto's string and qualified-name indexes into names. It is built
         * once and shared by the package and every class.
         */
        val nameResolver = NameResolverImpl(strings, qualifiedNames)

        if (proto.hasPackage()) {
            // A visitor that returns null skips that part of the fragment.
            v.visitPackage()?.let {
                proto.`package`.accept(it, nameResolver)
            }
        }
        for (c in proto.class_List) {
            v.visitClass()?.let {
                c.accept(it, nameResolver)
            }
        }
        /**
         * This is called even when neither a package nor any class was visited.
         */
        v.visitEnd()
    }

    @Suppress("unused")
    public fun toKmModuleFragment(): KmModuleFragment {
        val kmModuleFragment = KmModuleFragment()
        // KmModuleFragment is itself a visitor, so accepting it fills it in.
        accept(kmModuleFragment)
        return kmModuleFragment
    }

    public companion object {
        /**
         * Returns new [KotlinCommonMetadata] if given [bytes] array is valid `metadata.bin` file contents.
         * Returns null otherwise.
         */
        @JvmStatic
        @Throws(IOException::class)
        public fun read(bytes: ByteArray): KotlinCommonMetadata? {
            // A fragment that cannot be read gives null. Stream errors propagate as IOException.
            val (proto, _) = readBuiltinsPackageFragment(ByteArrayInputStream(bytes))
            proto ?: return null
            return KotlinCommonMetadata(proto)
        }
    }
}
