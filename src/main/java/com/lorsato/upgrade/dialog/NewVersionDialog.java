/*
 * Bottom-anchored, full-width prompt that shows the version remark with confirm and decline
 * options. Confirming notifies the callback with onOk, then starts the upgrade through
 * UpgradeManager.doUpgrade. In a forced upgrade the decline option is hidden, the dialog cannot be
 * cancelled, and it stays open after confirming. Otherwise a decline tap or a back press runs
 * cancelUpgrade.
 */
package com.lorsato.upgrade.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.lorsato.autotrack.ViewListenerUtil;
import com.lorsato.upgrade.R;
import com.lorsato.upgrade.UpgradeManager;

public class NewVersionDialog extends AbstractNewVersionDialog {

    public NewVersionDialog(Context context) {
        super(context, R.style.jlupPopupBottomDialog);
    }

    /**
     * Notifies the callback first, then cancels in UpgradeManager, passing true only when no
     * callback was set.
     */
    private void cancelUpgrade(){
        if (upgradeCallback != null) {
            upgradeCallback.onCancel();
        }
        UpgradeManager.getInstance().cancelUpgrade(upgradeCallback == null);
    }
    
    
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View viewRoot = LayoutInflater.from(getContext()).inflate(R.layout.jlup_dialog_new_version, null);
        TextView tvTitle = viewRoot.findViewById(R.id.tv_title);
        TextView tvUpgradeDialogYes = viewRoot.findViewById(R.id.tv_upgrade_yes);
        TextView tvUpgradeDialogNo = viewRoot.findViewById(R.id.tv_upgrade_no);
        tvTitle.setText(getRemark());
        ViewListenerUtil.setOnClickListener(tvUpgradeDialogYes, view -> {
            if (upgradeCallback != null) {
                upgradeCallback.onOk();
            }
            UpgradeManager.getInstance().doUpgrade(getVersionInfo(), false, upgradeCallback);
            // A forced upgrade keeps the prompt on screen after confirming.
            if (!isForceUpgrade()) {
                dismiss();
            }

        });
        if (isForceUpgrade()) {
            tvUpgradeDialogNo.setVisibility(View.GONE);
            setCancelable(false);
        } else {
            ViewListenerUtil.setOnClickListener(tvUpgradeDialogNo, view -> {
                // dismiss does not fire the cancel listener, so cancelUpgrade runs once for a
                // decline tap.
                cancelUpgrade();
                dismiss();
            });
            // Touching outside is ignored, while back still cancels and reaches the cancel
            // listener.
            setCanceledOnTouchOutside(false);
            setOnCancelListener(dialog -> cancelUpgrade());
        }
        setContentView(viewRoot);
        Window window = this.getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            WindowManager.LayoutParams lp = window.getAttributes();
            // Stretches the bottom-anchored window across the full screen width.
            lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
            window.setAttributes(lp);
        }
    }
}
