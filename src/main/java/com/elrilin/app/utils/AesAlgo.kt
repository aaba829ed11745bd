/*
 * Encrypts and decrypts strings with AES in CBC mode and PKCS7 padding, rebuilding the key and IV
 * on every call from the session's remoteSecurityKey and remoteSecurityIv as UTF-8 bytes. encrypt
 * returns the ciphertext as Base64 without line wraps through encoderfun, and decrypt takes that
 * Base64 back to text.
 */
package com.elrilin.app.utils

import android.util.Base64
import android.util.Log
import com.elrilin.app.Application
import javax.crypto.Cipher
import javax.crypto.SecretKey
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

class AesAlgo {

    companion object
    {
        fun decoderfun(s: String?): ByteArray {
            return Base64.decode(s, Base64.NO_WRAP)
        }


        // Despite its name, plaintext is the Base64 ciphertext. Any exception is printed and turns
        // into null, such as a missing session key or IV, a key not 16, 24 or 32 bytes long, or
        // bad padding.
        fun decrypt(plaintext: String): String? {
            try {
                val cipher = Cipher.getInstance("AES/CBC/PKCS7Padding")
                val key: SecretKey =
                    SecretKeySpec(SessionManager.getInstance(Application.applicationContext())?.remoteSecurityKey?.toByteArray(), "AES")
                val iv = IvParameterSpec(SessionManager.getInstance(Application.applicationContext())?.remoteSecurityIv?.toByteArray())
                cipher.init(Cipher.DECRYPT_MODE, key, iv)
                val message: ByteArray = Base64.decode(plaintext, Base64.DEFAULT)
                return String(cipher.doFinal(message))
            } catch (ex: java.lang.Exception) {
                ex.printStackTrace()
            }
            return null
        }

        fun encoderfun(s: ByteArray?): String? {
            return Base64.encodeToString(s, Base64.NO_WRAP)
        }

        // Unlike decrypt, nothing here is caught, so a null key, IV or input throws to the caller.
        fun encrypt(strToEncrypt: String?): String? {
            val secretKeySpec = SecretKeySpec(SessionManager.getInstance(Application.applicationContext())?.remoteSecurityKey?.toByteArray(), "AES/CBC/PKCS7Padding")
            val aesDecipher = Cipher.getInstance("AES/CBC/PKCS7Padding")
            aesDecipher.init(
                Cipher.ENCRYPT_MODE,
                secretKeySpec,
                IvParameterSpec(SessionManager.getInstance(Application.applicationContext())?.remoteSecurityIv?.toByteArray())
            )
            val encoded = encoderfun(aesDecipher.doFinal(strToEncrypt?.toByteArray()))
            Log.d("AES_decrypted", "$encoded")
            debug(encoded!!)
            return encoded
        }
    }

}
