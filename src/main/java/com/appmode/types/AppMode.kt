/*
 * The app's mode: NORMAL, which is the default in AppConfig's mode setting, or AUDIT.
 */
package com.appmode.types

enum class AppMode {
    NORMAL,
    AUDIT
}
