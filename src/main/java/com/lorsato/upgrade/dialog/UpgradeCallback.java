/*
 * Receives the user's choices from the upgrade dialogs: confirm, decline, and the
 * background-download button.
 */
package com.lorsato.upgrade.dialog;

public interface UpgradeCallback {

    void onOk();

    void onCancel();

    void onClickBackgroundDefaultDownload();

}
