package com.evverix.jupnqv.jspf.audit

/**
 * The answer to the audit confirm: accepting registers the activity's audit listener and reloads
 * it; refusing a required confirmation retries it, and refusing an optional one just reloads.
 */
class AuditConfirmCallback(
    private val activity: BaseActivity,
    private val withConfirm: Boolean
) : BaseActivity.ResultCallback {

    override fun onAccept() {
        activity.registerListener()
        activity.reload()
    }

    override fun onRefuse() {
        // A refused required confirm does not reload; only onRetry runs.
        if (withConfirm) activity.onRetry() else activity.reload()
    }
}
