/*
 * Checks the app's own signing certificates by hashing each signature and comparing the Base64
 * digests with a trusted list. perform runs a timed task and records its state. It reports a
 * failure, or dispatches a compromised state, keyed by the hook flag. checkSigningInfo needs every
 * signer to be trusted when there are several, but accepts any trusted entry in the rotation
 * history otherwise. checkSignatures applies the all-trusted rule to the older signatures field.
 * On a mismatch, hashes and parsed certificates are queued as deferred report data, and hashing
 * errors are queued as messages.
 */
package app.security;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.content.pm.SigningInfo;
import android.util.Base64;

import java.io.ByteArrayInputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.util.ArrayList;

import ua.StringDecoder;
import w4.RandomSource;

public final class SignatureVerifier extends SignatureCheckBase {

   public static final int DEFAULT_MODE = 0;

   public final ChecksModule signerStore;
   /**
    * Supplies the expected Base64 digests in trustedSigners, which are compared by exact string
    * equality.
    */
   public final TrustedSignersConfig trustedConfig;

   public SignatureVerifier(SecurityMonitor security, FlagStore flags,
                            IntentDispatcher environment,
                            TrustedSignersConfig trustedSigners,
                            ChecksModule callback) {
      super(security, flags, environment);
      this.trustedConfig = trustedSigners;
      this.signerStore = callback;
   }

   // Base64 of the digest of the signature bytes
   public static String hashSignature(Signature signature) throws SignatureCheckException {
      byte[] der = signature.toByteArray();
      byte[] digest;
      try {
         // The algorithm name is decoded at run time. If it is unavailable, the
         // NoSuchAlgorithmException becomes a SignatureCheckException with code -8884.
         MessageDigest messageDigest = MessageDigest.getInstance(
                 StringDecoder.decode(StringDecoder.fromHex("BF1782C3C3B25E")));
         digest = messageDigest.digest(der);
      } catch (NoSuchAlgorithmException e) {
         throw new SignatureCheckException(-8884,
                 StringDecoder.decode(StringDecoder.fromHex("A92DB18183A71FFB84CE87F5F977C2D54F4F64F6E7251B9E30")), e);
      }
      // NO_WRAP keeps the encoding on one line, so it can be compared directly with the trusted
      // strings.
      String base64 = Base64.encodeToString(digest, Base64.NO_WRAP);
      // overwrite the raw digest once it has been encoded
      if (digest != null) {
         // Filled with random bytes. The returned string is unaffected because encoding has
         // already copied the data into it.
         RandomSource.random.nextBytes(digest);
      }
      return base64;
   }

   public static ArrayList<String> hashSignatures(Signature[] signatures)
           throws SignatureCheckException {
      // Hashes keep the input order. The first signature that fails aborts the whole call, so no
      // partial list is returned.
      ArrayList<String> hashes = new ArrayList<>();
      for (Signature sig : signatures) {
         hashes.add(hashSignature(sig));
      }
      return hashes;
   }

   @Override
   public final void perform(Context context) {
      // The timed task is given this verifier and the context. Its state decides what is recorded,
      // reported and dispatched below.
      IntegrityState state = ReportBuilder.runTimed(
              new androidx.fragment.app.f_2(this, context));
      IntentDispatcher environment = (IntentDispatcher) this.environment;
      ((ChecksModule.CheckResultProvider) environment.callback).getHookFlag();

      String logTag = "8DC5AE1FE37C0D6B46D7BC69";
      recordResult(StringDecoder.decode(StringDecoder.fromHex(logTag)), state);
      // Failure and compromise are tested independently, so one run may both queue a report and
      // dispatch an event.
      if (state.hasFailure()) {
         reportOrQueue(((ChecksModule.CheckResultProvider) environment.callback).getHookFlag(),
                 StringDecoder.decode(StringDecoder.fromHex(logTag)));
      }
      if (state.isCompromised()) {
         environment.dispatch(((ChecksModule.CheckResultProvider) environment.callback).getHookFlag(),
                 StringDecoder.decode(StringDecoder.fromHex("983EAE9E94F5")));
      }
   }

   // records the hashes and the parsed certificates of an untrusted signer set
   public final void collectCertificates(Signature[] signatures, ArrayList<String> hashes) {
      try {
         String msg = "8531B58F9DEE0CC084C58CB4E563C3D8624864B3F03023966DD0";
         // The hashes are queued before any parsing, so they are reported even if a certificate
         // later fails to parse.
         addDeferredArray(StringDecoder.decode(StringDecoder.fromHex(msg)), hashes);

         ArrayList<X509Certificate> certs = new ArrayList<>();
         for (Signature sig : signatures) {
            // Each signature's bytes must parse as an X.509 certificate, or the exception ends the
            // loop.
            CertificateFactory factory = CertificateFactory.getInstance(
                    StringDecoder.decode(StringDecoder.fromHex("B46AF3D7")));
            ByteArrayInputStream stream = new ByteArrayInputStream(sig.toByteArray());
            certs.add((X509Certificate) factory.generateCertificate(stream));
         }
         addDeferredJson(StringDecoder.decode(StringDecoder.fromHex("8531B58F9DEE0CD088D096BCF77FD2DC52444AB8E52B23966DD0")), certs);
      } catch (Exception e) {
         addDeferredPair(StringDecoder.decode(StringDecoder.fromHex("8DC5AE1FE37C0D6B46D7BC69D27ED4DE4D6471A4EC36")),
                 e.getMessage());
      }
   }

