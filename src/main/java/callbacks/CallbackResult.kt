/*
 * Reports whether an operation succeeded, with an optional message that defaults to null.
 */
package callbacks

data class CallbackResult(val success: Boolean, val message: String? = null)
