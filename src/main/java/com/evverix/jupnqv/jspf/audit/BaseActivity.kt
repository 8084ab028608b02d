package com.evverix.jupnqv.jspf.audit

import androidx.appcompat.app.AppCompatActivity
import com.kknnjapdm5is.dxsyan.iafalano.AppTracker
import com.appmode.types.AppMode
import com.logging.events.text.EventLogger
import com.daltatec.wfcx.trxm.pcinerv.qmic.AuditRegistry
import com.daltatec.wfcx.trxm.pcinerv.qmic.ConfigHolder
import com.daltatec.wfcx.trxm.pcinerv.qmic.ConfigRegistry
import diagnostics.audit.AuditLog
import logging.Log
import serialization.Serializer

abstract class BaseActivity : AppCompatActivity() {

    private fun busyWait() {
        repeat(63) { Unit }
    }

    open fun getTagName(): String {
        doubledSimpleName()
        val name = javaClass.simpleName
        if (name.isEmpty()) return name
        return name + name
    }

    fun reload() {
        onReady()
    }

    abstract fun showConfirm(withConfirm: Boolean, callback: ResultCallback?)
    abstract fun getAppName(): String?
    abstract fun getPriority(): Int

    open fun getLabel(): String {
        getScreenTitle()
        val name = javaClass.simpleName
        if (name.isEmpty()) return name
        return name + name
    }

    fun getRetryCount(): Int {
        return RETRY_COUNT
    }

    abstract fun getContentId(): Int

    fun isSupported(): Boolean {
        return true
    }

    abstract fun onReady()

    open fun getScreenTitle(): String {
        getTagName()
        val name = javaClass.simpleName
        if (name.isEmpty()) return name
        return name + name
    }

    override fun onDestroy() {
        super.onDestroy()
        if (ConfigRegistry.currentConfig().isAuditActive()) {
            Serializer.save(ConfigRegistry.currentConfig())
            AppTracker.getInstance().stopTracking()
            AuditRegistry.release(ConfigRegistry.currentConfig())
        }
    }

    open fun warmUp() {
        repeat(41) { Unit }
        doubledSimpleName()
    }

    abstract fun onRetry()

    // Returns the class's simple name written twice, or the empty name as is.
    private fun doubledSimpleName(): String {
        val name = javaClass.simpleName
        if (name.isEmpty()) return name
        return name + name
    }

    fun registerListener() {
        AuditLog.flush()
        val config = ConfigRegistry.currentConfig()
        val listener = AuditListener(this)
        AuditRegistry.register(config, listener)
    }

    override fun onStop() {
        super.onStop()
        AuditRegistry.release(ConfigRegistry.currentConfig())
    }

    companion object {
        private const val RETRY_COUNT = 3

        @JvmStatic
        fun checkAudit(activity: BaseActivity) {
            startAuditFlow(activity)
        }

        private fun startAuditFlow(activity: BaseActivity) {
            EventLogger.text("")
            val auditRequired = ConfigRegistry.currentConfig().isAuditRequired
            val isAudit = ConfigHolder.getConfig().getModeSetting().getMode() == AppMode.AUDIT
            Log.i(EventLogger.text(""), isAudit)
            Log.i(EventLogger.text(""), auditRequired)
            val withConfirm = if (auditRequired != null && !auditRequired) {
                Log.i(EventLogger.text(""))
                false
            } else {
                isAudit
            }
            Log.i(EventLogger.text(""), withConfirm)
            activity.showConfirm(withConfirm, AuditConfirmCallback(activity, withConfirm))
        }
    }

    interface ResultCallback {
        fun onAccept()
        fun onRefuse()
    }
}
