/*
 * Resolves host names for OkHttp through dnsjava, sending the queries on sockets that the
 * VpnRouter is asked to exclude from the VPN. create points dnsjava at the Android resolver
 * settings and returns null if that fails. lookup then runs an A query and an AAAA query against
 * one fixed resolver and turns the records into InetAddress objects that carry the queried host
 * name. IPv4 addresses always come before IPv6 ones in the returned list.
 */
package unified.vpn.sdk;

import android.content.Context;
import android.os.ParcelFileDescriptor;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.IOException;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.Socket;
import java.net.UnknownHostException;
import java.util.Arrays;
import java.util.List;

import okhttp3.Dns;

import org.xbill.DNS.AAAARecord;
import org.xbill.DNS.ARecord;
import org.xbill.DNS.DecorableProtectedResolver;
import org.xbill.DNS.DecorateInfo;
import org.xbill.DNS.Lookup;
import org.xbill.DNS.config.AndroidResolverConfigProvider;
import org.xbill.DNS.Record;
import org.xbill.DNS.SocketDecorator;
import org.xbill.DNS.TextParseException;
import org.xbill.DNS.Type;

public class ProtectedDns implements Dns {

    @NonNull
    private final VpnRouter vpnRouter;
    @NonNull
    private static final Logger LOGGER = Logger.create("ProtectedDns");

    private ProtectedDns(@NonNull VpnRouter vpnRouter) {
        this.vpnRouter = vpnRouter;
    }

    @NonNull
    private InetAddress addrFromRecord(@NonNull String hostname, @NonNull Record record) throws UnknownHostException {
        InetAddress ret;
        if (record instanceof ARecord) {
            ret = ((ARecord) record).getAddress();
        } else {
            ret = ((AAAARecord) record).getAddress();
        }
        // Rebuilds the address from raw bytes so that it carries the queried host name; any record
        // that is not an A record is cast as AAAA.
        return InetAddress.getByAddress(hostname, ret.getAddress());
    }

    @Nullable
    public static ProtectedDns create(@NonNull Context context, @NonNull VpnRouter vpnRouter) {
        try {
            // dnsjava reads the system resolver settings through the context, and refreshDefault
            // reloads its default configuration; any throwable here is logged and makes create
            // return null.
            AndroidResolverConfigProvider.setContext(context);
            Lookup.refreshDefault();
            return new ProtectedDns(vpnRouter);
        }catch (Throwable throwable){
            LOGGER.error(throwable, "create");
            return null;
        }
    }

    @NonNull
    private InetAddress[] getAllByNameCustom(@NonNull String domainName)
            throws UnknownHostException {
        Record[] records = lookupHostName(domainName);
        InetAddress[] addresses = new InetAddress[records.length];
        for (int i = 0; i < records.length; i++) {
            Record r = records[i];
            addresses[i] = addrFromRecord(domainName, r);
        }
        return addresses;
    }

    @NonNull
    private Record[] lookupHostName(@NonNull String name) throws UnknownHostException {
        try {
            Lookup lookup = new Lookup(name, Type.A);
            // The decorator receives the resolver's TCP and UDP sockets and asks the VpnRouter to
            // let them bypass the VPN; a failed bypass is only logged and the socket is used
            // anyway.
            DecorableProtectedResolver resolver = DecorableProtectedResolver.create("8.8.8.8", new SocketDecorator() {

                @NonNull
                private DecorateInfo bypass(@NonNull ParcelFileDescriptor parcelFileDescriptor) {
                    try {
                        vpnRouter.bypassSocket(parcelFileDescriptor);
                    } catch (Throwable e) {
                        LOGGER.error(e, "bypass");
                    }
                    // The returned action closes the ParcelFileDescriptor taken from the socket,
                    // logging an IOException without rethrowing it.
                    return () -> {
                        try {
                            parcelFileDescriptor.close();
                        } catch (IOException e) {
                            LOGGER.error(e, "bypass free");
                        }
                    };
                }

                @NonNull
                @Override
                public DecorateInfo decorate(@NonNull Socket socket) {
                    try {
                        return bypass(ParcelFileDescriptor.fromSocket(socket));
                    } catch (Throwable e) {
                        // If no descriptor can be obtained, a no-op action is returned and the
                        // socket is left as it is.
                        return () -> {
                        };
                    }
                }

                @NonNull
                @Override
                public DecorateInfo decorate(@NonNull DatagramSocket socket) {
                    try {
                        return bypass(ParcelFileDescriptor.fromDatagramSocket(socket));
                    } catch (Throwable e) {

                    }
                    return () -> {
                    };
                }
            });
            // Sets a timeout value of 3 on the resolver; the A and AAAA lookups below reuse this
            // one resolver.
            resolver.setTimeout(3);
            lookup.setResolver(resolver);
            Record[] ret = lookup.run();
            if (ret == null) {
                // When no A record exists the name may still be IPv6-only, so an AAAA query is
                // tried; any other failure, or an empty AAAA answer, throws UnknownHostException.
                if (lookup.getResult() == Lookup.TYPE_NOT_FOUND) {
                    lookup = new Lookup(name, Type.AAAA);
                    lookup.setResolver(resolver);
                    ret = lookup.run();
                    if (ret != null) {
                        return ret;
                    }
                }
                throw new UnknownHostException(name);
            }

            lookup = new Lookup(name, Type.AAAA);
            lookup.setResolver(resolver);
            Record[] v6 = lookup.run();
            if (v6 == null) {
                return ret;
            }
            // Concatenates both answers with the A records first: two A records and one AAAA
            // record give a three-element array with the AAAA record at index 2.
            Record[] ipv4andv6 = new Record[ret.length + v6.length];
            System.arraycopy(ret, 0, ipv4andv6, 0, ret.length);
            System.arraycopy(v6, 0, ipv4andv6, ret.length, v6.length);
            return ipv4andv6;

        } catch (TextParseException e) {
            // A name that dnsjava cannot parse is reported the same way as an unresolvable one.
            throw new UnknownHostException(name);
        }
    }

    @NonNull
    @Override
    public List<InetAddress> lookup(@NonNull String hostname) throws UnknownHostException {
        // Wraps the resolved array as a fixed-size list.
        return Arrays.asList(getAllByNameCustom(hostname));
    }
}
