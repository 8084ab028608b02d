package diagnostics.audit

import util.log.Logger

/** Audit entries kept until the next flush, which writes them to the app's log. */
object AuditLog {
    private val pending = mutableListOf<String>()

    @JvmStatic
    @Synchronized
    fun record(entry: String) {
        pending.add(entry)
    }

    @JvmStatic
    @Synchronized
    fun flush(): Int {
        // The count is taken before clearing. Entries recorded during a flush wait for the next
        // one, since both methods share the lock.
        val count = pending.size
        pending.forEach { Logger.logInfo(it) }
        pending.clear()
        return count
    }
}
