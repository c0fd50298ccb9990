/*
 * Ties one SM2 key pair per instance to the Bouncy Castle SM2Engine and SM2Signer, with key
 * generation, encryption, decryption, signing and verification offered on bytes, Base64 and hex.
 * The constructors call init, which builds the curve from SM2Param, stores the keys once and sets
 * CURVE_LEN, the length decodeDERSign pads r and s to. The engine and signer are created on first
 * use and then reused, so setMode matters only before the first encrypt or decrypt. Test mode
 * replaces the random sources with fixed TestData values, and picks the test curve only if set
 * before init. encrypt can drop a leading 0x04 byte, which decrypt puts back; the sign and
 * verifySign forms work on DER signatures, the sign0 forms on raw r|s bytes.
 */
package com.pingan.pabrlib.sm;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.math.BigInteger;
import java.nio.charset.Charset;
import java.security.SecureRandom;
import java.security.Security;

import org.bouncycastle.asn1.ASN1Encodable;
import org.bouncycastle.asn1.ASN1EncodableVector;
import org.bouncycastle.asn1.ASN1Integer;
import org.bouncycastle.asn1.ASN1Sequence;
import org.bouncycastle.asn1.DERSequence;
import org.bouncycastle.crypto.AsymmetricCipherKeyPair;
import org.bouncycastle.crypto.CipherParameters;
import org.bouncycastle.crypto.CryptoException;
import org.bouncycastle.crypto.engines.SM2Engine;
import org.bouncycastle.crypto.generators.ECKeyPairGenerator;
import org.bouncycastle.crypto.params.ECDomainParameters;
import org.bouncycastle.crypto.params.ECKeyGenerationParameters;
import org.bouncycastle.crypto.params.ECPrivateKeyParameters;
import org.bouncycastle.crypto.params.ECPublicKeyParameters;
import org.bouncycastle.crypto.params.ParametersWithID;
import org.bouncycastle.crypto.params.ParametersWithRandom;
import org.bouncycastle.crypto.signers.SM2Signer;
import org.bouncycastle.jce.provider.BouncyCastleProvider;
import org.bouncycastle.math.ec.ECConstants;
import org.bouncycastle.math.ec.ECCurve;
import org.bouncycastle.math.ec.ECPoint;
import org.bouncycastle.pqc.math.linearalgebra.ByteUtils;
import org.bouncycastle.util.encoders.Base64;
import org.bouncycastle.util.test.TestRandomBigInteger;

/**
 * <pre>
 * SM2加密算法工具类
 */
public class SM2 {

    /**
     * 加密模式分为C1C3C2和C1C2C3
     */
    public enum EncodeMode {
        C1C3C2, C1C2C3
    }

    /**
     * 未压缩标志
     */
    private final static byte NOT_COMPRESS_FLAG = 0x04;

    public static String PUB_KEY = "E26C565CF0ABDA8BC3A4944AD522AED9B5B12166397212E2546CE019B279D42FA357A73DE7CE98463A0F43002B59511DBBD358CB5A979A8010E361C364BB4314";

    /**
     * Curve built by init from the isTest value at that moment.
     */
    private SM2Param ecParam;

    /**
     * 加密方式
     */
    private SM2Engine.Mode mode = SM2Engine.Mode.C1C3C2;

    /**
     * 加解密引擎
     */
    private SM2Engine engine;

    /**
     * 签名引擎
     */
    private SM2Signer signer;

    /**
     * 加解密传0x04做前缀
     */
    private ECPublicKeyParameters publicKeyParams;
    private ECPrivateKeyParameters privateKeyParams;

    /**
     * 是否测试模式
     */
    private boolean isTest = false;

    /**
     * Byte length of r and s, set by init from the curve (32 for a value of 256); it stays 0 until
     * init runs.
     */
    private int CURVE_LEN = 0;

    static {
        // Registers the Bouncy Castle provider only if no provider under that name is installed
        // yet.
        if (null == Security.getProvider(BouncyCastleProvider.PROVIDER_NAME)) {
            Security.addProvider(new BouncyCastleProvider());
        }
    }

