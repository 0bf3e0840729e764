/*
 * Lets a subclass screen get a profile image from the camera or the gallery and receive it as a
 * sized, rotated bitmap. A click on the subclass's view opens a choice dialog. Choosing the camera
 * stores the target file path in mSelectedImageRealPath before launch. Choosing the gallery first
 * checks the media-read permission. Both result launchers then decode the image at the subclass's
 * required size and pass it to handleCameraImage or handleGalleryImage, and the stored path also
 * decides whether removal is offered.
 */
package com.raldeto.ufsacademy.features.baseApp

import android.Manifest
import android.app.AlertDialog
import android.content.Intent
import android.graphics.Bitmap
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import android.text.TextUtils
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.FileProvider
import com.raldeto.ufsacademy.R
import com.raldeto.ufsacademy.features.utilities.BitmapUtils
import com.raldeto.ufsacademy.features.utilities.FileUtils
import com.raldeto.ufsacademy.features.utilities.PermissionUtils
import com.raldeto.ufsacademy.features.utilities.ToastUtils
import java.io.File

abstract class CameraGalleryImageHelperActivity : BaseActivity() {

    /**
     * Path of the last captured or picked image; null or empty means nothing is selected, which
     * hides the remove option in the dialog.
     */
    private var mSelectedImageRealPath: String? = null

    abstract val profilePicClickableView: View
    abstract fun requiredImgWidth(): Int
    abstract fun requiredImgHeight(): Int
    abstract fun handleCameraImage(path: String, bitmap: Bitmap)
    abstract fun handleGalleryImage(path: String?, bitmap: Bitmap)
    abstract fun removeSelectedProfilePic()

    /**
     * Registered as property initializers so the launchers exist before the activity starts, as
     * the Activity Result API requires.
     */
    private val requestPermissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
            if (isGranted) {
                launchGallery()
            } else {
                ToastUtils.getInstance(this).showShortToast(getString(R.string.permission_denied))
            }
        }

    /**
     * Cancelled picks are ignored; only RESULT_OK reaches the handler.
     */
    private val galleryResultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == RESULT_OK) {
            handleForGalleryImage(result.data)
        }
    }

    /**
     * The result carries no image here; handleForCameraImage reads it back from the file path
     * stored before launch.
     */
    private val cameraResultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == RESULT_OK) {
            handleForCameraImage()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onContinueNormalFlow() {}

    /**
     * Subclasses must call this for the dialog to open at all.
     */
    protected fun setProfilePicClickListener() {
        profilePicClickableView.setOnClickListener {
            launchCameraOrGalleryDialog()
        }
    }

    fun checkGalleryPermission() {
        // Android 13 and later use the image-only media permission; older versions need the
        // general storage read permission.
        val permission = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            Manifest.permission.READ_MEDIA_IMAGES
        } else {
            Manifest.permission.READ_EXTERNAL_STORAGE
        }

        if (PermissionUtils.hasPermission(this, permission)) {
            launchGallery()
        } else {
            // After an earlier denial, an explanation dialog comes first, and only its Allow
            // button asks again; Cancel just closes it.
            if (PermissionUtils.shouldShowRationale(this, permission)) {
                val builder = AlertDialog.Builder(this, android.R.style.Theme_Material_Light_Dialog_Alert)
                builder.setTitle(getString(R.string.permission_required))
                builder.setMessage(getString(R.string.need_permission))
                builder.setPositiveButton(getString(R.string.allow)) { dialog, _ ->
                    dialog.cancel()
                    requestPermissionLauncher.launch(permission)
                }
                builder.setNegativeButton(getString(R.string.cancel)) { dialog, _ ->
                    dialog.cancel()
                }
                builder.show()
            } else {
                requestPermissionLauncher.launch(permission)
            }
        }
    }

    fun launchCameraOrGalleryDialog() {
        val items = arrayOf<CharSequence>(
            resources.getString(R.string.camera_str),
            resources.getString(R.string.gallery_str),
            resources.getString(R.string.remove_photo)
        )
        // Copied into a mutable list so the third entry, Remove Photo, can be dropped.
        val itemList = items.toMutableList()

        // Without a selected image there is nothing to remove
        if (TextUtils.isEmpty(mSelectedImageRealPath)) {
            itemList.removeAt(2)
        }

        val pItems = itemList.toTypedArray()
        val builder = AlertDialog.Builder(this, android.R.style.Theme_Material_Light_Dialog_Alert)
        builder.setItems(pItems) { dialog, which ->
            dialog.dismiss()
            // Dispatch matches the shown label text, so only these English and Turkish labels
            // trigger an action.
            when (pItems[which]) {
                "Kamera", "Camera" -> launchCamera()
                "Fotoğraf Galerisi", "Gallery" -> checkGalleryPermission()
                "Fotoğrafı kaldırın", "Remove Photo" -> {
                    // An empty path hides the remove option the next time the dialog opens.
                    mSelectedImageRealPath = ""
                    removeSelectedProfilePic()
                }
            }
        }
        builder.show()
    }

    fun launchCamera() {
        val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        // If no file is returned, nothing is launched and the stored path stays as it was.
        val file = FileUtils.createExternalFileDir(this)
        file?.let {
            // Stored before launch because the camera writes into this file and the result handler
            // decodes it from here.
            mSelectedImageRealPath = it.absolutePath
            // The authority must match a FileProvider declared as the package name plus
            // ".fileprovider".
            val uri = FileProvider.getUriForFile(this, "$packageName.fileprovider", it)
            intent.putExtra(MediaStore.EXTRA_OUTPUT, uri)

            try {
                cameraResultLauncher.launch(intent)
            } catch (e: Exception) {
            }
        }
    }

    fun launchGallery() {
        val intent = Intent()
        intent.type = "image/*"
        intent.action = Intent.ACTION_GET_CONTENT
        galleryResultLauncher.launch(Intent.createChooser(intent, getString(R.string.select_picture)))
    }

    fun handleForCameraImage() {
        mSelectedImageRealPath?.let { path ->
            val width = requiredImgWidth()
            val height = requiredImgHeight()
            // A null bitmap means the subclass callback is never called.
            val bitmap = BitmapUtils.createInSampleSizeBitmap(this, path, width, height)
            bitmap?.let {
                val rotatedBitmap = BitmapUtils.captureOrSelectedImagesRotate(path, it)
                handleCameraImage(path, rotatedBitmap)
            }
        }
    }

    fun handleForGalleryImage(intent: Intent?) {
        if (intent != null && intent.data != null) {
            // The content URI is resolved to a file path, which replaces the stored path even when
            // it comes back null.
            val path = FileUtils.getPath(this, intent.data)
            mSelectedImageRealPath = path
            val bitmap = BitmapUtils.createInSampleSizeBitmap(this, path, requiredImgWidth(), requiredImgHeight())
            bitmap?.let { bmp ->
                val rotatedBitmap = BitmapUtils.captureOrSelectedImagesRotate(path, bmp)
                handleGalleryImage(path, rotatedBitmap)
            }
        } else {
            // Shown when the result has no intent or no URI.
            ToastUtils.getInstance(this).showShortToast(getString(R.string.gallery_image_select_error))
        }
    }

}
