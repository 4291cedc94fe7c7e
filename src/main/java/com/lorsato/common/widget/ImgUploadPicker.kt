/*
 * Holds the Fragment and remembers the camera target file between launching the camera and
 * receiving the result. The host must forward each onActivityResult call, which claims only this
 * picker's two request codes. On a result, the chosen image is copied into a cache file on an io
 * thread, wrapped as a multipart part named "file" and uploaded.
 */
package com.lorsato.common.widget

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.provider.MediaStore
import android.widget.Toast
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment
import com.lorsato.common.net.ImgUploadApi
import com.lorsato.common.net.RetrofitHelper
import com.lorsato.utils.image.ImageUtil
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.io.File

/**
 * 选图并上传：ImgUploadDialog 给出拍照（ACTION_IMAGE_CAPTURE，存到应用的 fileProvider）和相册
 * （ACTION_GET_CONTENT，图片类型）；选中的图片以 multipart 传到 imgUpload 接口。
 * 页面把 onActivityResult 交给 [onActivityResult]，结果在主线程回调：图片地址，取消或失败时为 null。
 */
class ImgUploadPicker(private val fragment: Fragment) {

    /**
     * Set only when the camera is launched and read for camera results; if it is null then, the
     * source is null and onResult receives null.
     */
    private var cameraFile: File? = null

    /** onCancel：未选拍照或相册就关闭了弹窗 */
    fun show(onCancel: () -> Unit = {}) {
        val dialog = ImgUploadDialog(fragment.requireContext())
        // picked is set before dismiss because dismissing also fires the dismiss listener; without
        // it, choosing camera or album would call onCancel as well.
        var picked = false
        dialog.setOnDismissListener { if (!picked) onCancel() }
        dialog.setListener(object : ImgUploadDialog.UploadListener {
            override fun onCameraClick() {
                picked = true
                dialog.dismiss()
                openCamera()
            }

            override fun onAlbumClick() {
                picked = true
                dialog.dismiss()
                val intent = Intent(Intent.ACTION_GET_CONTENT).addCategory(Intent.CATEGORY_OPENABLE).setType("image/*")
                fragment.startActivityForResult(intent, REQUEST_ALBUM)
            }
        })
        dialog.show()
    }

    private fun openCamera() {
        val context = fragment.requireContext()
        // The timestamped name gives each photo its own file. getUriForFile throws unless a
        // FileProvider with authority packageName + ".fileProvider" covers this directory.
        val file = File(context.cacheDir, "img_${System.currentTimeMillis()}.jpg")
        cameraFile = file
        val uri = FileProvider.getUriForFile(context, context.packageName + ".fileProvider", file)
        // The grant flags let the camera app write the photo through the content Uri.
        val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE).putExtra(MediaStore.EXTRA_OUTPUT, uri)
            .addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION or Intent.FLAG_GRANT_READ_URI_PERMISSION)
        fragment.startActivityForResult(intent, REQUEST_CAMERA)
    }

    /** 不是本选图的请求时返回 false */
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?, onResult: (String?) -> Unit): Boolean {
        val source: Uri? = when (requestCode) {
            // Camera results are read back from the cache file by file Uri; album results use the
            // content Uri returned in data.
            REQUEST_CAMERA -> cameraFile?.let { Uri.fromFile(it) }
            REQUEST_ALBUM -> data?.data
            else -> return false
        }
        // A cancelled picker or a missing source still claims the request and reports null, with
        // no toast.
        if (resultCode != Activity.RESULT_OK || source == null) {
            onResult(null)
            return true
        }
        val context = fragment.requireContext().applicationContext
        // Shows a toast only for a non-empty message, then reports null in both cases.
        val fail = { message: String? ->
            if (!message.isNullOrEmpty()) Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
            onResult(null)
        }
        // Runs on io. The image is first copied into a fresh cache file because the multipart part
        // is built from a File. A null input stream throws at !! and ends in the error lambda.
        // When the resolver knows no type, image/jpeg is used.
        Observable.fromCallable {
            val file = File(context.cacheDir, "upload_${System.currentTimeMillis()}.jpg")
            context.contentResolver.openInputStream(source)!!.use { input -> file.outputStream().use { input.copyTo(it) } }
            ImageUtil.prepareFilePart("file", file, context.contentResolver.getType(source) ?: "image/jpeg")
        }
            .flatMap { RetrofitHelper.instance.createApiService(ImgUploadApi::class.java).imgUpload(it) }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // Success needs status true and a non-empty entry; otherwise the server's message,
                // if any, is shown.
                if (it.status && !it.entry.isNullOrEmpty()) onResult(it.entry) else fail(it.message)
            }, { fail(it.message) })
        return true
    }

    companion object {
        /**
         * The two codes must differ from the host's own request codes, or their results would be
         * taken for this picker's.
         */
        private const val REQUEST_CAMERA = 0x1a01
        private const val REQUEST_ALBUM = 0x1a02
    }
}