    /**
     * Leaves curve and keys unset, so setTestFlag can be called before init; until init loads
     * keys, the key getters throw NullPointerException.
     */
    public SM2() {
    }

    /**
     * 解析签名值，其中r为签名的前32bytes，s为签名的后32bytes
     *
     * @param signData
     * @return
     */
    private static BigInteger[] decodeSignature(byte[] signData) {
        // get the seq
        ASN1Sequence seq = ASN1Sequence.u(signData);
        // read r and s
        ASN1Encodable r = seq.w(0);
        ASN1Encodable s = seq.w(1);
        return new BigInteger[]{decodeValue(r), decodeValue(s)};
    }

    private static BigInteger decodeValue(ASN1Encodable obj1) {
        ASN1Integer i2 = ASN1Integer.u(obj1);
        BigInteger value = i2.x();
        return value;
    }

    /**
     * Copies length bytes starting at offset; a source that is too short makes System.arraycopy
     * throw, e.g. a sign array under 64 bytes in encodeSignToDER.
     */
    private byte[] extractBytes(byte[] encoded, int offset, int length) {
        byte[] bytes = new byte[length];
        System.arraycopy(encoded, offset, bytes, 0, length);
        return bytes;
    }

    /**
     * Makes a big-endian value exactly CURVE_LEN bytes long. With CURVE_LEN 32, a 33-byte array
     * keeps its last 32 bytes, and a 31-byte array is copied after one leading zero byte.
     */
    private byte[] fixToCurveLengthBytes(byte[] src) {
        if (src.length == CURVE_LEN) {
            return src;
        }
        byte[] result = new byte[CURVE_LEN];
        if (src.length > CURVE_LEN) {
            // 大于的时候 要去掉 前面多余的 0
            System.arraycopy(src, src.length - CURVE_LEN, result, 0, CURVE_LEN);
        } else {
            System.arraycopy(src, 0, result, CURVE_LEN - src.length, src.length);
        }
        return result;
    }

    /**
     * 生成秘钥对
     */
    private static AsymmetricCipherKeyPair genCipherKeyPair(boolean isTest) {
        // Builds a fresh SM2Param for the chosen curve and seeds the generator with a new
        // SecureRandom, even in test mode.
        SM2Param aua = new SM2Param(isTest);
        ECKeyGenerationParameters ecpOne = new ECKeyGenerationParameters(aua.ecc_bc_spec, new SecureRandom());
        ECKeyPairGenerator ecKeyOnePairGen = new ECKeyPairGenerator();
        ecKeyOnePairGen.a(ecpOne);
        AsymmetricCipherKeyPair sm2KeyPair = ecKeyOnePairGen.b();
        return sm2KeyPair;
    }

    /**
     * 生成SM2公私钥
     *
     * @return 秘钥对，返回值为HEX编码，第一个是公钥（去掉首字节0x04后的64字节），
     * 第二个是私钥（去掉多余的首字节后的32字节）
     */
    public static String[] generateKeyPair(boolean isTest) {
        // Returns uppercase hex, public key first. BigInteger.toByteArray adds a zero sign byte
        // when the top bit is set, so a 33-byte private key is cut to 32; a 65-byte point encoding
        // loses its first byte, leaving the 64 bytes that init later prefixes with 0x04 again.
        AsymmetricCipherKeyPair pair = genCipherKeyPair(isTest);
        ECPrivateKeyParameters ecpriv = (ECPrivateKeyParameters) pair.a();
        ECPublicKeyParameters ecpub = (ECPublicKeyParameters) pair.b();
        BigInteger d = ecpriv.d();
        ECPoint pa = ecpub.d();
        byte[] prKey = d.toByteArray();
        byte[] puKey = pa.l(false);
        if (prKey.length == 33) {
            byte[] temp = new byte[32];
            System.arraycopy(prKey, 1, temp, 0, 32);
            prKey = temp;
        }
        if (puKey.length == 65) {
            byte[] temp = new byte[64];
            System.arraycopy(puKey, 1, temp, 0, 64);
            puKey = temp;
        }
        return new String[]{ByteUtils.p(puKey).toUpperCase(),
                ByteUtils.p(prKey).toUpperCase()};
    }

