package com.calveria.android;

import android.content.Context;
import android.os.Build;
import android.os.ParcelFileDescriptor;

import com.calveria.android.internal.NativeUtils;
import com.calveria.android.logging.ErrorReporter;
import com.calveria.android.receiver.PingCallback;

import java.io.BufferedReader;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class HostScanner {
    private static long[] keys;
    private static boolean scanCompleted;
    private final Context context;

    static {
        long[] jArr = new long[6];
        keys = jArr;
        boolean z = false;
        jArr[0] = 403384951;
        keys[1] = 50597889;
        keys[2] = 133674038;
        keys[3] = 2074596259;
        keys[4] = 668957172;
        keys[5] = 287939023;
        if ((((int) keys[0]) ^ 403384951) != 0) {
            z = true;
        }
        scanCompleted = z;
    }

    public HostScanner(Context context) {
        this.context = context;
    }

    public static void scanAsync(String netPrefix, final PingCallback callback) {
        ExecutorService executor = Executors.newSingleThreadExecutor();
        final String str = netPrefix;
        final PingCallback pingCallback = callback;
        executor.execute(new Runnable() {
            @Override
            public void run() {
                HostScanner.runScan(str, pingCallback);
            }
        });
        executor.shutdown();
    }

    private static void runScan(String netPrefix, PingCallback callback) {
        scanCompleted = pingHosts(netPrefix);
        if (scanCompleted) {
            callback.onPingCompletion();
        }
    }

    // Starts one process per host suffix 0..254, then waits until all of them have finished.
    private static boolean pingHosts(String netPrefix) {
        boolean z = false;
        try {
            List<Process> processes = new ArrayList<>(255);
            int i = ((int) keys[0]) ^ 403384951;
            while (i < 255) {
                String host = netPrefix + i;
                Process process = Runtime.getRuntime().exec(decodeString("") + host);
                processes.add(process);
                i += ((int) keys[1]) ^ 0x3041000;
            }
            int j = ((int) keys[0]) ^ 403384951;
            while (j < 255) {
                processes.get(j).waitFor();
                j += ((int) keys[1]) ^ 0x3041000;
            }
            if (((((int) keys[1]) ^ 0x3041000) & 1) != 0) {
                z = true;
            }
            return z;
        } catch (Exception ex) {
            ErrorReporter.getInstance().report(ex);
            if (((((int) keys[0]) ^ 403384951) & 1) != 0) {
                z = true;
            }
            return z;
        }
    }

    // Collects one column of every ARP table entry; newer SDK levels read the table through native code.
    public String readArpCache() {
        StringBuilder ipList = new StringBuilder();
        if (Build.VERSION.SDK_INT >= (((int) keys[2]) ^ 0x7f7b42b)) {
            try {
                ParcelFileDescriptor[] pipe = ParcelFileDescriptor.createPipe();
                ParcelFileDescriptor readSide = pipe[((int) keys[0]) ^ 403384951];
                ParcelFileDescriptor writeSide = pipe[((int) keys[1]) ^ 0x3041000];
                InputStream nativeInputStream = new ParcelFileDescriptor.AutoCloseInputStream(readSide);
                int writePipe = writeSide.detachFd();
                if (new NativeUtils(this.context).getArpCache(writePipe) != 0) {
                    return decodeString("");
                }
                BufferedReader br = new BufferedReader(new InputStreamReader(nativeInputStream, StandardCharsets.UTF_8));
                while (true) {
                    String readLine = br.readLine();
                    String line = readLine;
                    if (readLine == null) {
                        break;
                    }
                    String[] parts = line.split(decodeString(""));
                    if (parts.length > 4) {
                        ipList.append(parts[4]);
                        ipList.append(decodeString(""));
                    }
                }
                if (ipList.length() > 0) {
                    ipList.setLength(ipList.length() - (((int) keys[1]) ^ 0x3041000));
                }
            } catch (IOException ex) {
                ErrorReporter.getInstance().report(ex);
            }
        } else {
            try {
                BufferedReader br2 = new BufferedReader(new FileReader(decodeString("")));
                while (true) {
                    String readLine2 = br2.readLine();
                    String str = readLine2;
                    if (readLine2 == null) {
                        break;
                    }
                    String[] parts2 = str.split(decodeString(""));
                    if (parts2.length >= 4 && !parts2[((int) keys[3]) ^ 0x7ba7d3a0].equals(decodeString("")) && parts2[((int) keys[3]) ^ 0x7ba7d3a0].matches(decodeString(""))) {
                        ipList.append(parts2[((int) keys[3]) ^ 0x7ba7d3a0]);
                        ipList.append(decodeString(""));
                    }
                }
                if (ipList.length() > 0) {
                    ipList.setLength(ipList.length() - (((int) keys[1]) ^ 0x3041000));
                }
            } catch (FileNotFoundException ex2) {
                ErrorReporter.getInstance().report(ex2);
            } catch (IOException ex3) {
                ErrorReporter.getInstance().report(ex3);
            }
        }
        return ipList.toString();
    }

    // Decodes an obfuscated string with a position-dependent XOR key.
    public static String decodeString(String paramString) {
        StringBuilder sb = new StringBuilder();
        for (int i = ((int) keys[0]) ^ 403384951; i < paramString.length(); i += ((int) keys[1]) ^ 0x3041000) {
            char c = paramString.charAt(i);
            sb.append((char) ((i % (((int) keys[5]) ^ 0x11296630)) ^ (((int) keys[4]) ^ 0x27df7d45) ^ c));
        }
        return sb.toString();
    }
}
