/*
 * Android platform support for TLS connections: it picks socket adapters, certificate chain
 * cleaners and the cleartext policy. The constructor builds an ordered list of candidate adapters
 * and keeps only those whose isAvailable returns true. configureTlsSocket and selectProtocol both
 * hand the socket to the first kept adapter whose matches accepts it, and do nothing or return
 * null when none does. buildCertificateChainCleaner prefers a cleaner built on
 * X509TrustManagerExtensions and falls back to one built from the trust manager's root index.
 */
package tls;

import android.annotation.SuppressLint;
import android.net.http.X509TrustManagerExtensions;
import android.os.Build;
import android.security.NetworkSecurityPolicy;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.net.ssl.SSLSocket;
import javax.net.ssl.X509TrustManager;

import adapters.ExtensionsChainCleaner;
import adapters.LazySocketAdapter;
import adapters.ModernSocketAdapter;
import adapters.PrimaryAdapterFactory;
import adapters.SecondaryAdapterFactory;
import adapters.TertiaryAdapterFactory;
import adapters.TlsSocketAdapter;
import kotlin.jvm.internal.Intrinsics;
import arrays.ArrayUtils;
import certs.ChainCleaner;
import cleaners.BasicChainCleaner;
import http.HttpProtocol;

public final class ClientTlsPlatform extends BasePlatform {
    public static final boolean isSupported;

    public final ArrayList socketAdapters;

    static {
        // Same condition as the ModernSocketAdapter entry below: the base platform must be
        // available and the device must run API level 29 or newer.
        isSupported = BasePlatform.Companion.isPlatformAvailable() && Build.VERSION.SDK_INT >= 29;
    }

    public ClientTlsPlatform() {
        // Order sets priority, because both lookups stop at the first match; the modern adapter's
        // slot holds null when the condition fails, and that null is passed to
        // ArrayUtils.nonNullList along with the other entries.
        ArrayList candidates = ArrayUtils.nonNullList(new TlsSocketAdapter[]{
                BasePlatform.Companion.isPlatformAvailable() && Build.VERSION.SDK_INT >= 29 ? new ModernSocketAdapter() : null,
                new LazySocketAdapter(PrimaryAdapterFactory.factory),
                new LazySocketAdapter(SecondaryAdapterFactory.factory),
                new LazySocketAdapter(TertiaryAdapterFactory.factory)
        });
        ArrayList arrayList = new ArrayList();
        for (Object obj : candidates) {
            if (((TlsSocketAdapter) obj).isAvailable()) {
                arrayList.add(obj);
            }
        }
        socketAdapters = arrayList;
    }

    @Override
    public final ChainCleaner buildCertificateChainCleaner(X509TrustManager trustManager) {
        X509TrustManagerExtensions x509TrustManagerExtensions;
        ChainCleaner chainCleaner = null;
        try {
            // The X509TrustManagerExtensions constructor throws IllegalArgumentException for trust
            // managers it cannot use, and that case is treated here as no extensions being
            // available.
            x509TrustManagerExtensions = new X509TrustManagerExtensions(trustManager);
        } catch (IllegalArgumentException e) {
            x509TrustManagerExtensions = null;
        }

        if (x509TrustManagerExtensions != null) {
            chainCleaner = new ExtensionsChainCleaner(trustManager, x509TrustManagerExtensions);
        }

        if (chainCleaner == null) {
            // Fallback built from buildTrustRootIndex, used whenever the extensions could not be
            // created.
            chainCleaner = new BasicChainCleaner(buildTrustRootIndex(trustManager));
        }
        return chainCleaner;
    }

    @Override
    public final void configureTlsSocket(SSLSocket socket, String hostname, List<? extends HttpProtocol> protocols) {
        Intrinsics.checkNotNullParameter(protocols, "protocols");
        Iterator it = socketAdapters.iterator();
        Object next;
        while (true) {
            if (!it.hasNext()) {
                next = null;
                break;
            }
            next = it.next();
            // The first matching adapter wins; if none matches, the socket is left unconfigured
            // and no error is raised.
            if (((TlsSocketAdapter) next).matches(socket)) {
                break;
            }
        }
        TlsSocketAdapter adapter = (TlsSocketAdapter) next;
        if (adapter != null) {
            adapter.configure(socket, hostname, protocols);
        }
    }

    @Override
    public final String selectProtocol(SSLSocket socket) {
        Iterator it = socketAdapters.iterator();
        Object next;
        while (true) {
            if (!it.hasNext()) {
                next = null;
                break;
            }
            next = it.next();
            if (((TlsSocketAdapter) next).matches(socket)) {
                break;
            }
        }
        TlsSocketAdapter adapter = (TlsSocketAdapter) next;
        if (adapter != null) {
            return adapter.selectedProtocol(socket);
        }
        return null;
    }

    @Override
    @SuppressLint({"NewApi"})
    public final boolean isCleartextTrafficPermitted(String hostname) {
        // Asks the platform's NetworkSecurityPolicy about this host; a null hostname is rejected
        // before the call.
        Intrinsics.checkNotNullParameter(hostname, "hostname");
        return NetworkSecurityPolicy.getInstance().isCleartextTrafficPermitted(hostname);
    }
}
