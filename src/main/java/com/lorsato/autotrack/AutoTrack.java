/*
 * Keeps tracking data attached to views and records a page behaviour whenever a fragment is shown.
 * bindPage and trackResume enter the same path, which tells AutoTrackManager's tracker the current
 * page and queues the behaviour.
 */
package com.lorsato.autotrack;

import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.lorsato.autotrack.bean.BehaviourBean;

import java.util.Map;
import java.util.WeakHashMap;

/**
 * 视图上的埋点数据及页面曝光。
 */
public final class AutoTrack {

    /**
     * Weak keys let an entry go once its view is no longer referenced elsewhere, so attached data
     * does not keep views alive.
     */
    private static final Map<View, Object> TRACK_DATA = new WeakHashMap<>();

    private AutoTrack() {
    }

    /** 绑定到视图的埋点数据，点击时随点击行为上报 */
    public static void setTrackData(View view, Object data) {
        // null detaches the data instead of storing a null value.
        if (data == null) {
            TRACK_DATA.remove(view);
        } else {
            TRACK_DATA.put(view, data);
        }
    }

    public static Object getTrackData(View view) {
        return TRACK_DATA.get(view);
    }

    /** 页面显示：记录页面行为（过滤页除外） */
    public static void onFragmentResume(Fragment fragment) {
        if (fragment instanceof AutoTrackPage && ((AutoTrackPage) fragment).isFilterPage()) {
            return;
        }
        String page = fragment.getClass().getName();
        // The key is the fragment's identity hash; behaviours queued later without a page are
        // filed under this class name.
        AutoTrackManager.getTracker().enterPage(page, String.valueOf(System.identityHashCode(fragment)));
        BehaviourBean bean = new BehaviourBean();
        bean.setBehaviorType("page");
        bean.setCurrentObjId(page);
        bean.setCurrentPage(page);
        AutoTrackManager.getTracker().trackBehaviour(bean);
    }

    public static void bindPage(Fragment fragment) {
        onFragmentResume(fragment);
    }

    public static void trackResume(DialogFragment fragment) {
        onFragmentResume(fragment);
    }
}
