package app.attachment2;

import android.util.Base64;

import java.nio.charset.Charset;

public abstract class Base64Utils {

	/**
	 * Base64 encodes the given string using the UTF-8 charset.
	 *
	 * @param string the string to encode
	 * @return encoded string
	 */
	public static String encode(final String string) {
		// NO_WRAP keeps the output on one line; decode uses the same flag and UTF-8, so values
		// round-trip.
		return Base64.encodeToString(string.getBytes(Charset.forName("UTF-8")), Base64.NO_WRAP);
	}

	public static String decode(String encoded) {
		return new String(Base64.decode(encoded, Base64.NO_WRAP), Charset.forName("UTF-8"));
	}
}
