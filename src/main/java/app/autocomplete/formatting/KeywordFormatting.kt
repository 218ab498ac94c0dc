package app.autocomplete.formatting

import java.util.Locale

/**
 * The text shown for an autocomplete keyword: surrounding blanks removed and the first letter in
 * upper case ("  pizza" becomes "Pizza"); null becomes "".
 */
fun formatKeyword(keyword: String?): String =
    keyword?.trim().orEmpty().replaceFirstChar { if (it.isLowerCase()) it.titlecase(Locale.getDefault()) else it.toString() }
