package com.daltatec.wfcx.trxm.pcinerv.qmic

import com.appmode.types.AppMode

/** The app's configuration: whether audit is required or active, and the app mode. */
class AppConfig {
    /**
     * null is kept apart from false, so callers must handle all three states.
     */
    var isAuditRequired: Boolean? = null
    private var auditActive = false
    /**
     * The same ModeSetting is returned every time, so changes made through it persist.
     */
    private val modeSetting = ModeSetting()

    fun isAuditActive(): Boolean = auditActive

    fun setAuditActive(active: Boolean) {
        auditActive = active
    }

    fun getModeSetting(): ModeSetting = modeSetting

    class ModeSetting {
        private var mode = AppMode.NORMAL

        fun getMode(): AppMode = mode

        fun setMode(mode: AppMode) {
            this.mode = mode
        }
    }
}
