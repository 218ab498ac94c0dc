/*
 * Static helpers for an SDK that probe device state (location, Play services availability,
 * permissions, settings tables, SDK level), draw noisy bitmaps with text, hash the APK signing
 * certificate, run an external process and supply a single-thread background executor. Most probes
 * catch exceptions and return false, 0 or a value from decodeString, so callers get a result
 * rather than an exception. decodeString turns stored strings into the literals used throughout,
 * including at class initialization for the font table. The two bitmap builders share
 * createNoiseBitmap and the static color and font tables, and the executor uses a nested factory
 * that numbers its threads and lowers their priority.
 */
package com.calveria.android.internal;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.location.LocationManager;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;
import androidx.core.location.LocationManagerCompat;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.calveria.android.ShieldException;
import com.android.apksig.ApkVerifier;
import com.calveria.android.signing.DigestEncoder;

import java.io.File;
import java.io.InputStream;
import java.lang.reflect.Method;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.cert.Certificate;
import java.util.Enumeration;
import java.util.Random;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;

import org.json.JSONException;
import org.json.JSONObject;

public final class SecurityUtils {

    // Check if location services are enabled on this device
    public static boolean isLocationEnabled(Context context) {
        // Any failure here, including a null or wrong-typed service from the lookup, ends in the
        // catch and reports false.
        try {
            LocationManager locationManager = (LocationManager) context
                    .getSystemService(decodeString(""));
            return LocationManagerCompat.isLocationEnabled(locationManager);
        } catch (Exception e) {
            return false;
        }

    }

    // Check if the Google Mobile Services are available on the target device
    public static boolean isGmsSupported(Context context) {
        try {
            // Both classes must resolve before the availability query runs; a missing class throws
            // and the catch returns false.
            Class.forName(decodeString(""));
            Class.forName(decodeString(""));
            // Only ConnectionResult.SUCCESS counts, so a status such as an outdated or disabled
            // Play services install also yields false.
            return GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(context) == ConnectionResult.SUCCESS;
        } catch (Exception e) {
            return false;
        }

    }

    // Check if the Google Mobile Services are available on the target device
    public static boolean isGmsReady(Context context) {
        try {
            // Same test as isGmsSupported but with a single class check before the query.
            Class.forName(decodeString(""));
            return GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(context) == ConnectionResult.SUCCESS;
        } catch (Exception e) {
            return false;
        }

    }

    // Check if the app who our SDK runs has a certain permission
    public static boolean hasPermission(Context context, String permission) {
        // checkCallingOrSelfPermission passes if either the current binder caller or this process
        // holds the permission; outside a binder call it checks only this process.
        return context.checkCallingOrSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
    }

    // Like hasPermission, but through ContextCompat, for the app's own process
    public static boolean hasPermissionCompat(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }

    // Get a service using a context
    public static <T> T getService(Context context, String levelSystemService) {
        // Unchecked cast: a wrong T is not caught here but fails with ClassCastException where the
        // caller assigns the result.
        return (T) context.getSystemService(levelSystemService);
    }

    // Create a noise bitmap
    private static Bitmap createNoiseBitmap() {
        // 200x120 opaque mid-grey canvas that every generated image starts from.
        Bitmap noiseBitmap = Bitmap.createBitmap(200, 120, Bitmap.Config.ARGB_8888);
        noiseBitmap.eraseColor(0xFF888888);
        int width = noiseBitmap.getWidth();
        int height = noiseBitmap.getHeight();
        int[] pixels = new int[width * height];
        noiseBitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        Random random = new Random();
        for (int numerator = 0; numerator < height; numerator++) {
            for (int denominator = 0; denominator < width; denominator++) {
                // nextInt(101) gives 0..100, and 41 of those 101 values are at least 60, so
                // roughly 40.6% of pixels receive noise.
                if (random.nextInt(101) >= 60) {
                    int color = pixels[numerator * width + denominator];
                    int noiseValue = random.nextInt(255);
                    // OR can only set bits, so noise brightens each channel or leaves it alone;
                    // with base 0x88 and noise 0x11 the channel becomes 0x99, and noise 0 leaves
                    // the pixel unchanged, while alpha stays 0xFF.
                    pixels[numerator * width + denominator] = color | Color.rgb(noiseValue, noiseValue, noiseValue);
                }
            }
        }
        // The edited pixels go into a fresh bitmap of the same size and config, which is what the
        // callers draw on.
        Bitmap modifiedBitmap = Bitmap.createBitmap(width, height, noiseBitmap.getConfig());
        modifiedBitmap.setPixels(pixels, 0, width, 0, 0, width, height);
        new Canvas(modifiedBitmap).drawBitmap(modifiedBitmap, 0, 0, null);
        return modifiedBitmap;
    }

