/*
 * Turns an X.509 certificate into a JSON object holding the issuer and subject names, their
 * alternative names, their unique IDs and the serial number, under keys produced by the string
 * decoder. Unique-ID bit arrays become strings through encodeBits, and alternative-name lists fall
 * back to an empty array when the certificate cannot supply them. The static block decodes the
 * same key strings and passes two more encoded values to an external helper.
 */
package app.security;

import java.security.cert.X509Certificate;
import java.util.Collection;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import strings.StringDecoder;

public abstract class CertificateJsonBuilder implements JsonField {

    static {
        StringDecoder.toText(StringDecoder.toBytes("852CB09B94F5"));
        StringDecoder.toText(StringDecoder.toBytes("852CB09B94F529FF99C790BBF062D8CB436F62BBE637"));
        StringDecoder.toText(StringDecoder.toBytes("852CB09B94F521F7"));
        StringDecoder.toText(StringDecoder.toBytes("9F3AB18790EB"));
        StringDecoder.toText(StringDecoder.toBytes("9F2AA18494E41C"));
        androidx.lifecycle.n_2.n("9F2AA18494E41CD281D687A7FF77C5D450444DB7EE211C", "9F3D6D93581C915C13");
    }

    /**
     * Maps each boolean to one of two decoded strings in array order. A null array, which a
     * certificate without that unique ID returns, gives null, and an empty array gives an empty
     * string.
     */
    public static String encodeBits(boolean[] bits) {
        if (bits == null) {
            return null;
        }
        StringBuilder bitsString = new StringBuilder();
        for (boolean t : bits) {
            if (t) {
                bitsString.append(StringDecoder.toText(StringDecoder.toBytes("DD")));
            } else {
                bitsString.append(StringDecoder.toText(StringDecoder.toBytes("DC")));
            }
        }
        return bitsString.toString();
    }

    @SuppressWarnings("all")
    public static JSONObject certificateToJson(X509Certificate certificate) throws JSONException {
        JSONObject jSONObject = new JSONObject();
        jSONObject.put(StringDecoder.toText(StringDecoder.toBytes("852CB09B94F5")), certificate.getIssuerDN().getName());
        String text = StringDecoder.toText(StringDecoder.toBytes("852CB09B94F529FF99C790BBF062D8CB436F62BBE637"));
        JSONArray jSONArray = null;
        try {
            // Any failure while reading the names, such as a CertificateParsingException, replaces
            // the partly filled array with an empty one, so the key is still written.
            jSONArray = new JSONArray();
            Collection<List<?>> issuerAlternativeNames = certificate.getIssuerAlternativeNames();
            // A null collection means the certificate has no such extension, which leaves the
            // array empty.
            if (issuerAlternativeNames != null) {
                for (List<?> li : issuerAlternativeNames) {
                    // Each entry is a list of a type number and a name; its toString form is
                    // stored as is, for example "[2, host.example]".
                    jSONArray.put(li.toString());
                }
            }
        } catch (Exception e) {
            jSONArray = new JSONArray();
        }
        jSONObject.put(text, jSONArray);
        // encodeBits returns null when the ID is absent, and JSONObject.put with a null value
        // removes the key instead of storing null.
        jSONObject.put(StringDecoder.toText(StringDecoder.toBytes("852CB09B94F521F7")), encodeBits(certificate.getIssuerUniqueID()));
        // The serial is put as a BigInteger number, not as a string.
        jSONObject.put(StringDecoder.toText(StringDecoder.toBytes("9F3AB18790EB")), certificate.getSerialNumber());
        jSONObject.put(StringDecoder.toText(StringDecoder.toBytes("9F2AA18494E41C")), certificate.getSubjectDN().getName());
        String text2 = StringDecoder.toText(StringDecoder.toBytes("9F2AA18494E41CD281D687A7FF77C5D450444DB7EE211C"));
        JSONArray jSONArray2 = null;
        try {
            jSONArray2 = new JSONArray();
            Collection<List<?>> subjectAlternativeNames = certificate.getSubjectAlternativeNames();
            if (subjectAlternativeNames != null) {
                for (List<?> li : subjectAlternativeNames) {
                    jSONArray2.put(li.toString());
                }
            }
        } catch (Exception e) {
            jSONArray2 = new JSONArray();
        }
        jSONObject.put(text2, jSONArray2);
        // As with the issuer ID, a missing subject unique ID leaves this key out of the object.
        jSONObject.put(StringDecoder.toText(StringDecoder.toBytes("9F3D6D93581C915C13")), encodeBits(certificate.getSubjectUniqueID()));
        return jSONObject;
    }
}
