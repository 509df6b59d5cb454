/*
 * Inserts a MediaStore image entry named from the current time in milliseconds, then compresses
 * the bitmap into it at full JPEG quality.
 */
package lib.app.core.support.util

import android.app.Activity
import android.content.ContentValues
import android.graphics.Bitmap
import android.net.Uri
import android.provider.MediaStore
import com.blankj.utilcode.util.Utils
import java.io.IOException

/**
 * Saves a bitmap as a JPEG in the device's picture album; returns its uri, or throws IOException when the
 * album entry cannot be made or the image is not written (a full storage, for example).
 */
object ImageSaver {
    @JvmStatic
    @Throws(IOException::class)
    fun saveToAlbum(activity: Activity?, bitmap: Bitmap): Uri {
        // A null activity falls back to the application context's resolver.
        val resolver = (activity ?: Utils.getApp()).contentResolver
        val values = ContentValues().apply {
            put(MediaStore.Images.Media.DISPLAY_NAME, "result_${System.currentTimeMillis()}.jpg")
            put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg")
        }
        val uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)
            ?: throw IOException("no album entry")
        // A null stream and a false compress result both leave written not equal to true; use
        // closes the stream either way.
        val written = resolver.openOutputStream(uri)?.use { bitmap.compress(Bitmap.CompressFormat.JPEG, 100, it) }
        if (written != true) throw IOException("image not written to $uri")
        return uri
    }
}