    // Create a random string
    public static String randomString() {
        // Each of the 6 characters comes from a uniform index 0..35 of the decoded alphabet, with
        // a new Random per character.
        StringBuilder stringBuilder = new StringBuilder(maxLength);
        for (int i = 0; i < maxLength; i++)
            stringBuilder.append(decodeString("").charAt(new Random().nextInt(capacity)));
        return stringBuilder.toString();
    }

    // Check if a class is loadable
    public static boolean isClassLoadable() {
        try {
            // True only when the class resolves through the default loader.
            Class.forName(decodeString(""));
            return true;
        } catch (Exception exception) {
            return false;
        }
    }

    // Get an int property of the System Settings
    public static int getSystemInt(Context context, String key) {
        try {
            // SettingNotFoundException is thrown both for a missing key and for a value that is
            // not an integer, so both, and a stored 0, all return 0.
            return Settings.System.getInt(context.getContentResolver(), key);
        } catch (Settings.SettingNotFoundException settingNotFoundException) {
            return 0;
        }
    }

    // Get a string property of the System Settings
    public static String getSystemString(Context context, String key) {
        try {
            // Only an exception gives the fallback; a key that simply does not exist makes
            // Settings return null, which is passed through.
            return Settings.System.getString(context.getContentResolver(), key);
        } catch (Exception e) {
            return decodeString("");
        }
    }

    // Get a string property of the Secure Settings
    public static String getSecureString(Context context, String key) {
        try {
            // Unlike the int getters, the string getters catch every Exception, not just
            // SettingNotFoundException.
            return Settings.Secure.getString(context.getContentResolver(), key);
        } catch (Exception e) {
            return decodeString("");
        }
    }

    // Get a int property of the Secure Settings
    public static int getSecureInt(Context context, String key) {
        try {
            // Missing or non-integer secure setting maps to 0, the same as a stored 0.
            return Settings.Secure.getInt(context.getContentResolver(), key);
        } catch (Settings.SettingNotFoundException settingNotFoundException) {
            return 0;
        }
    }

    // Get a int property of the Global Settings
    public static int getGlobalInt(Context context, String key) {
        try {
            // Other runtime errors are not caught here and reach the caller.
            return Settings.Global.getInt(context.getContentResolver(), key);
        } catch (Settings.SettingNotFoundException settingNotFoundException) {
            return 0;
        }
    }

    // Get a string property of the Global Settings
    public static String getGlobalString(Context context, String key) {
        try {
            // A missing global key returns null rather than the fallback.
            return Settings.Global.getString(context.getContentResolver(), key);
        } catch (Exception e) {
            return decodeString("");
        }
    }

    // Create a text-compatible bitmap
    public static Bitmap createTextBitmap(String value) {
        // Each call gets a newly generated noise background.
        Bitmap bitmap = createNoiseBitmap();
        Canvas canvas = new Canvas(bitmap);
        canvas.drawBitmap(bitmap, 0, 0, null);
        Paint paint = new Paint();
        // Characters are drawn one by one, x stepping 24 px from 30; index 3 lands at x=102 and
        // index 7 at x=198, the right edge of the 200-pixel bitmap.
        for (int charIndex = 0; charIndex < value.toCharArray().length; charIndex++) {
            char c = value.toCharArray()[charIndex];
            paint.setColor(colorPalette[new Random().nextInt(colorPalette.length)]);
            try {
                // If the font file fails to load the error is ignored and the paint keeps the
                // previous typeface, or the default for the first character.
                paint.setTypeface(Typeface.createFromFile(decodeString("") + fontPaths[new Random().nextInt(fontPaths.length)]));
            } catch (Exception e) {
                // Ignore
            }
            // nextInt(8) yields 0..7, so text size falls in 24..31.
            paint.setTextSize(new Random().nextInt(8) + 24);
            // nextInt(10) - 5 gives -5..4, so each baseline sits between 45 and 54.
            canvas.drawText(String.valueOf(c), 30 + (24 * charIndex), 50 + new Random().nextInt(10) - 5, paint);
        }
        return bitmap;
    }


