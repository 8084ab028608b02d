package config

import com.google.gson.annotations.SerializedName
import com.logging.events.text.EventLogger

data class UpdateConfig(
    @SerializedName("ad")
    var adEnabled: Boolean = false,
    @SerializedName("patch")
    var patch: Patch? = null,
    @SerializedName("slog")
    var slogLevel: Int = 0,
    @SerializedName("u_state")
    var uState: Int = 0
) {
    override fun toString(): String {
        return EventLogger.text("") + adEnabled + EventLogger.text("") + patch +
            EventLogger.text("") + slogLevel + EventLogger.text("") + uState + ")"
    }
}
