/*
 * Specialises the keystore validator for a key described by alias, algorithm, block mode and
 * padding. validateKey proves the key can be used by initialising a cipher, named by a decoded
 * constant, for encryption. isHardwareBacked goes through getKeyInfo, which loads and validates
 * the key with loadKey, reads its KeyInfo from the provider's SecretKeyFactory and accepts it only
 * when it has the expected shape. The answer is then KeyInfo.isInsideSecureHardware.
 */
package app.security;

import android.security.keystore.KeyInfo;

import java.security.InvalidKeyException;
import java.security.KeyStore;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.ProviderException;
import java.security.spec.InvalidKeySpecException;

import javax.crypto.Cipher;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;

public class HardwareKeyValidator extends AbstractKeyStoreValidator {

    public final HardwareKeyConfig keyConfig;

    @Override
    public final void validateKey(SecretKey key) throws InvalidKeyException, NoSuchAlgorithmException, NoSuchPaddingException {
        Cipher cipher = Cipher.getInstance(ua.CoroutineLauncher.decode(ua.CoroutineLauncher.parse("AD1A90C1B2C52BBCA3CDB2B4F572D8D341")));
        // Mode 1 is Cipher.ENCRYPT_MODE. Calling init is enough to raise InvalidKeyException
        // subtypes such as UserNotAuthenticatedException, and no data is encrypted.
        cipher.init(1, key);
    }

    public HardwareKeyValidator(HardwareKeyConfig hardwareKeyConfig, KeyStore keyStore) {
        super(hardwareKeyConfig, keyStore);
        this.keyConfig = hardwareKeyConfig;
    }

    @Override
    public boolean isHardwareBacked() throws CheckException {
        KeyInfo keyInfo = getKeyInfo();
        return keyInfo.isInsideSecureHardware();
    }

    public final KeyInfo getKeyInfo() throws CheckException {
        SecretKey secretKey = loadKey();
        KeyInfo keyInfo;
        try {
            // The factory is requested from the same named provider that the constructor requires,
            // which is the provider that can produce KeyInfo for its own keys.
            keyInfo = (KeyInfo) SecretKeyFactory.getInstance(secretKey.getAlgorithm(), ua.CoroutineLauncher.decode(ua.CoroutineLauncher.parse("AD4F662EF8A66266CEA83079F8B777"))).getKeySpec(secretKey, KeyInfo.class);
        } catch (InvalidKeySpecException e) {
            throw new CheckException(
                    -7778,
                    ua.CoroutineLauncher.decode(ua.CoroutineLauncher.parse("A92DB18183A707F08ED790A7F47291CA4E486FB3A3360A8B6CCD4CFD3D02FEA9883EB78FD1E11AFC808289B0E865C5D25444")),
                    e
            );
        } catch (NoSuchAlgorithmException | NoSuchProviderException | ProviderException e) {
            throw new CheckException(
                    -7773,
                    ua.CoroutineLauncher.decode(ua.CoroutineLauncher.parse("A92DB18183A707F08ED790A7F47291CA4E486FB3A3360A8B6CCD4CFD3D02FEA9873ABACE98E90EFCCDC490BAFC36DAD85F5277B9F121")),
                    e
            );
        }
        // The key is accepted only when its purpose is encrypt only (1), it is 128 bits long (128
        // / 8 = 16) and it has the configured algorithm. For example, a 256-bit key gives 32 and
        // is rejected with the no-argument CheckException.
        if (keyInfo.getPurposes() == 1 && keyInfo.getKeySize() / 8 == 16 && this.keyConfig.algorithm.equals(secretKey.getAlgorithm())) {
            return keyInfo;
        }
        throw new CheckException();
    }

    /**
     * storeKey puts the block mode and padding into the KeyProtection it builds.
     */
    public static final class HardwareKeyConfig extends KeyConfig {
        public final String blockMode;

        public final String padding;

        public HardwareKeyConfig(String alias, String algorithm, String blockMode, String padding) {
            super(alias, algorithm);
            this.blockMode = blockMode;
            this.padding = padding;
        }
    }

}