    public static String[] generateKeyPair() {
        return generateKeyPair(false);
    }

    /**
     * Trims the keys as generateKeyPair does, always on the ecc_param curve, but encodes both with
     * Base64 instead of hex.
     */
    public static String[] generateKeyPairBase64() {
        AsymmetricCipherKeyPair pair = genCipherKeyPair(false);
        ECPrivateKeyParameters ecpriv = (ECPrivateKeyParameters) pair.a();
        ECPublicKeyParameters ecpub = (ECPublicKeyParameters) pair.b();
        BigInteger d = ecpriv.d();
        ECPoint pa = ecpub.d();
        byte[] prKey = d.toByteArray();
        byte[] puKey = pa.l(false);
        if (prKey.length == 33) {
            byte[] temp = new byte[32];
            System.arraycopy(prKey, 1, temp, 0, 32);
            prKey = temp;
        }
        if (puKey.length == 65) {
            byte[] temp = new byte[64];
            System.arraycopy(puKey, 1, temp, 0, 64);
            puKey = temp;
        }
        return new String[]{Base64.i(puKey), Base64.i(prKey)};
    }

    /**
     * 构造方法，使用HEX编码密钥对
     *
     * @param publicKey  公钥
     * @param privateKey 私钥
     */
    public SM2(String publicKey, String privateKey) {
        // Both strings go through SmUtil.decode, then to the byte-array constructor, which runs
        // init at once.
        this(SmUtil.decode(publicKey), SmUtil.decode(privateKey));
    }

    /**
     * 获取曲线长度
     *
     * @param ecDomainParameters
     * @return
     */
    public static int getCurveLength(ECDomainParameters ecDomainParameters) {
        // Rounds up to whole bytes: 256 from a().v() gives (256 + 7) / 8 = 32, and 255 also gives
        // 32.
        return (ecDomainParameters.a().v() + 7) / 8;
    }

    /**
     * Holds one curve built from six hex strings, read in order as p, a, b, n and the two
     * generator coordinates; ecc_bc_spec joins the curve, the generator point and n, and keys and
     * key generation use it.
     */
    public static class SM2Param {
        public final BigInteger ecc_p;
        public final BigInteger ecc_a;
        public final BigInteger ecc_b;
        public final BigInteger ecc_n;
        public final BigInteger ecc_gx;
        public final BigInteger ecc_gy;

        public final ECCurve ecc_curve;
        public final ECDomainParameters ecc_bc_spec;

        /**
         * isTest picks ecc_param_test over ecc_param; each entry is parsed as base 16.
         */
        public SM2Param(boolean isTest) {
            if (isTest) {//测试模式
                ecc_p = new BigInteger(ecc_param_test[0], 16);
                ecc_a = new BigInteger(ecc_param_test[1], 16);
                ecc_b = new BigInteger(ecc_param_test[2], 16);
                ecc_n = new BigInteger(ecc_param_test[3], 16);
                ecc_gx = new BigInteger(ecc_param_test[4], 16);
                ecc_gy = new BigInteger(ecc_param_test[5], 16);
            } else {
                ecc_p = new BigInteger(ecc_param[0], 16);
                ecc_a = new BigInteger(ecc_param[1], 16);
                ecc_b = new BigInteger(ecc_param[2], 16);
                ecc_n = new BigInteger(ecc_param[3], 16);
                ecc_gx = new BigInteger(ecc_param[4], 16);
                ecc_gy = new BigInteger(ecc_param[5], 16);
            }
            ecc_curve = new ECCurve.Fp(ecc_p, ecc_a, ecc_b, ecc_n, ECConstants.b);
            ecc_bc_spec = new ECDomainParameters(ecc_curve, ecc_curve.h(ecc_gx, ecc_gy), ecc_n);
        }

