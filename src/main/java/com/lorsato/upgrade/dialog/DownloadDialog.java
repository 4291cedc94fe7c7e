/*
 * Centered, non-cancelable dialog that shows a download's size, percentage and outcome through the
 * AbstractDownloadDialog hooks. onCreate reads isForceUpgrade, so version info must be set before
 * the dialog is shown. The hooks touch views, so they need onCreate to have run and must be called
 * on the main thread. While downloading, the button only dismisses the dialog and is hidden for
 * forced upgrades. On failure the dialog becomes a cancelable retry prompt whose dismissal cancels
 * the upgrade. retryDownload restores the downloading state and starts the download again through
 * UpgradeManager.
 */
package com.lorsato.upgrade.dialog;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.lorsato.autotrack.ViewListenerUtil;
import com.lorsato.upgrade.R;
import com.lorsato.upgrade.UpgradeManager;
import com.lorsato.upgrade.utils.StringUtil;

import java.util.Locale;

public class DownloadDialog extends AbstractDownloadDialog {



    private TextView tvTitle;
    private TextView tvInfo;
    private TextView tvPercent;
    private ProgressBar progressBar;
    private Button btnDownloadBackground;

    public DownloadDialog(Context context) {
        super(context, R.style.jlupPopupDialog);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View viewDialog = LayoutInflater.from(getContext()).inflate(R.layout.jlup_dialog_download, null);
        tvTitle = viewDialog.findViewById(R.id.tv_title);
        progressBar = viewDialog.findViewById(R.id.progressbar);
        tvPercent = viewDialog.findViewById(R.id.tv_percent);
        tvInfo = viewDialog.findViewById(R.id.tv_info);
        btnDownloadBackground = viewDialog.findViewById(R.id.btn_download_background);
        // Without the button a forced upgrade leaves no way to close the dialog, because it is
        // also made non-cancelable below.
        btnDownloadBackground.setVisibility(isForceUpgrade() ? View.GONE : View.VISIBLE);  //如果强制更新,不显示后台更新
        ViewListenerUtil.setOnClickListener(btnDownloadBackground, view -> dismiss());
        setCancelable(false);
        setContentView(viewDialog);
        Window window = this.getWindow();
        if (window != null) {
            window.setGravity(Gravity.CENTER);
        }
    }


    @Override
    public void onDownloadStart(long totalLength) {
        // Shows the formatted total size as soon as the download reports it.
        tvInfo.setText(StringUtil.getFormatSize(totalLength));
    }

    @Override
    public void onDownloadSuccess() {
        tvTitle.setText(getContext().getString(R.string.jlup_download_success));
        // Hands off to UpgradeManager for installation, then closes the dialog; the success title
        // is set just before the dismiss.
        UpgradeManager.getInstance().installApp();
        dismiss();
    }

    @Override
    public void onDownloadFailed(String msg) {
        if (TextUtils.isEmpty(msg)) {
            tvTitle.setText(getContext().getString(R.string.jlup_download_fail));
        } else {
            tvTitle.setText(msg);
        }
        // Failure switches the dialog to a retry state. It becomes cancelable, the button is shown
        // even for forced upgrades and now retries, and any dismissal from here on cancels the
        // whole upgrade.
        setCancelable(true);
        btnDownloadBackground.setVisibility(View.VISIBLE);
        btnDownloadBackground.setText(getContext().getString(R.string.jlup_retry));
        ViewListenerUtil.setOnClickListener(btnDownloadBackground, view -> retryDownload());
        // 如果是手动关闭，就取消整个升级
        setOnDismissListener(dialog -> UpgradeManager.getInstance().cancelUpgrade(false));
    }

    @Override
    public void onDownloadProgress(long totalLength, long currentProgress) {
        if (totalLength <= 0) {
            // Unknown size: show an indeterminate bar and the bytes received so far.
            progressBar.setIndeterminate(true);
            tvPercent.setText(StringUtil.getFormatSize(currentProgress));
            return;
        }
        progressBar.setIndeterminate(false);
        // The bar uses int bounds, so the long lengths are narrowed here.
        progressBar.setMax((int) totalLength);
        progressBar.setProgress((int) currentProgress);
        // Example: 512 of 2048 bytes gives 25%. totalLength is positive here.
        tvPercent.setText(String.format(Locale.CHINA, "%d%%", (long) currentProgress * 100 / totalLength));
        // Fills the size label only while it is still empty, for example when progress arrives
        // with no earlier onDownloadStart call.
        if (tvInfo.getText().toString().isEmpty()) {
            tvInfo.setText(StringUtil.getFormatSize(totalLength));
        }
    }

    /**
     * Reverses every change made by onDownloadFailed before restarting the download.
     */
    private void retryDownload() {
        tvTitle.setText(getContext().getString(R.string.jlup_downloading));
        setCancelable(false);
        // Clears the cancel-on-dismiss listener, so that sending the retried download to the
        // background does not cancel the upgrade.
        setOnDismissListener(null);
        btnDownloadBackground.setVisibility(isForceUpgrade() ? View.GONE : View.VISIBLE);
        btnDownloadBackground.setText(getContext().getString(R.string.jlup_download_background));
        ViewListenerUtil.setOnClickListener(btnDownloadBackground, view -> dismiss());
        // Uses the same URL and checksum as the first attempt; the URL is null when the version
        // has no upgrade attributes.
        UpgradeManager.getInstance().download(getDownloadUrl(), getMd5());
    }


}
