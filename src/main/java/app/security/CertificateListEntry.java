/*
 * Report field that writes a list of certificates as one JSON array under a single key.
 */
package app.security;

import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class CertificateListEntry extends CertificateJsonBuilder {

    public final String key;
    public final List<X509Certificate> certificates;

    public CertificateListEntry(String key, ArrayList certificates) {
        this.key = key;
        this.certificates = certificates;
    }

    @Override
    public final void writeTo(JSONObject json) throws JSONException {
        // A null list leaves the key out entirely, while an empty list writes an empty array.
        if (certificates == null) {
            return;
        }

        JSONArray certArray = new JSONArray();

        for (X509Certificate cert : certificates) {
            // Null elements are skipped, so the array can be shorter than the list; for [a, null,
            // b] two objects are written.
            if (cert != null) {
                JSONObject certJson = CertificateJsonBuilder.certificateToJson(cert);
                certArray.put(certJson);
            }
        }

        json.put(key, certArray);
    }
}