        public static String[] ecc_param = {
                "FFFFFFFEFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFF00000000FFFFFFFFFFFFFFFF",
                "FFFFFFFEFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFF00000000FFFFFFFFFFFFFFFC",
                "28E9FA9E9D9F5E344D5A9E4BCF6509A7F39789F515AB8F92DDBCBD414D940E93",
                "FFFFFFFEFFFFFFFFFFFFFFFFFFFFFFFF7203DF6B21C6052B53BBF40939D54123",
                "32C4AE2C1F1981195F9904466A39C9948FE30BBFF2660BE1715A4589334C74C7",
                "BC3736A2F4F6779C59BDCEE36B692153D0A9877CC62A474002DF32E52139F0A0"
        };
        public final static String[] ecc_param_test = {
                "8542D69E4C044F18E8B92435BF6FF7DE457283915C45517D722EDB8B08F1DFC3",
                "787968B4FA32C3FD2417842E73BBFEFF2F3C848B6831D7E0EC65228B3937E498",
                "63E4C6D3B23B0C849CF84241484BFE48F61D59A5B16BA06E6E12D1DA27C5249A",
                "8542D69E4C044F18E8B92435BF6FF7DD297720630485628D5AE74EE7C32E79B7",
                "421DEBD61B62EAB6746434EBC3CC315E32220B3BADD50BDC4C4E6C147FEDD43D",
                "0680512BCBB42C07D47349D2153B70C4E5D7FDFCBFA36EA1A85841B9E46E09A2",};
    }


    /**
     * Fixed hex values for test mode; encrypt and sign feed ENCRYPT_INIT_RANDOM and
     * SIGN_INIT_RANDOM to TestRandomBigInteger as their random source, so test-mode results repeat
     * for the same key and input.
     */
    public static class TestData {

        public static final String ENCRYPT_PLAIN_TEXT = "encryption standard";
        public static final String ENCRYPT_PRIVATE_KEY_HEX = "164523f65e69681c247c503f60015bd15dfc080aca8c5ea51b20c61f3d98eb6d";
        public static final String ENCRYPT_PUBLIC_KEY_HEX = "04435b39cca8f3b508c1488afc67be491a0f7ba07e581a0e4849a5cf70628a7e0a75ddba78f15feecb4c7895e2c1cdf5fe01debb2cdbadf45399ccf77bba076a42";

        public static final String SIGN_ID = "ALICE123@YAHOO.COM";
        public static final String SIGN_MESSAGE = "message digest";


        public static final String SIGN_PRIVATE_KEY_HEX = "128547fb1cd90e98052c50b4ae708e5628e233390a84c008764fe5e0f4dda844";
        public static final String SIGN_PUBLIC_KEY_HEX = "040ae4c7798aa0f119471bee11825be46202bb79e2a5844495e97c04ff4df2548a7c0240f88f1cd4e16352a73c17b7f16f07353e53a176d684a9fe0c6bb798e857";

        public static final String ENCRYPT_KEYPAIR_RANDOM = "1644775A9D131730A375949746F0829834F7BA0FABEA5A9E34EDA3019E99C9E0";
        public static final String ENCRYPT_INIT_RANDOM = "4C62EEFD6ECFC2B95B92FD6C3D9575148AFA17425546D49018E5388D49DD7B4F";
        public static final String SIGN_KEYPAIR_RANDOM = "128F2B03ACA4B2A80C106E6727CAE6DD7AFFF73F47272211F97DBCC2CA9CC2FF";
        public static final String SIGN_INIT_RANDOM = "6CB28D99385C175C94F94E934817663FC176D925DD72B727260DBAAE1FB2F96F";
    }

    /**
     * Builds the engine with the current mode on the first call only, so a later setMode does not
     * reach an engine that already exists.
     */
    private SM2Engine getEnginer() {
        if (engine == null) {
            engine = new SM2Engine(this.mode);
        }
        return engine;
    }

    /**
     * One signer serves both sign and verify on this instance; each call sets it up again before
     * update, so calls on one instance must not overlap.
     */
    private SM2Signer getSigner() {
        if (signer == null) {
            signer = new SM2Signer();
        }
        return signer;
    }

