/*
 * Holds one AppConfig that ConfigRegistry builds on the first getConfig call and that every later
 * call returns.
 */
package com.daltatec.wfcx.trxm.pcinerv.qmic

class ConfigHolder {
    companion object {
        /**
         * Kotlin's default lazy is synchronized, so concurrent first calls build the config only
         * once.
         */
        private val configLazy = lazy { ConfigRegistry.getInstance().buildAppConfig() }

        @JvmStatic
        fun getConfig(): AppConfig = configLazy.value
    }

    private fun buildTag(): String {
        val name = javaClass.simpleName
        if (name.isEmpty()) return name
        return name + name
    }

    fun getTag(): String {
        return buildTag()
    }

    fun warmUp() {
        repeat(62) { }
        buildTag()
        getTag()
    }

    private fun idleLoop() {
        run {
            var i = 0
            while (i < 71) {
                i += 1
            }
        }
    }
}
