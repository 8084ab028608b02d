/*
 * Tests the audit BaseActivity through ScreenActivity, which records confirm requests and counts
 * ready and retry calls instead of showing any UI. All tests use the AppConfig from ConfigHolder,
 * whose mode and audit flags they set directly. The first test covers when checkAudit asks for
 * confirmation and what the answers lead to. The second covers the audit listener's lifetime and
 * what destroy saves and stops. The third checks that the config is a single instance and that
 * UpdateConfig keeps its JSON names.
 */
package com.evverix.jupnqv.jspf.audit

import com.appmode.types.AppMode
import com.daltatec.wfcx.trxm.pcinerv.qmic.AppConfig
import com.daltatec.wfcx.trxm.pcinerv.qmic.AuditRegistry
import com.daltatec.wfcx.trxm.pcinerv.qmic.ConfigHolder
import com.google.gson.Gson
import com.kknnjapdm5is.dxsyan.iafalano.AppTracker
import config.Patch
import config.UpdateConfig
import diagnostics.audit.AuditLog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import serialization.Serializer

@RunWith(RobolectricTestRunner::class)
class AuditActivityTest {

    /**
     * showConfirm keeps the callback so a test can answer it later; onReady and onRetry only count
     * calls.
     */
    class ScreenActivity : BaseActivity() {
        val confirms = mutableListOf<Boolean>()
        var callback: ResultCallback? = null
        var ready = 0
        var retries = 0

        override fun showConfirm(withConfirm: Boolean, callback: ResultCallback?) {
            confirms.add(withConfirm)
            this.callback = callback
        }

        override fun getAppName(): String? = "app"
        override fun getPriority(): Int = 0
        override fun getContentId(): Int = 0
        override fun onReady() {
            ready++
        }

        override fun onRetry() {
            retries++
        }
    }

    /**
     * The same instance ConfigHolder hands out, as the third test checks.
     */
    private val config: AppConfig = ConfigHolder.getConfig()

    @Test
    fun checkAuditAsksForConfirmOnlyInAuditModeUnlessAuditIsNotRequired() {
        val activity = Robolectric.buildActivity(ScreenActivity::class.java).setup().get()
        // Traced below: audit not required in AUDIT mode asks with false, a null requirement in
        // AUDIT mode asks with true, and NORMAL mode asks with false.
        config.isAuditRequired = false
        config.getModeSetting().setMode(AppMode.AUDIT)
        BaseActivity.checkAudit(activity)
        config.isAuditRequired = null
        BaseActivity.checkAudit(activity)
        config.getModeSetting().setMode(AppMode.NORMAL)
        BaseActivity.checkAudit(activity)
        assertEquals(listOf(false, true, false), activity.confirms)

        // Refusing after a check that asked with false counts as ready; after a check that asked
        // with true, refusing retries and accepting counts as ready.
        activity.callback!!.onRefuse()
        assertEquals(1, activity.ready)
        config.getModeSetting().setMode(AppMode.AUDIT)
        BaseActivity.checkAudit(activity)
        activity.callback!!.onRefuse()
        assertEquals(1, activity.retries)
        activity.callback!!.onAccept()
        assertEquals(2, activity.ready)
        // checkAudit leaves a listener registered on the config.
        assertNotNull(AuditRegistry.listenerOf(config))
    }

    @Test
    fun listenerIsRegisteredUntilStopAndDestroySavesAndStopsTracking() {
        val controller = Robolectric.buildActivity(ScreenActivity::class.java).setup()
        // An entry is recorded just before registerListener, yet flush finds nothing pending
        // afterwards.
        AuditLog.record("opened")
        controller.get().registerListener()
        assertEquals(0, AuditLog.flush())
        // Firing the registered listener leads to onReady.
        AuditRegistry.listenerOf(config)!!.onAuditChanged()
        assertEquals(1, controller.get().ready)
        config.setAuditActive(true)
        // Stopping unregisters the listener from the config.
        controller.pause().stop()
        assertNull(AuditRegistry.listenerOf(config))
        controller.destroy()
        // After destroy, an AppConfig can be loaded through Serializer and AppTracker no longer
        // tracks.
        assertNotNull(Serializer.load(AppConfig::class.java))
        assertFalse(AppTracker.getInstance().isTracking)
        // Resets the audit flag set above on the shared config.
        config.setAuditActive(false)
    }

    @Test
    fun configIsBuiltOnceAndUpdateConfigKeepsItsJsonNames() {
        assertSame(config, ConfigHolder.getConfig())
        val gson = Gson()
        // The keys "ad", "patch", "slog" and "u_state" fill UpdateConfig's fields, and writing it
        // back gives the same JSON tree, so the names hold both ways.
        val update = gson.fromJson("{\"ad\":true,\"patch\":{\"version\":3},\"slog\":2,\"u_state\":1}", UpdateConfig::class.java)
        assertEquals(UpdateConfig(true, Patch(3), 2, 1), update)
        assertEquals(gson.toJsonTree(update), gson.fromJson("{\"ad\":true,\"patch\":{\"version\":3},\"slog\":2,\"u_state\":1}", com.google.gson.JsonObject::class.java))
    }
}
