/*
 * Wraps a raw SQL string and an optional array of positional arguments as a SupportSQLiteQuery.
 * When the query runs, bindTo passes the statement to the companion, which binds each argument
 * according to its Kotlin runtime type. Both argCount and bindAll treat a null array as zero
 * arguments, so the one-argument constructor gives a query with nothing to bind.
 */
package app.db

import androidx.sqlite.db.SupportSQLiteProgram
import androidx.sqlite.db.SupportSQLiteQuery

class SimpleSqlQuery(
    private val query: String,
    private val bindArgs: Array<Any?>?
) : SupportSQLiteQuery {

    constructor(query: String) : this(query, null)

    override val sql: String get() = query

    override val argCount: Int get() = bindArgs?.size ?: 0

    override fun bindTo(statement: SupportSQLiteProgram) {
        BindArgs.bindAll(statement, bindArgs)
    }

    companion object BindArgs {

        private fun bindArg(
            statement: SupportSQLiteProgram,
            index: Int,
            value: Any?
        ) {
            // Float is widened to double, and Int, Short and Byte are widened to long, so only
            // SQLite's own storage classes reach the statement. Boolean is stored as 1L or 0L, and
            // any other type stops binding with an exception.
            when (value) {
                null -> statement.bindNull(index)
                is ByteArray -> statement.bindBlob(index, value)
                is Float -> statement.bindDouble(index, value.toDouble())
                is Double -> statement.bindDouble(index, value)
                is Long -> statement.bindLong(index, value)
                is Int -> statement.bindLong(index, value.toLong())
                is Short -> statement.bindLong(index, value.toLong())
                is Byte -> statement.bindLong(index, value.toLong())
                is String -> statement.bindString(index, value)
                is Boolean -> statement.bindLong(index, if (value) 1L else 0L)
                else -> {
                    throw IllegalArgumentException("Cannot bind $value at index $index Supported types: Null, ByteArray, Float, Double, Long, Int, Short, Byte, String")
                }
            }
        }

        fun bindAll(statement: SupportSQLiteProgram, args: Array<Any?>?) {
            if (args == null) {
                return
            }
            // Bind indices are 1-based
            var index = 0
            for (arg in args) {
                // The index is incremented before the bind, so for args ["a", 5] the calls are
                // bindString(1, "a") and then bindLong(2, 5L).
                index++

                bindArg(statement, index, arg)
            }
        }
    }
}
