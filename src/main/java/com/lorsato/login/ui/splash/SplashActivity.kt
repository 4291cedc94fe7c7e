/*
 * Launch screen that decides where the app goes first. onCreate records a deep-link target from
 * the intent and finishes at once unless this activity is the task root. It shows a consent dialog
 * until agreement is stored in shared preferences. After consent, a remote switch is fetched: if
 * it is on, a web page opens instead of the app; otherwise an upgrade check runs. The upgrade
 * callback and a five-second fallback timer share one Handler, and whichever fires first calls
 * jump, which routes to the deep-link target or to login. An optional upgrade the user accepted is
 * picked up again in onRestart.
 */
package com.lorsato.login.ui.splash

import android.Manifest
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import androidx.lifecycle.lifecycleScope
import cn.com.priralio.UmengPushConfig
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.facade.callback.NavCallback
import com.lorsato.common.base.CBaseActivity
import com.lorsato.common.net.RetrofitHelper
import com.lorsato.common_service.router.RouterHelper
import com.lorsato.login.R
import com.lorsato.login.api.LoginApi
import com.lorsato.login.repository.LoginRepository
import com.lorsato.permission.JlPermission
import com.lorsato.permission.PermissionCallback
import com.lorsato.permission.PermissionItem
import com.lorsato.upgrade.UpgradeManager
import com.lorsato.upgrade.dialog.UpgradeCallback
import com.lorsato.upgrade.entity.VersionInfo
import com.lorsato.utils.data.SharedPreferencesUtil
import com.lorsato.utils.device.StatusBarUtil
import kotlinx.coroutines.launch

@Route(path = "/splash/module", name = "闪屏模块")
class SplashActivity : CBaseActivity() {
    companion object {

        /**
         * Set to true when the user agrees. Until it is stored, the tip dialog appears on every
         * launch.
         */
        private const val LOGIN_SP_KEY_USER_AGREED = "login_user_agreed"

        // 升级检测最长时间 5s
        private const val UPGRADE_CHECK_LONGEST_TIME = 5000L
    }

