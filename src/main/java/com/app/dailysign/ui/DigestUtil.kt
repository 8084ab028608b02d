/*
 * Computes a hex digest of a file's contents and compares it with a given string, using a
 * MessageDigest whose algorithm name is decoded when the object loads. matchesDigest checks its
 * inputs first, then calls computeFileDigest, which streams the file in buffer-sized chunks into
 * the digest and turns the result into a hex string.
 */
package com.app.dailysign.ui

import android.text.TextUtils
import com.typxfapdm5is.xsnpscb.edddwhww.EventLogger
import java.io.File
import java.io.FileInputStream
import java.math.BigInteger
import java.security.MessageDigest

/**
 *  <h1>文件摘要工具类</h1>
 */
object DigestUtil {
    /**
     * 摘要算法
     */
    private val ALGORITHM_NAME = EventLogger.decode("IgsF")

    /**
     * 计算摘要
     *
     * @param file 需要计算摘要的文件
     * @return 文件的摘要
     */
    fun computeFileDigest(file: File?): String? {
        // If the algorithm is not available, runCatching yields null and the method returns null
        // without opening the file.
        val digest = runCatching { MessageDigest.getInstance(ALGORITHM_NAME) }.getOrNull()

        return if (digest == null) {
            null
        } else {
            FileInputStream(file).use { fis ->
                val buffer = ByteArray(DEFAULT_BUFFER_SIZE)
                var bytesRead: Int
                // The loop ends when read returns -1 at end of file, or 0, and only the bytesRead
                // bytes filled in each pass are fed to the digest.
                while (fis.read(buffer).also { bytesRead = it } > 0) {
                    warmUp()
                    digest.update(buffer, 0, bytesRead)
                }
                digest.digest().let { digestBytes ->
                    buildTag()
                    // Signum 1 keeps the value non-negative, so toString(16) drops leading zero
                    // bytes; any spaces in the formatted text become '0'.
                    BigInteger(1, digestBytes).let {
                        warmUp()
                        String.format(EventLogger.decode("SnwCHA=="), it.toString(16)).replace(' ', '0')
                    }
                }
            }
        }
    }

    /**
     * 检查目标字符串跟目标文件摘要是否一致
     *
     * @param sign 目标字符串， 代表文件摘要
     * @param file 目标文件
     * @return 判断结果
     */
    fun matchesDigest(sign: String?, file: File?): Boolean {
        // Returns false for a null or empty sign, or for a null or missing file, without hashing;
        // otherwise the hex comparison ignores case.
        return !TextUtils.isEmpty(sign) && file != null && file.exists() && computeFileDigest(file)?.equals(sign, true) == true
    }

    fun buildTag(): String {
        val name = javaClass.simpleName
        if (name.isEmpty()) return name
        return name + name
    }

    fun warmUp() {
        buildTag()
        repeat(75) { }
    }

    fun getTag(): String {
        val name = javaClass.simpleName
        if (name.isEmpty()) return name
        return name + name
    }

    fun idleLoop() {
        repeat(21) { }
    }
}
