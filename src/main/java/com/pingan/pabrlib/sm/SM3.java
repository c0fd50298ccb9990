/*
 * Computes SM3 digests through the JCA MessageDigest lookup on the Bouncy Castle provider, which
 * the static block registers if it is missing, and offers Base64 and uppercase hex string forms.
 */
package com.pingan.pabrlib.sm;

import java.security.MessageDigest;
import java.security.Security;

import org.bouncycastle.crypto.CryptoException;
import org.bouncycastle.jce.provider.BouncyCastleProvider;
import org.bouncycastle.pqc.math.linearalgebra.ByteUtils;
import org.bouncycastle.util.encoders.Base64;

/**
 * <pre>
 * SM3摘要计算类
 */
public class SM3 {

    static {
        if (null == Security.getProvider(BouncyCastleProvider.PROVIDER_NAME)) {
            Security.addProvider(new BouncyCastleProvider());
        }
    }

    public static String digestBase64(String context) throws CryptoException {
        if (null == context) {
           return null;
        }
        // Null input returns null; the text uses the platform default charset, so the same string
        // can give different digests under different defaults.
        byte[] plainBytes = context.getBytes();
        byte[] digest = digest(plainBytes);
        return Base64.i(digest);
    }
    public static String digestHex(String context) throws CryptoException {
        if (null == context) {
            return null;
        }
        byte[] plainBytes = context.getBytes();
        byte[] digest = digest(plainBytes);
        return ByteUtils.p(digest).toUpperCase();
    }

    public static byte[] digest(byte[] message) throws CryptoException {
        if (message == null) {
            return null;
        }
        byte[] digest = null;
        try {
            // A new MessageDigest is looked up each call; any failure, including a missing
            // provider or algorithm, is rethrown as CryptoException.
            digest = MessageDigest.getInstance("SM3", BouncyCastleProvider.PROVIDER_NAME).digest(message);
            return digest;
        } catch (Exception e) {
            //UnSupport SM3
            throw new CryptoException(e.getMessage(), e);
        }
    }


}