    // Extract the first matching pattern from a String
    public static String firstMatchingToken(String input) {
        // Stays null for null or empty input and when no part matches.
        String match = null;
        if (input != null && !input.isEmpty()) {
            int matchCount = 0;
            // split treats its argument as a regex, and matches requires a whole part to fit the
            // pattern; counting continues after the first hit but only the first part is kept.
            String[] parts = input.split(decodeString(""));
            for (String part : parts) {
                if (part.matches(decodeString(""))) {
                    matchCount++;
                    if (matchCount == 1) {
                        match = part;
                    }
                }
            }
        }
        return match;

    }

    // Check if a character sequence is blank
    public static boolean isBlank(CharSequence charSequence) {
        // isEmpty covers null and zero length; getTrimmedLength covers strings made only of
        // characters at or below a space.
        return TextUtils.isEmpty(charSequence) || TextUtils.getTrimmedLength(charSequence) == 0;
    }

    // Transform a byte array to hex string
    public static String toHexString(byte[] array) {
        char[] hexStringBuilder = {'0', '1', '2', '3',
                '4', '5', '6', '7', '8', '9',
                'A', 'B', 'C', 'D', 'E', 'F'};
        // Two output characters per byte, upper-case digits; byte 0xAF gives v=175, high nibble 10
        // maps to 'A' and low nibble 15 to 'F'.
        char[] builder = new char[array.length << 1];
        for (int i = 0; i < array.length; i++) {
            // Masking with 0xFF is needed because a signed byte such as -81 would otherwise shift
            // to a negative index.
            int v = array[i] & 0xFF;
            builder[i << 1] = hexStringBuilder[v >>> 4];
            builder[(i << 1) + 1] = hexStringBuilder[v & 0x0F];
        }
        return new String(builder);
    }

    // Invokes a static method with a single String argument
    @SuppressLint("PrivateApi")
    public static String invokeStaticStringMethod(String className, String argument) {
        try {
            Class<?> clazz = Class.forName(className);
            // getDeclaredMethod finds only methods declared on that class itself; the null
            // receiver works for a static method, and any failure including a non-accessible
            // method returns the fallback.
            Method method = clazz.getDeclaredMethod(decodeString(""), String.class);
            return (String) method.invoke(null, argument);
        } catch (Exception e) {
            return decodeString("");
        }
    }


    // Check if the device runs at least the given SDK level
    public static boolean isSdkAtLeast(int schedule) {
        // For example, isSdkAtLeast(26) is true on Android 8.0 and later.
        return Build.VERSION.SDK_INT >= schedule;

    }

    // Create a label-compatible bitmap
    public static Bitmap createLabelBitmap(int battery, int total) {
        Bitmap bitmap = createNoiseBitmap();
        Canvas canvas = new Canvas(bitmap);
        canvas.drawBitmap(bitmap, 0, 0, null);
        Paint paint = new Paint();
        paint.setColor(Color.BLACK);
        paint.setTextSize(24);
        // Black size-24 text at (30, 50) built from both numbers joined with two decoded
        // separators.
        canvas.drawText(battery + decodeString("") + total + decodeString(""), 30, 50, paint);
        return bitmap;
    }

    // Put data in JSONObject
    public static void putSafely(JSONObject object, String key, Object value) {
        try {
            // A JSONException from put, such as a NaN double, is swallowed and that key is left as
            // it was.
            object.put(key, value);
        } catch (JSONException jsonException) {
            //ignored
        }
    }

    // Check if a shield exception has 0 code
    public static boolean hasZeroCode(ShieldException e) {
        try {
            // A null exception reports false rather than throwing.
            return e != null && e.statusCode == 0;
        } catch (Exception ex) {
            return false;
        }
    }

