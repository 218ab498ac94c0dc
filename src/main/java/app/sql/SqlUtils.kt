/*
 * Extension helpers that build SQL text fragments and forward query and count calls to
 * SqlDatabase, splitting an optional sort pair into its key and column orders before the filter
 * arguments.
 */
package app.sql

/**
 * Emits one "?" per element joined by ", ", so three elements give "(?, ?, ?)" and an empty list
 * gives "()".
 */
fun <T> List<T>.toPlaceholders(): String =
    joinToString(prefix = "(", postfix = ")") { "?" }

/**
 * A null condition leaves the string unchanged.
 */
fun String.appendAndCondition(condition: String?) =
    this + condition?.let { "And $it" }.orEmpty()

fun List<String>.toColumnOrders(ascending: Boolean = true) =
    map { ColumnOrder(it, ascending) }

/**
 * A null sortedBy passes null for both its key and its orders.
 */
fun SqlDatabase.selectRows(
    table: String,
    column: Array<String>? = null,
    query: String? = null,
    values: String? = null,
    by: String? = null,
    having: String? = null,
    sortedBy: Pair<String, List<ColumnOrder>>? = null
) = this.query(
    table,
    column,
    sortedBy?.getPairKey(),
    sortedBy?.getPairValues(),
    query,
    values,
    by,
    having
)

fun Pair<String, List<ColumnOrder>>.getPairKey() = this.first
fun Pair<String, List<ColumnOrder>>.getPairValues() = this.second

fun SqlDatabase.countRows(
    table: String,
    query: String?,
    values: List<ColumnOrder>?
) =
    this.count(
        table,
        query,
        values
    )
