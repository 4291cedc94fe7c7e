/*
 * Asks the user whether to install a new version. Its confirm, detail and cancel actions are wired
 * through ActionListener to the inherited upgrade callback and UpgradeManager. A forced upgrade
 * can neither be cancelled nor closed by confirming, while an optional upgrade closes on confirm
 * or cancel. The detail action opens the Android download address in another app.
 */
package com.lorsato.common.upgrade

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.Gravity
import androidx.core.content.ContextCompat
import com.lorsato.common.R
import com.lorsato.common.databinding.CommonDialogUpgradeBinding as UpgradeVersionBinding
import com.lorsato.common.utils.CommonUtils
import com.lorsato.upgrade.UpgradeManager
import com.lorsato.upgrade.dialog.AbstractNewVersionDialog

/**
 * @desc: 升级版本检测
 */
class UpgradeVersionDetectionDialog(context: Context) :
    AbstractNewVersionDialog(context, R.style.UpdateDetectionDialog) {
    private val binding: UpgradeVersionBinding by lazy { UpgradeVersionBinding.inflate(layoutInflater) }
    private val listener = object : ActionListener {
        override fun onConfirm() {
            // The callback is told first; the download then starts only when versionInfo is
            // non-null, and a forced upgrade keeps this dialog open.
            upgradeCallback?.onOk()
            versionInfo?.let {
                UpgradeManager.getInstance().doUpgrade(it, false, upgradeCallback)
            }
            if (!isForceUpgrade) {
                this@UpgradeVersionDetectionDialog.dismiss()
            }
        }

        override fun onDetail() {
            versionInfo?.toolUpgradeAttributes?.let {
                // Nothing happens when the upgrade attributes or the download address are missing
                // or empty.
                if (CommonUtils.isNotEmpty(it.androidDownloadUrl)) {
                    val uri = Uri.parse(it.androidDownloadUrl)
                    ContextCompat.startActivity(context, Intent(Intent.ACTION_VIEW, uri), null)
                }
            }
        }

        override fun onCancel() {
            cancelUpgrade(true)
            this@UpgradeVersionDetectionDialog.dismiss()
        }
    }

    /**
     * The callback is notified before UpgradeManager receives the cancel flag.
     */
    private fun cancelUpgrade(isCancel: Boolean) {
        upgradeCallback?.onCancel()
        UpgradeManager.getInstance().cancelUpgrade(isCancel)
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
        binding.setInfo(
            UpgradeInfo(
                "${context.getString(R.string.common_upgrade_v)}${version ?: ""}",
                remark ?: "",
                isForceUpgrade
            )
        )
        binding.setListener(listener)
        // Forced upgrades ignore both the back key and outside taps.
        if (isForceUpgrade) {
            setCancelable(false)
        } else {
            setCanceledOnTouchOutside(false)
            // A back-press cancel passes true only when no upgradeCallback is set; when one is
            // set, the callback's onCancel runs and then cancelUpgrade(false) is sent.
            setOnCancelListener { cancelUpgrade(upgradeCallback == null) }
        }
        setContentView(binding.root)
        setWindow()
    }

    interface ActionListener {
        fun onConfirm()
        fun onDetail()
        fun onCancel()
    }
}