    // Hash of the APK's signing certificate, from the signature scheme blocks or else from the JAR signature
    public static String getSignatureHash(String path, DigestEncoder digest) {
        try {
            // The ApkVerifier path runs only on API 24 and above; older devices go straight to the
            // JAR scan.
            if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                ApkVerifier.Result apkSignature = new ApkVerifier.Builder(new File(path))
                        .build()
                        .verify();
                Certificate cert = null;
                // Schemes are tried from v1 to v4; the first verified one supplies the certificate
                // of its first signer and any other signers are ignored.
                if (apkSignature.isVerifiedUsingV1Scheme()) {
                    cert = apkSignature.getV1SchemeSigners().get(0).getCertificate();
                } else if (apkSignature.isVerifiedUsingV2Scheme()) {
                    cert = apkSignature.getV2SchemeSigners().get(0).getCertificate();
                } else if (apkSignature.isVerifiedUsingV3Scheme()) {
                    cert = apkSignature.getV3SchemeSigners().get(0).getCertificate();
                } else if (apkSignature.isVerifiedUsingV4Scheme()) {
                    cert = apkSignature.getV4SchemeSigners().get(0).getCertificate();
                }
                // With no verified scheme, or on any throwable above, control falls through to the
                // JAR scan.
                if (cert != null) {
                    byte[] encodedCert = cert.getEncoded();
                    // The DER-encoded certificate is digested, turned into upper-case hex, and the
                    // hex text's UTF-8 bytes are handed to the encoder.
                    byte[] sigHash = MessageDigest.getInstance(decodeString(""))
                            .digest(encodedCert);
                    return digest.encode(toHexString(sigHash).getBytes(StandardCharsets.UTF_8));
                }
            }
        } catch (Throwable e) {
            // Ignored
        }

