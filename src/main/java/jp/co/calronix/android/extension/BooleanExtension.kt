/*
 * Extension helpers that run a lambda depending on a Boolean or on nullability. The ex-variants
 * and onNonNull hand back their receiver unchanged so calls can be chained, while the
 * return-variants yield the lambda's result.
 */
package jp.co.calronix.android.extension

fun Boolean.exThan(function : () -> Unit) : Boolean = this.also { if (it) function() }
fun Boolean.exElse(function : () -> Unit) : Boolean = this.also { if (!it) function() }

/**
 * A null result can mean the condition failed or that function itself returned null.
 */
fun <T> Boolean.returnThan(function : () -> T) = if (this) function() else null
fun <T> Boolean.returnElse(function : () -> T) = if (!this) function() else null

fun <T> T?.onNonNull(function : (T) -> Unit) : T? = this.also { nonNull -> nonNull?.also { it -> function(it) } }

// returns the last non-null result of function over all elements
fun <E, T> List<E>.nestFind(function: (E) -> T?): T? {
    var result: T? = null
    this.forEach { e ->
        function(e).onNonNull { v -> result = v }
    }
    return result
}

fun <T> T?.isNull() = this == null
