/*
 * Lazily created singleton that parses a string with a caller-supplied pattern in the English
 * locale, returning null and printing the stack trace when the text does not match.
 */
package app.config5;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class DateParser {

	private static DateParser instance;

	public static DateParser getInstance() {

		if (instance == null) {

			instance = new DateParser();

		}

		return instance;
	}

	private DateParser() {

	}

	public Date parseDate(String inputDate, String format) {

		SimpleDateFormat sdf;
		Date date;

		sdf = new SimpleDateFormat(format, Locale.ENGLISH);

		try {
			date = sdf.parse(inputDate);
		} catch (ParseException e) {
			date = null;
			e.printStackTrace();
		}

		return date;
	}

}
