package lib.app.core.support.util

import android.app.Activity
import android.content.ContentValues
import android.graphics.Bitmap
import android.net.Uri
import android.provider.MediaStore
import com.blankj.utilcode.util.Utils

/**
 * Saves a bitmap as a JPEG in the device's picture album; returns its uri, or null if none was made.
 */
object ImageSaver {
    @JvmStatic
    fun saveToAlbum(activity: Activity?, bitmap: Bitmap): Uri? {
        val resolver = (activity ?: Utils.getApp()).contentResolver
        val values = ContentValues().apply {
            put(MediaStore.Images.Media.DISPLAY_NAME, "result_${System.currentTimeMillis()}.jpg")
            put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg")
        }
        val uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values) ?: return null
        resolver.openOutputStream(uri)?.use { bitmap.compress(Bitmap.CompressFormat.JPEG, 100, it) }
        return uri
    }
}