    private ECPublicKeyParameters getPublicKeyCipherParams() {
        if (null == publicKeyParams) {
            // Reached when init received a null public key or never ran.
            throw new NullPointerException("no public key");
        }
        return (ECPublicKeyParameters) publicKeyParams;
    }

    private ECPrivateKeyParameters getPrivateKeyCipherParams() {
        if (null == privateKeyParams) {
            // Reached when init received a null private key or never ran.
            throw new NullPointerException("no private key");
        }
        return (ECPrivateKeyParameters) privateKeyParams;
    }


    /**
     * 构造方法，使用字节数组形式的秘钥
     *
     * @param publicKey  公钥
     * @param privateKey 私钥
     */
    public SM2(byte[] publicKey, byte[] privateKey) {
        // Runs init while isTest is still false, so this constructor always uses the ecc_param
        // curve.
        init(publicKey, privateKey);
    }


    public byte[] decrypt(byte[] encode) throws CryptoException {
        // Null input, or input of 96 bytes or fewer, returns null without using the engine.
        if (encode != null && encode.length > 96) {
            SM2Engine enginer = getEnginer();
            // f is called with the private key on every call, because encrypt may have last given
            // the shared engine the public key.
            enginer.f(false, this.getPrivateKeyCipherParams());
            // A leading 0x04 may be the kept flag or just the first byte of data whose flag
            // encrypt removed, so the data is tried as is, and on IllegalArgumentException it is
            // tried again with 0x04 prepended.
            if (0x04 == encode[0]) {
                try {
                    return enginer.j(encode, 0, encode.length);
                } catch (IllegalArgumentException e) {
                    byte[] temp = new byte[encode.length + 1];
                    temp[0] = 0x04;
                    System.arraycopy(encode, 0, temp, 1, encode.length);
                    return enginer.j(temp, 0, temp.length);
                }
            } else {
                // Without a leading 0x04 the flag is put back first, undoing the stripping in
                // encrypt.
                byte[] temp = new byte[encode.length + 1];
                temp[0] = 0x04;
                System.arraycopy(encode, 0, temp, 1, encode.length);
                return enginer.j(temp, 0, temp.length);
            }
        }
        return null;
    }

    public String decryptBase64(String cipherBase64) throws CryptoException, UnsupportedEncodingException {
        // The plaintext is read as UTF-8, matching encryptBase64.
        byte[] cipher = Base64.c(cipherBase64);
        byte[] plain = decrypt(cipher);
        return new String(plain, "UTF-8");

    }

    public String decryptHex(String cipherHex) throws CryptoException, UnsupportedEncodingException {
        // The plaintext is read as UTF-8, matching encryptHex.
        byte[] cipher = SmUtil.hexStrToByteAndAdd0x04(cipherHex);
        byte[] plain = decrypt(cipher);
        return new String(plain, "UTF-8");
    }

    /**
     * 将r|s形式的签名编码成DER格式
     *
     * @param sign 前32字节为r，后32字节为s的签名
     * @return DER编码的签名
     */
    public byte[] encodeSignToDER(byte[] sign) throws IOException {
        //r
        byte[] r = extractBytes(sign, 0, 32);
        //s
        byte[] s = extractBytes(sign, 32, 32);
        // Signum 1 reads r and s as unsigned, so a first byte of 0x80 or more stays positive;
        // bytes past the first 64 are ignored.
        ASN1EncodableVector v = new ASN1EncodableVector();
        v.a(new ASN1Integer(new BigInteger(1, r)));
        v.a(new ASN1Integer(new BigInteger(1, s)));
        return new DERSequence(v).i("DER");
    }