    private val repository: LoginRepository by lazy {
        val apiService = RetrofitHelper.instance.createApiService(LoginApi::class.java)
        LoginRepository(apiService)
    }
    /**
     * Carries only the upgrade timeout. It is cleared when the check answers and in onDestroy, so
     * the timeout cannot call jump a second time.
     */
    private val handler = Handler()
    /**
     * Deep-link target. An empty value makes jump open the login screen instead.
     */
    private var router = ""
    // 可选升级已确认：安装包下好、安装界面打开后，从安装界面回来时继续
    private var acceptedVersion: VersionInfo? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarUtil.setStatusBarTransparent(this)
        openBrowserData()
        // A non-root instance finishes here, before any consent, switch or upgrade step runs.
        if (!isTaskRoot) {
            finish()
            return
        }
        if (shouldShowTip()) {
            showTipDialog()
        } else {
            checkSwitch()
        }
    }

    override fun onRestart() {
        super.onRestart()
        // Jumps only when an optional upgrade was accepted and its file with the matching md5
        // exists. Otherwise the activity stays where it is.
        if (acceptedVersion?.let { UpgradeManager.getInstance().isNewVersionFileExist(it.md5) } == true) jump()
    }

    override fun onDestroy() {
        // Drops any pending timeout so jump cannot run after the activity is destroyed.
        handler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }

    private fun checkSwitch() {
        lifecycleScope.launch {
            try {
                // Appending the current time gives every request a different URL.
                val jsonUrl = "https://notice.shop.example/switch-yd.json?t=${System.currentTimeMillis()}"
                val payload = repository.fetchServerSwitch(jsonUrl)
                // When switchStepTwo is on, the web page replaces the rest of startup: no upgrade
                // check and no jump follow.
                if (payload.switchStepTwo) {
                    val url: String = payload.url.orEmpty()
                    // The timestamp is joined with & when the URL already has a query, and with ?
                    // otherwise. For example, "a?x=1" becomes "a?x=1&t=..." and "a" becomes
                    // "a?t=...". A null url becomes the empty string, giving "?t=...".
                    if (url.contains("?")) {
                        RouterHelper.openWebview("$url&t=${System.currentTimeMillis()}", "SPLASH")
                    } else {
                        RouterHelper.openWebview("$url?t=${System.currentTimeMillis()}", "SPLASH")
                    }
                    finish()
                } else {
                    checkNewVersion()
                }
            } catch (ignore: Exception) {
                // Any failure while fetching or reading the switch falls back to the upgrade
                // check, so startup still moves on.
                checkNewVersion()
            }
        }
    }

    private fun showTipDialog() {
        val tipDialog = TipDialogFragment.newInstance()
        tipDialog.setEventListener(object : TipDialogFragment.EventListener {
            override fun onAgreeClick() {
                // The agreement is stored before continuing, so later launches skip the dialog.
                SharedPreferencesUtil.putBoolean(this@SplashActivity, LOGIN_SP_KEY_USER_AGREED, true)
                tipDialog.dismiss()
                checkSwitch()
                // Push setup starts here only after the user agrees; launches that skip the dialog
                // do not reach this call.
                UmengPushConfig.getInstance().init(application, true)
            }

            override fun onDisagreeClick() {
                // Declining closes the splash without going any further.
                finish()
            }

            override fun onPrivacyClick() {
                RouterHelper.openWebview("https://cdn.shop.example/activity/protocol/wholesale/privacy.html", "LOGIN")
            }

            override fun onServiceClick() {
                RouterHelper.openWebview("https://cdn.shop.example/activity/protocol/wholesale/user.html", "LOGIN")
            }
        })
        tipDialog.show(supportFragmentManager, "tip")
    }

    /**
     * 处理H5跳转过来的逻辑
     */
    private fun openBrowserData() {
        try {
            val intent: Intent = this.intent
            // For view intents, the data is kept only if it starts with "wsale". Other intents may
            // supply a "url" parameter instead. Any exception leaves router empty.
            if (Intent.ACTION_VIEW == intent.action) {
                val dataString: String? = intent.dataString
                if (dataString != null && dataString.isNotEmpty()) {
                    if (dataString.startsWith("wsale")) {
                        router = dataString
                    }
                }
            } else {
                val url: String? = RouterHelper.getParam(intent, "url")
                if (url != null) {
                    router = url
                }
            }
        } catch (ignore: Exception) {
        }
    }

    private fun shouldShowTip(): Boolean {
        return !SharedPreferencesUtil.getBoolean(this, LOGIN_SP_KEY_USER_AGREED, false)
    }

    private fun checkNewVersion() {
        val upgradeManager = UpgradeManager.getInstance()
        upgradeManager.startCheckManual { newVersion ->
            handler.removeCallbacksAndMessages(null)
            // A null result means there is no new version: any pending upgrade is cancelled and
            // jump runs at once.
            if (newVersion != null) {
                upgradeManager.showNewVersionDialog(newVersion, object : UpgradeCallback {
                    override fun onOk() {
                        // onOk never calls jump, so the splash stays in place. For an optional
                        // upgrade the version is remembered so that onRestart can continue once
                        // the file exists.
                        if (!newVersion.isForceUpgrade) acceptedVersion = newVersion
                    }

                    override fun onCancel() {
                        upgradeManager.cancelUpgrade(true)
                        jump()
                    }

                    override fun onClickBackgroundDefaultDownload() {
                        jump()
                    }
                })
            } else {
                upgradeManager.cancelUpgrade(false)
                jump()
            }
            // Polling with 300 starts whether or not a new version was found.
            upgradeManager.startPoll(300)
        }
        // The timer is armed right after the check starts. If no answer arrives within 5000 ms, it
        // stops the manual check and jumps.
        jumpWhenUpgradeTakeLong()
    }

    private fun jumpWhenUpgradeTakeLong() {
        handler.postDelayed({
            val upgradeManager = UpgradeManager.getInstance()
            upgradeManager.stopCheckManual()
            jump()
        }, UPGRADE_CHECK_LONGEST_TIME)
    }

    private fun jump() {
        // For a deep link the activity finishes right after routing. For login, finish waits for
        // onArrival, so the splash stays until navigation arrives.
        if (router.isNotEmpty()) {
            // 由H5跳转过来
            com.lorsato.common_service.router.RouterHelper.routeUrl(router, "Splash", this)
            finish()
        } else {
            RouterHelper.navigateToLogin(this, false, "Splash", object : NavCallback() {
                override fun onArrival(postcard: Postcard) {
                    finish()
                }
            })
        }
    }

    private fun startCheckPermission() {
        val permissions = ArrayList<PermissionItem>()
        permissions.add(PermissionItem(Manifest.permission.READ_EXTERNAL_STORAGE, getString(R.string.permission_read), R.drawable.permission_ic_storage))
        permissions.add(PermissionItem(Manifest.permission.WRITE_EXTERNAL_STORAGE, getString(R.string.permission_write), R.drawable.permission_ic_storage))
        checkPermission(permissions) {
        }
    }

    /**
     * onGuarantee runs for each permission reported as granted, and denials are ignored.
     */
    private fun checkPermission(permissions: ArrayList<PermissionItem>, onGuarantee: () -> Unit) {
        JlPermission.create(this).addPermissions(permissions).checkPermission(object : PermissionCallback {
            override fun onDeny(permission: String, position: Int) {

            }

            override fun onGuarantee(permission: String, position: Int) {
                onGuarantee.invoke()
            }
        })
    }

}