   /**
    * Returns true only if every hash appears in the trusted list, and an empty list returns true.
    * Example: hashes [A, B] against trusted [A] fail at B and return false.
    */
   public final boolean matchesTrusted(ArrayList<String> hashes) {
      for (String hash : hashes) {
         boolean found = false;
         for (String expected : this.trustedConfig.trustedSigners) {
            if (hash.equals(expected)) {
               found = true;
               break;
            }
         }
         if (!found) return false;
      }
      return true;
   }

   public final boolean checkSigningInfo(Context context) throws PackageManager.NameNotFoundException {
      String packageName = context.getPackageName();
      // A missing package raises NameNotFoundException, which propagates to the caller instead of
      // being queued.
      PackageInfo packageInfo = context.getPackageManager()
              .getPackageInfo(packageName, PackageManager.GET_SIGNING_CERTIFICATES);
      SigningInfo signingInfo = packageInfo.signingInfo;

      // With several signers, all content signers must be trusted. Signers hashing to [A, B] with
      // trusted [A] are rejected and their certificates collected.
      if (signingInfo.hasMultipleSigners()) {
         Signature[] signers = signingInfo.getApkContentsSigners();
         // This guard treats a null or empty signer array as a failure, which also keeps it from
         // passing matchesTrusted, since that method accepts an empty list.
         if (signers == null || signers.length == 0) {
            addDeferredPair(StringDecoder.decode(StringDecoder.fromHex("8DC5AE1FE37C0D6B46D7BC69D27ED4DE4D6471A4EC36")),
                    StringDecoder.decode(StringDecoder.fromHex("B931A28C9DE248E7828290B0E564D8D8504423BBF6281B966EC84CAB2705FEE7892DB0C0")));
            return false;
         }
         try {
            ArrayList<String> hashes = hashSignatures(signers);
            if (matchesTrusted(hashes)) {
               return true;
            } else {
               collectCertificates(signers, hashes);
               return false;
            }
         } catch (SignatureCheckException e) {
            addDeferredPair(StringDecoder.decode(StringDecoder.fromHex("8DC5AE1FE37C0D6B46D7BC69D27ED4DE4D6471A4EC36")),
                    e.getMessage());
            return false;
         }
      }

      // With a single signer, the rotation history is checked, where one trusted entry suffices.
      // Example: history [old, new] with trusted [old] returns true.
      Signature[] signers = signingInfo.getSigningCertificateHistory();
      if (signers == null || signers.length == 0) {
         addDeferredPair(StringDecoder.decode(StringDecoder.fromHex("8DC5AE1FE37C0D6B46D7BC69D27ED4DE4D6471A4EC36")),
                 StringDecoder.decode(StringDecoder.fromHex("B931A28C9DE248E7828290B0E564D8D8504423B5E6361B9678CD4AEA2009B9E1852CB78183FE46")));
         return false;
      }
      try {
         ArrayList<String> hashes = hashSignatures(signers);
         // any trusted certificate in the rotation history is enough
         for (String hash : hashes) {
            for (String expected : this.trustedConfig.trustedSigners) {
               if (hash.equals(expected)) return true;
            }
         }
         // Reached only when no history entry matched, so every history hash and certificate is
         // queued.
         collectCertificates(signers, hashes);
         return false;
      } catch (SignatureCheckException e) {
         addDeferredPair(StringDecoder.decode(StringDecoder.fromHex("8DC5AE1FE37C0D6B46D7BC69D27ED4DE4D6471A4EC36")),
                 e.getMessage());
         return false;
      }
   }

   public final boolean checkSignatures(Context context) throws PackageManager.NameNotFoundException {
      String packageName = context.getPackageName();
      PackageInfo packageInfo = context.getPackageManager()
              .getPackageInfo(packageName, PackageManager.GET_SIGNATURES);
      Signature[] signatures = packageInfo.signatures;
      // As above, rejecting an empty array stops it from passing matchesTrusted.
      if (signatures == null || signatures.length == 0) {
         addDeferredPair(StringDecoder.decode(StringDecoder.fromHex("8DC5AE1FE37C0D6B46D7BC69D27ED4DE4D6471A4EC36")),
                 StringDecoder.decode(StringDecoder.fromHex("B931A28C9DE248E7828290B0E564D8D8504423A5EA23019E6AD15BEE7A")));
         return false;
      }
      try {
         ArrayList<String> hashes = hashSignatures(signatures);
         if (matchesTrusted(hashes)) {
            return true;
         } else {
            collectCertificates(signatures, hashes);
            return false;
         }
      } catch (SignatureCheckException e) {
         addDeferredPair(StringDecoder.decode(StringDecoder.fromHex("8DC5AE1FE37C0D6B46D7BC69D27ED4DE4D6471A4EC36")),
                 e.getMessage());
         return false;
      }
   }
}
