/*
 * Shows download progress for an app upgrade. It is driven by callbacks from the upgrade library
 * in the order start, progress, then success or failure. Each callback updates one
 * DownloadProgressModel and rebinds it, because the model is a plain object that sends no change
 * notifications. The dialog cannot be cancelled until a download fails; success installs the
 * package and closes the dialog.
 */
package com.lorsato.common.upgrade

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import com.lorsato.common.R
import com.lorsato.common.databinding.CommonDialogUpgradeProgressBinding as UpgradeProgressBinding
import com.lorsato.common.utils.CommonUtils
import com.lorsato.upgrade.UpgradeManager
import com.lorsato.upgrade.dialog.AbstractDownloadDialog
import com.lorsato.upgrade.utils.StringUtil
import com.lorsato.utils.data.DoubleUtil
import com.lorsato.utils.view.ToastUtil
import java.util.Locale

class UpgradeProgressDialog(context: Context) :
    AbstractDownloadDialog(context, R.style.UpdateDetectionDialog) {
    private val model = DownloadProgressModel()
    private val binding: UpgradeProgressBinding by lazy {
        UpgradeProgressBinding.inflate(
            layoutInflater
        )
    }
    /**
     * Hands off to the inherited background-download callback, then closes the dialog.
     */
    private val listener = object : CancelListener {
        override fun onCancelClick() {
            onClickBackgroundDefaultDownloadCallBack()
            CommonUtils.safeDismiss(this@UpgradeProgressDialog)
        }
    }

    private fun setWindow() {
        val window = window ?: return
        window.setGravity(Gravity.CENTER)
        val params = window.attributes
        val context = window.context
        params.width = CommonUtils.dp2px(300F, context)
        params.height = CommonUtils.dp2px(412F, context)
        window.attributes = params
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The title is the version-prefix string followed by the version, or the prefix alone when
        // the version is null.
        binding.setInfo(
            UpgradeInfo(
                "${context.getString(R.string.common_upgrade_v)}${version ?: ""}",
                remark ?: "",
                isForceUpgrade
            )
        )
        binding.setModel(model)
        binding.setListener(listener)
        setCancelable(false)
        setContentView(binding.root)
        // Runs after setContentView and makes the window 300 by 412 dp, centered.
        setWindow()
    }

    override fun onDownloadFailed(fileName: String?) {
        setCancelable(true)
        // After a failure, cancelling stops the upgrade and, for an optional upgrade only, also
        // triggers the background-download callback.
        setOnCancelListener {
            UpgradeManager.getInstance().cancelUpgrade(false)
            if (!isForceUpgrade) onClickBackgroundDefaultDownloadCallBack()
        }
        fileName?.let {
            ToastUtil.show(context,it)
        }
    }

    override fun onDownloadProgress(total: Long, current: Long) {
        model.progress = DoubleUtil.div(current.toDouble(), total.toDouble()).toFloat()
        // Example: current 512 of total 2048 gives progress 0.25, the text 25% and a bar value of
        // 25; Locale.CHINA fixes the number format.
        model.progressText = String.format(Locale.CHINA, "%d%%", (model.progress * 100).toInt())
        model.sizeText = StringUtil.getFormatSize(total.toDouble())
        binding.setModel(model)
        // Integer division truncates, so 999 of 1000 bytes shows 99 on the bar.
        binding.progressBar.updateProgress((current * 100 / total).toFloat())
    }

    override fun onDownloadStart(total: Long) {
        model.sizeText = StringUtil.getFormatSize(total.toDouble())
        // The background-download label ends with the formatted total size.
        binding.tvDownloadBackground.text = CommonUtils.getString(R.string.common_upgrade_download_background) + model.sizeText
        binding.setModel(model)
    }

    override fun onDownloadSuccess() {
        ToastUtil.show(context, R.string.jlup_download_success)
        UpgradeManager.getInstance().installApp()
        CommonUtils.safeDismiss(this)
    }

    interface CancelListener {
        fun onCancelClick()
    }
}
