/*
 * Acts as the callback that receives loaded attributes as a string map, copies them into a
 * ScanTask's connection fields, flags and tags, and then runs the task. On a failure, whether
 * reported through onFailure or thrown while copying, it first writes error text into task.path
 * and then runs the task. Tasks that check path, like ShieldTracker$12, then report the error to
 * their own callback instead of sending.
 */
package com.calveria.android.tracking;

import com.calveria.android.ShieldCallback;
import com.calveria.android.ShieldException;
import com.calveria.android.internal.ScanTask;
import com.calveria.android.logging.ErrorReporter;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Map;

final class ShieldTracker$6 implements ShieldCallback {
    
    private static long[] keys;
	private ShieldTracker manager;
    private ScanTask task;
	
	static {
	    keys = new long[4];
	    keys[0] = 1706889410L;
        keys[1] = 566475283L;
        keys[2] = 930401268L;
        keys[3] = 1561887746L;
    }
	
	
    ShieldTracker$6(ShieldTracker tracker, ScanTask task) {
        manager = tracker;
        this.task = task;
    }

    @Override
    public final void onSuccess(Object result) {
        Map<String, String> response = (Map)result;
        try {
            // A null map leaves the task's fields as they were, yet the task still runs below.
            if (response != null) {
                ErrorReporter.getInstance().log(ShieldTracker$6.decode("") + 
                        response.get(ShieldTracker$6.decode("")), new Object[(int)keys[0] ^ 0x65bd10c2]);
    
                task.userAgent = response.get(ShieldTracker$6.decode(""));    
                task.host = response.get(ShieldTracker$6.decode(""));
                
                // Boolean.parseBoolean yields true only for the text true in any letter case, so a
                // missing entry sets the flag to false.
                task.secure = Boolean.parseBoolean(response.get(ShieldTracker$6.decode("")));
                task.verified = Boolean.parseBoolean(response.get(ShieldTracker$6.decode("")));
                task.token = response.get(ShieldTracker$6.decode(""));
                
                task.enabled = Boolean.parseBoolean(response.get(ShieldTracker$6.decode("")));
                task.cancelled = Boolean.parseBoolean(response.get(ShieldTracker$6.decode("")));
                
                // The tags entry is cleaned with replaceAll and split into a set. If that entry is
                // missing, get returns null and the resulting NullPointerException goes to the
                // catch below.
                task.tags = new HashSet<String>(Arrays.asList(response.get(ShieldTracker$6.decode("")).replaceAll(ShieldTracker$6.decode(""), ShieldTracker$6.decode("")).split(ShieldTracker$6.decode(""))));
                task.label = response.get(ShieldTracker$6.decode(""));
                task.region = response.get(ShieldTracker$6.decode(""));
                task.url = response.get(ShieldTracker$6.decode(""));
            }
            task.call();
        } catch (Exception e) {
            ErrorReporter.getInstance().log(ShieldTracker$6.decode("") + e.getLocalizedMessage(), new Object[(int)keys[0] ^ 0x65bd10c2]);
            
            // Setting path before the second call turns the task's run into a failure report.
            task.path = e.getLocalizedMessage();
            try {
                task.call();
            } catch (Exception ignore) {}
        }
        
    }

    @Override
    public final void onFailure(ShieldException exception) {
        try {
            ErrorReporter.getInstance().log(ShieldTracker$6.decode("") + exception.getLocalizedMessage(), new Object[(int)keys[0] ^ 0x65bd10c2]);
            ShieldTracker$6.decode("");
            
            // The path text joins the exception's code and message around a separator.
            String ret = exception.code + ShieldTracker$6.decode("") + exception.message; 
            task.path = ret;
            task.call();
        } catch (Exception ignore) {
        }
    }
	
    // XORs each character with a fixed key and then with its position.
    public static String decode(String input) {
        StringBuilder output = new StringBuilder();

        for (int i = (int)keys[0] ^ 0x65bd10c2; i < input.length(); i++) {
            // keyChar repeats with a period taken from the key table, so equal encoded characters
            // at different positions can decode differently.
            char keyChar = (char) (i % ((int)keys[3] ^ 0x5d187bfd));
            char encodedChar = input.charAt(i);
            int key = (int) keys[1] ^ 0x21c32d43;
            int step = (int) keys[2] ^ 0x3774cbf5;
            int inverted = ~encodedChar;

            output.append((char) ((key + encodedChar + step + (~key | inverted)
                    - (key + encodedChar - (encodedChar + key + step + (~key | inverted)))) ^ keyChar));
        }

        return output.toString();
    }
}
