package util

import android.app.Activity
import android.content.ClipData
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.MediaStore
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment
import fragment.IconStyleFragment
import java.io.File

/**
 * Gets a photo from the device's gallery or camera app and has the device's crop app cut a square
 * from it. Each app is started for a result from the activity, which gets the answers.
 */
object ImagePicker {
    private const val AUTHORITY = "com.obrovo.app_icon.fileprovider"

    private var cameraUri: Uri? = null
    private var cropPath: String? = null

    fun openGallery(fragment: Fragment) {
        val intent = Intent(Intent.ACTION_PICK).setType("image/*")
        fragment.requireActivity().startActivityForResult(intent, IconStyleFragment.galleryRequestCode())
    }

    fun openCamera(fragment: Fragment) {
        val activity = fragment.requireActivity()
        val uri = FileProvider.getUriForFile(activity, AUTHORITY, imageFile(activity, "camera.jpg"))
        cameraUri = uri
        val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
            .putExtra(MediaStore.EXTRA_OUTPUT, uri)
            .addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
        activity.startActivityForResult(intent, IconStyleFragment.cameraRequestCode())
    }

    /** Where the camera was asked to write its photo. */
    fun getCameraUri(): Uri? = cameraUri

    /**
     * Asks the crop app for a square of [cameraUri] written to [getCropPath]. A camera photo is
     * this app's own file, so the crop app is let read it.
     */
    fun startCrop(activity: Activity, requestCode: Int, cameraUri: Uri, isCamera: Boolean) {
        val file = imageFile(activity, "crop.jpg")
        cropPath = file.absolutePath
        val output = FileProvider.getUriForFile(activity, AUTHORITY, file)
        val intent = Intent("com.android.camera.action.CROP")
            .setDataAndType(cameraUri, "image/*")
            .putExtra("crop", "true")
            .putExtra("aspectX", 1)
            .putExtra("aspectY", 1)
            .putExtra("outputX", 256)
            .putExtra("outputY", 256)
            .putExtra("return-data", false)
            .putExtra(MediaStore.EXTRA_OUTPUT, output)
            .addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
        // The output goes in the clip data too, so that the write grant covers it.
        intent.clipData = ClipData.newRawUri(null, output)
        if (isCamera) {
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        }
        activity.startActivityForResult(intent, requestCode)
    }

    /** The file that the crop app was asked to write. */
    fun getCropPath(): String? = cropPath

    private fun imageFile(context: Context, name: String): File {
        val dir = File(context.cacheDir, "images")
        dir.mkdirs()
        return File(dir, name)
    }
}
