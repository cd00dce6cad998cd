/*
 * An Exception subclass with no message or cause, told apart only by its type.
 */
package jp.co.calronix.android.exception

class InvalidMultiTypeException : Exception()