        try {
            // Fallback: scan archive entries whose names contain all three decoded substrings and
            // use the first one that yields certificates.
            JarFile jarFile = new JarFile(path);
            Enumeration<JarEntry> entries = jarFile.entries();

            while (entries.hasMoreElements()) {
                JarEntry entry = entries.nextElement();
                String name = entry.getName();
                if (!entry.isDirectory() && name.contains(decodeString(""))
                        && name.contains(decodeString(""))
                        && name.contains(decodeString(""))) {
                    //Create a buffer to put data from stream
                    byte[] bufferStream = new byte[streamBufferSize];

                    // JarEntry certificates become available only after the entry's data has been
                    // read to the end, which readCertificates does first.
                    Certificate[] certs = readCertificates(jarFile, entry, bufferStream);
                    if (certs != null) {
                        byte[] cert = certs[0].getEncoded();
                        String certificateString = toHexString(MessageDigest.getInstance(decodeString("")).digest(cert));
                        // Hex text is pure ASCII, so both branches pass the same bytes to the
                        // encoder under any ASCII-compatible charset.
                        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                            return digest.encode(certificateString.getBytes(StandardCharsets.UTF_8));
                        }
                        return digest.encode(certificateString.getBytes(Charset.forName(decodeString(""))));
                    }
                }
            }
        } catch (Throwable ignored) {
            //Ignored
        }
        // Returned only when both the scheme verification and the JAR scan produce nothing.
        return decodeString("");
    }

    //Reads certificate from a jar file
    private static Certificate[] readCertificates(JarFile jarFile, JarEntry je, byte[] readBuffer) {
        try {
            // Draining the stream lets the JAR verifier check the entry so that getCertificates
            // can return its signers.
            InputStream is = jarFile.getInputStream(je);
            while (is.read(readBuffer, 0, streamBufferSize) != -1) ;
            is.close();
            return je != null ? je.getCertificates() : null;
        } catch (Throwable ignored) {
            //Ignored
        }
        return null;
    }

    //Run a command and get it's result
    public static String runCommand(String[] command) {
        try {
            StringBuilder result = new StringBuilder();
            byte[] stream = new byte[1024];
            // command[0] is the program and the rest its arguments, started directly with no
            // shell.
            ProcessBuilder builder = new ProcessBuilder(command);
            java.lang.Process process = builder.start();
            InputStream is = process.getInputStream();
            int read;
            // Only standard output is read, until the process closes it; the exit code is never
            // checked.
            while ((read = is.read(stream)) != -1) {
                result.append(new String(stream, 0, read));
            }
            is.close();
            return result.toString();
        } catch (Throwable ignored) {
            //Ignored
        }
        return decodeString("");
    }

    // XOR-based string decoding
    public static String decodeString(String s) {
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < s.length(); i++) {
            // % binds before ^, so each char is XORed with (i % 65535) ^ 0xFE69; index 0 uses
            // 0xFE69 and index 1 uses 0xFE68, and applying the same function again restores the
            // input.
            builder.append((char) (i % 65535 ^ 0xFE69 ^ s.charAt(i)));
        }
        return builder.toString();
    }

    // Check if the app has a certain permission
    public static boolean hasSelfPermission(Context context, String permission) {
        // Same check as hasPermissionCompat, limited to this app's own process.
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Text colors picked at random per character; -256 is 0xFFFFFF00, opaque yellow.
     */
    private final static int[] colorPalette;
    /**
     * File names appended to a decoded directory prefix when createTextBitmap picks a typeface.
     */
    private final static String[] fontPaths;
    static {
        // Runs at class initialization, so every decodeString call here happens before any method
        // of the class is used.
        colorPalette = new int[6];
        colorPalette[0] = -256;
        colorPalette[1] = Color.RED;
        colorPalette[2] = Color.CYAN;
        colorPalette[3] = Color.BLUE;
        colorPalette[4] = Color.GREEN;
        colorPalette[5] = Color.BLACK;
        fontPaths = new String[28];
        fontPaths[0] = decodeString("");
        fontPaths[1] = decodeString("");
        fontPaths[2] = decodeString("");
        fontPaths[3] = decodeString("");
        fontPaths[4] = decodeString("");
        fontPaths[5] = decodeString("");
        fontPaths[6] = decodeString("");
        fontPaths[7] = decodeString("");
        fontPaths[8] = decodeString("");
        fontPaths[9] = decodeString("");
        fontPaths[10] = decodeString("");
        fontPaths[11] = decodeString("");
        fontPaths[12] = decodeString("");
        fontPaths[13] = decodeString("");
        fontPaths[14] = decodeString("");
        fontPaths[15] = decodeString("");
        fontPaths[16] = decodeString("");
        fontPaths[17] = decodeString("");
        fontPaths[18] = decodeString("");
        fontPaths[19] = decodeString("");
        fontPaths[20] = decodeString("");
        fontPaths[21] = decodeString("");
        fontPaths[22] = decodeString("");
        fontPaths[23] = decodeString("");
        fontPaths[24] = decodeString("");
        fontPaths[25] = decodeString("");
        fontPaths[26] = decodeString("");
        fontPaths[27] = decodeString("");
    }
    /**
     * Length of every randomString result.
     */
    private final static int maxLength = 6;
    /**
     * Bound on the random alphabet index in randomString, giving indices 0..35.
     */
    private final static int capacity = 36;
    /**
     * Read size for draining JAR entries; readCertificates reads with this length, so its buffer
     * must be at least this big.
     */
    private final static int streamBufferSize = 8192;

    /**
     * Thread that lowers its own priority before running its task.
     */
    static final class PriorityThread extends Thread {

        @Override
        public final void run() {
            // Set inside run so the priority applies to this new thread, not to the thread that
            // created it, and before the task starts.
            android.os.Process.setThreadPriority(android.os.Process.THREAD_PRIORITY_BACKGROUND);
            super.run();
        }

        public PriorityThread(Runnable runnable, String s) {
            super(runnable, s);
        }
    }

    static final class NamedThreadFactory implements ThreadFactory {
        /**
         * The field initializer runs but the only constructor overwrites it with its argument.
         */
        private String namePrefix = decodeName("");
        private final AtomicInteger threadNumber = new AtomicInteger(1);

        // LFSR-based string decoding
        public static String decodeName(String str) {
            // 16-bit linear feedback register seeded with 3907, stepped once per character.
            int n = 3907;
            StringBuilder s = new StringBuilder();
            for (int i = 0; i < str.length(); i++) {
                // Taps bits 0, 2, 3 and 5; for n=3907 these are 1, 0, 0, 0, so feedback is 1 and
                // the new state is 1953 | 0x8000 = 0x87A1, the key for the first character.
                int feedback = n ^ n >> 2 ^ n >> 3 ^ n >> 5;
                n = (char) (n >> 1 | (char) (feedback & 1) << 15);
                // XOR with the register makes the function its own inverse, like decodeString.
                s.append((char) (str.charAt(i) ^ n));
            }
            return s.toString();
        }

        public NamedThreadFactory(String s) {
            namePrefix = s;
        }

        @Override
        public final Thread newThread(Runnable runnable) {
            // Names count up from 1 per factory, so prefix "worker" yields worker1, worker2 and so
            // on.
            return new PriorityThread(runnable, namePrefix + threadNumber.getAndIncrement());
        }
    }


    public static final class NamedThreadPoolExecutor extends ThreadPoolExecutor {

        public NamedThreadPoolExecutor(int size, String str) {
            // Core and maximum size of 1 give one worker running tasks in queue order; the
            // unbounded queue means tasks are never rejected for capacity, and the 2-second
            // keep-alive does not retire the core thread unless core timeouts are enabled.
            super(1, 1, 2L, TimeUnit.SECONDS,
                    new LinkedBlockingQueue<Runnable>(),
                    new NamedThreadFactory(str));
        }
    }
}
