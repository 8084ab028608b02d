/*
 * Holds a version that Gson reads from the JSON key version; it defaults to 0.
 */
package config

import com.google.gson.annotations.SerializedName

data class Patch(
    @SerializedName("version")
    var version: Int = 0
)
