package com.lorsato.autotrack.cache;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.ToNumberPolicy;
import com.google.gson.reflect.TypeToken;
import com.lorsato.autotrack.bean.BehaviourBean;

import java.util.List;

/**
 * 采用json数据对object进行缓存
 */
public class JsonDataCache {


    /**
     * SharedPreferences 存储管理
     */
    private static SharedPreferences prefs = null;
    /**
     * Editor is created once and reused for every write, so all writes go through the same
     * instance.
     */
    private static SharedPreferences.Editor editor = null;

    /**
     * Returns null when nothing is stored under key, because Gson gives null for null input.
     * Malformed stored JSON is not caught here, so it throws. Numbers in untyped fields come back
     * as they were written (an integer stays an integer).
     */
    public static List<BehaviourBean> loadList(Application context, String key) {
        Gson gson = new GsonBuilder().setObjectToNumberStrategy(ToNumberPolicy.LAZILY_PARSED_NUMBER).create();
        String string = getPrefs(context).getString(key, null);
        return gson.fromJson(string, new TypeToken<List<BehaviourBean>>() {
        }.getType());
    }

    /**
     * 获取SharedPreferences.Editor
     */
    private static SharedPreferences.Editor getEditor(Application context) {
        // The lazy static init is not synchronized; concurrent first calls may each create an
        // editor.
        if (JsonDataCache.editor == null) {
            JsonDataCache.editor = getPrefs(context).edit();
        }
        return JsonDataCache.editor;
    }

    /**
     * 获取SharedPreferences
     */
    private static SharedPreferences getPrefs(Application context) {
        // Only the first caller's context is used; after that, the cached prefs are returned
        // whatever context is passed.
        if (JsonDataCache.prefs == null) {
            JsonDataCache.prefs = context.getSharedPreferences("json_data_collect_sp_cache",
                    Context.MODE_PRIVATE);
        }
        return JsonDataCache.prefs;
    }

    /**
     * 采用json数据进行存储
     */
    public static void saveList(Application context, String key, List<BehaviourBean> list) {
        // Serialization failures are printed and dropped, so the old value under key stays as it
        // was.
        try {
            Gson gson = new Gson();
            String str = gson.toJson(list);
            // apply writes asynchronously; a read straight after this returns the new in-memory
            // value, but the disk write may still be pending.
            getEditor(context).putString(key, str).apply();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void removeKey(Application context, String key) {
        // Not wrapped in try/catch, unlike saveList.
        getEditor(context).remove(key).apply();
    }
}
