/*
 * Holds a mutable Long startTime, which is 0 until a caller sets it.
 */
package unnamed

class TimedRequest {
    var startTime: Long = 0L
}
