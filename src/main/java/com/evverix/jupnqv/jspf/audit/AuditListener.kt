package com.evverix.jupnqv.jspf.audit

/** Registered for the current config while the activity runs; an audit change reloads it. */
class AuditListener(private val activity: BaseActivity) {

    fun onAuditChanged() {
        // Every change reloads, whatever changed; the listener keeps no state.
        activity.reload()
    }
}
