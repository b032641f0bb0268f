/*
 * The outcome of a server call or a local job as the screens observe it: its status, the parsed
 * body (or other payload) and, for errors, a message.
 */
package app.data.load

class ActionResult(
    @JvmField val status: ResultStatus,
    @JvmField val data: Any?,
    @JvmField val message: String?
)
