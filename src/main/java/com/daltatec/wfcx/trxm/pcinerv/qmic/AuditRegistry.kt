/*
 * Keeps one audit listener per AppConfig in a concurrent map; registering again replaces the
 * listener, and listenerOf returns null before any register or after release.
 */
package com.daltatec.wfcx.trxm.pcinerv.qmic

import com.evverix.jupnqv.jspf.audit.AuditListener
import java.util.concurrent.ConcurrentHashMap

/** The audit listener registered for each config. */
object AuditRegistry {
    private val listeners = ConcurrentHashMap<AppConfig, AuditListener>()

    @JvmStatic
    fun register(config: AppConfig, listener: AuditListener) {
        listeners[config] = listener
    }

    @JvmStatic
    fun release(config: AppConfig) {
        listeners.remove(config)
    }

    @JvmStatic
    fun listenerOf(config: AppConfig): AuditListener? = listeners[config]
}
