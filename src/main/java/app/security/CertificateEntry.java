/*
 * Report field that writes one certificate, converted by the inherited certificateToJson, under
 * its alias.
 */
package app.security;

import java.security.cert.X509Certificate;

import org.json.JSONException;
import org.json.JSONObject;

public final class CertificateEntry extends CertificateJsonBuilder {

    public final String alias;
    public final X509Certificate certificate;

    public CertificateEntry(String alias, X509Certificate certificate) {
        this.alias = alias;
        this.certificate = certificate;
    }

    @Override
    public final void writeTo(JSONObject json) throws JSONException {
        // A null certificate writes nothing, so the alias is left out of the JSON rather than
        // mapped to null.
        if (this.certificate != null) {
            JSONObject certJson = certificateToJson(this.certificate);
            json.put(this.alias, certJson);
        }
    }
}