    /**
     * 将DER格式的签名解码成r|s形式，r和s各补齐到曲线长度
     *
     * @return r|s形式的签名
     */
    public byte[] decodeDERSign(byte[] derSign) {
        // toByteArray can give 33 bytes because of a sign byte, or fewer than 32 when there are
        // leading zeros; fixToCurveLengthBytes brings each to CURVE_LEN, so the result is 2 ×
        // CURVE_LEN bytes, e.g. 64.
        ASN1Sequence seq = ASN1Sequence.u(derSign);
        byte[] rs = ((ASN1Integer) seq.w(0)).x().toByteArray();
        byte[] ss = ((ASN1Integer) seq.w(1)).x().toByteArray();


        byte[] tempRs = fixToCurveLengthBytes(rs);
        byte[] tempSs = fixToCurveLengthBytes(ss);
        byte[] newBytes = new byte[tempRs.length + tempSs.length];
        System.arraycopy(tempRs, 0, newBytes, 0, tempRs.length);
        System.arraycopy(tempSs, 0, newBytes, tempRs.length, tempSs.length);
        return newBytes;
    }

    /**
     * 用公钥加密
     *
     * @param plainText 待加密的明文
     * @return 密文，首字节的未压缩标志0x04会被去掉
     * @throws CryptoException
     */
    public byte[] encrypt(byte[] plainText) throws CryptoException {
        SM2Engine enginer = getEnginer();
        // Test mode takes randomness from the fixed ENCRYPT_INIT_RANDOM; otherwise
        // ParametersWithRandom gets no source, leaving it to the library default.
        if (isTest) {
            enginer.f(true, new ParametersWithRandom(this.getPublicKeyCipherParams(), new TestRandomBigInteger(SM2.TestData.ENCRYPT_INIT_RANDOM, 16)));
        } else {
            enginer.f(true, new ParametersWithRandom(this.getPublicKeyCipherParams()));
        }
        // The first byte is removed below only when the output is exactly 97 bytes longer than the
        // plaintext and starts with NOT_COMPRESS_FLAG; a 19-byte plaintext gives 116 bytes, which
        // come back as 115.
        byte[] r = enginer.j(plainText, 0, plainText.length);

        // 去掉未压缩标志
        if (r != null && r.length == plainText.length + 97 && NOT_COMPRESS_FLAG == r[0]) {
            byte[] temp = new byte[r.length - 1];
            System.arraycopy(r, 1, temp, 0, r.length - 1);
            r = temp;
        }
        return r;
    }

    /**
     * 初始化公私钥
     *
     * @param publicKey  公钥
     * @param privateKey 私钥
     */
    public void init(byte[] publicKey, byte[] privateKey) {
        // The curve, and CURVE_LEN with it, follow the isTest value at this moment.
        ecParam = new SM2Param(isTest);
        this.CURVE_LEN = getCurveLength(ecParam.ecc_bc_spec);
        // A bare 64-byte public key gets 0x04 prepended to make the 65 bytes passed to
        // ecc_curve.k; keys of other lengths go on unchanged.
        if (null != publicKey && 64 == publicKey.length) {
            byte[] temp = new byte[65];
            temp[0] = 0x04;
            System.arraycopy(publicKey, 0, temp, 1, 64);
            publicKey = temp;
        }

        // Keys are only set while still null, so a second init cannot replace a key already
        // loaded.
        if (null != publicKey && this.publicKeyParams == null) {
            ECPoint ecPoint = ecParam.ecc_curve.k(publicKey);
            this.publicKeyParams = new ECPublicKeyParameters(ecPoint, ecParam.ecc_bc_spec);
        }

        if (null != privateKey && this.privateKeyParams == null) {
            // Signum 1 reads the key bytes as an unsigned big-endian number, so a first byte of
            // 0x80 or more does not make it negative.
            BigInteger d = new BigInteger(1, privateKey);
            this.privateKeyParams = new ECPrivateKeyParameters(d, ecParam.ecc_bc_spec);
        }
    }

    public String encryptBase64(String plainText) throws CryptoException {
        // Encodes as UTF-8, matching the charset decryptBase64 decodes with.
        byte[] plainBytes = plainText.getBytes(Charset.forName("UTF-8"));
        byte[] cipher = encrypt(plainBytes);
        return Base64.i(cipher);
    }

