package com.daltatec.wfcx.trxm.pcinerv.qmic

/** Builds the app config; the config in force is the one that ConfigHolder keeps. */
class ConfigRegistry private constructor() {

    /**
     * Always returns a fresh config, which does not become current on its own.
     */
    fun buildAppConfig(): AppConfig = AppConfig()

    companion object {
        private val instance = ConfigRegistry()

        @JvmStatic
        fun getInstance(): ConfigRegistry = instance

        @JvmStatic
        fun currentConfig(): AppConfig = ConfigHolder.getConfig()
    }
}