    /**
     * Uppercase hex of the output of encrypt; the plaintext is encoded as UTF-8, like
     * encryptBase64.
     */
    public String encryptHex(String plainText) throws CryptoException {
        byte[] plainBytes = plainText.getBytes(Charset.forName("UTF-8"));
        byte[] cipher = encrypt(plainBytes);
        String result = ByteUtils.p(cipher).toUpperCase();
        return result;

    }

    /**
     * 设置加密模式
     *
     * @param mode 加密模式
     */
    public void setMode(EncodeMode mode) {
        // Only stores the mode, which getEnginer reads only when it first builds the engine; a
        // null argument makes the switch throw NullPointerException.
        switch (mode) {
            case C1C3C2:
                this.mode = SM2Engine.Mode.C1C3C2;
                break;
            case C1C2C3:
                this.mode = SM2Engine.Mode.C1C2C3;
                break;
        }
    }

    /**
     * 设置测试模式
     *
     * @param test 是否测试模式
     */
    public void setTestFlag(boolean test) {
        // Takes effect at once for the random source in encrypt and sign, but for the curve only
        // at a later init.
        this.isTest = test;
    }

    /**
     * Result is DER encoded and no user ID is passed to the signer.
     */
    public byte[] sign(byte[] message) throws CryptoException {
        return sign(message, null);
    }

    /**
     * The sign0 forms return raw r|s bytes rather than DER.
     */
    public byte[] sign0(byte[] message, byte[] userId) throws CryptoException {
        return sign(message, userId, false);
    }

    /**
     * A null message gives an empty string, not an exception. Message and user ID use the platform
     * default charset, unlike the UTF-8 used for encryption, so signer and verifier need the same
     * default.
     */
    public String sign0Base64(String message, String userId) throws CryptoException {
        if (null == message) {
            return "";
        }
        byte[] msg = message.getBytes();
        byte[] sign;
        if (null == userId) {
            sign = sign0(msg);
        } else {
            sign = sign0(msg, userId.getBytes());
        }
        return Base64.i(sign);
    }

    /**
     * Same as sign0Base64 but returns uppercase hex.
     */
    public String sign0Hex(String message, String userId) throws CryptoException {
        if (null == message) {
            return "";
        }
        byte[] msg = message.getBytes();
        byte[] sign;
        if (null == userId) {
            sign = sign0(msg);
        } else {
            sign = sign0(msg, userId.getBytes());
        }
        return ByteUtils.p(sign).toUpperCase();
    }

    /**
     * Same null and charset rules as sign0Base64, but the signature is DER.
     */
    public String signBase64(String message, String userId) throws CryptoException {
        if (null == message) {
            return "";
        }
        byte[] msg = message.getBytes();
        byte[] sign;
        if (null == userId) {
            sign = sign(msg);
        } else {
            sign = sign(msg, userId.getBytes());
        }
        return Base64.i(sign);
    }

    /**
     * Same as signBase64 but returns uppercase hex.
     */
    public String signHex(String message, String userId) throws CryptoException {
        if (null == message) {
            return "";
        }
        byte[] msg = message.getBytes();
        byte[] sign;
        if (null == userId) {
            sign = sign(msg);
        } else {
            sign = sign(msg, userId.getBytes());
        }
        return ByteUtils.p(sign).toUpperCase();
    }

    public byte[] sign(byte[] message, byte[] userId) throws CryptoException {
        return sign(message, userId, true);
    }

    public byte[] sign0(byte[] message) throws CryptoException {
        return sign0(message, null);
    }

    /**
     * Uses the private key with SecureRandom, or in test mode the fixed SIGN_INIT_RANDOM; when a
     * user ID is given, those parameters are wrapped in ParametersWithID.
     */
    public byte[] sign(byte[] message, byte[] userId, boolean isDER) throws CryptoException {
        ECPrivateKeyParameters params = this.getPrivateKeyCipherParams();
        SM2Signer signer = this.getSigner();
        CipherParameters param;
        ParametersWithID pwi = null;
        if (isTest) {
            if (null != userId) {
                pwi = new ParametersWithID(new ParametersWithRandom(params, new TestRandomBigInteger(TestData.SIGN_INIT_RANDOM, 16)), userId);
                param = null;
            } else {
                param = new ParametersWithRandom(params, new TestRandomBigInteger(TestData.SIGN_INIT_RANDOM, 16));
            }
        } else {
            if (null != userId) {
                pwi = new ParametersWithID(new ParametersWithRandom(params, new SecureRandom()), userId);
                param = null;
            } else {
                param = new ParametersWithRandom(params, new SecureRandom());
            }
        }
        // Exactly one of pwi and param is built, chosen by userId, and the ternary passes that
        // one.
        signer.a(true, null != userId ? pwi : param);

        signer.update(message, 0, message.length);
        byte[] s = signer.f();
        if (this.isTest) {
            decodeSignature(s);
        }
        //非DER形式时返回r|s拼接的结果
        if (!isDER) {
            // The signer output is parsed as an ASN.1 sequence of two integers and rewritten as
            // r|s of 2 × CURVE_LEN bytes.
            s = decodeDERSign(s);
        }
        return s;
    }

    /**
     * Expects a DER signature and passes no user ID.
     */
    public boolean verifySign(byte[] message, byte[] sign) {
        return verifySign(message, sign, null);
    }

    /**
     * Expects raw r|s bytes, as produced by sign0.
     */
    public boolean verifySign0(byte[] message, byte[] sign, byte[] userId) {
        return verifySign(message, sign, userId, false);
    }

    public boolean verifySign0(byte[] message, byte[] sign) {
        return verifySign0(message, sign, null);
    }

    public boolean verifySign(byte[] message, byte[] sign, byte[] userId) {
        return verifySign(message, sign, userId, true);
    }

    /**
     * Unlike the sign helpers this has no null check, so a null message throws
     * NullPointerException; message and user ID use the platform default charset, as the signing
     * side does.
     */
    public boolean verifySign0Base64(String message, String sign, String userId) {
        byte[] msg = message.getBytes();
        byte[] signature = Base64.c(sign);
        return null == userId ? verifySign0(msg, signature) : verifySign0(msg, signature, userId.getBytes());
    }

    public boolean verifySign0Hex(String message, String sign, String userId) {
        byte[] msg = message.getBytes();
        byte[] signature = SmUtil.hexStrToByte(sign);
        return null == userId ? verifySign0(msg, signature) : verifySign0(msg, signature, userId.getBytes());
    }

    public boolean verifySignBase64(String message, String sign, String userId) {
        byte[] msg = message.getBytes();
        byte[] signature = Base64.c(sign);
        return null == userId ? verifySign(msg, signature) : verifySign(msg, signature, userId.getBytes());
    }

    public boolean verifySignHex(String message, String sign, String userId) {
        byte[] msg = message.getBytes();
        byte[] signature = SmUtil.hexStrToByte(sign);
        return null == userId ? verifySign(msg, signature) : verifySign(msg, signature, userId.getBytes());
    }

    /**
     * Sets up the shared signer with the public key, wrapped in ParametersWithID when a user ID is
     * given. A raw r|s signature is first encoded as DER, and any exception in that step, such as
     * a signature under 64 bytes, gives false.
     */
    public boolean verifySign(byte[] message, byte[] sign, byte[] userId, boolean isDer) {
        SM2Signer signer = this.getSigner();
        CipherParameters param;
        ParametersWithID pwi = null;
        if (null != userId) {
            pwi = new ParametersWithID(this.getPublicKeyCipherParams(), userId);
            param = null;
        } else {
            param = this.getPublicKeyCipherParams();
        }
        signer.a(false, null != userId ? pwi : param);

        signer.update(message, 0, message.length);
        //验签支持签名的标准二进制形式和Asn1序列化的形式
        if (isDer) {
            return signer.e(sign);
        } else {
            try {
                byte[] desc = encodeSignToDER(sign);
                return signer.e(desc);
            } catch (Exception ex) {
                return false;
            }
        }

    }
}
