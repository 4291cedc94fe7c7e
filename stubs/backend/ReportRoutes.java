/* Stand-in for the app's backend (which cannot be had): tracking, monitor and log-upload endpoints. */
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * autotrack TrackApi, datacollect CollectApi, trace LogApi and the image upload: each takes what it is sent, counts
 * it (BackendServer.counts(): track, behaviour, monitor, upload, messageFile) and keeps uploaded
 * files, which are then served at /files/.
 */
final class ReportRoutes {
    private final Store store;

    ReportRoutes(Store store) {
        this.store = store;
    }

    void register(BackendServer s) {
        s.on("POST", "/dataplatform/track/v3/collect/action", this::track);
        s.onUser("POST", "/member/push/uploadDeviceToken", this::deviceToken);
        s.on("*", "/statistics/userAction/pushUserActionInfo", this::behaviour);   // declared as @OPTIONS in the app
        s.on("POST", "statistics/appMoniter/pushAppMonitInfo", this::monitor);
        s.on("POST", "dacq/messageFile/upload", this::upload);
        s.on("POST", "dacq/messageFile/addMessageFile", this::addMessageFile);
        s.onUser("POST", "/common/imgUpload", this::imgUpload);
    }

    /** Push: the device token of the logged-in user, so pushes reach this device. */
    private Object deviceToken(Req r) {
        String token = r.str("deviceToken");
        if (token == null || token.isEmpty()) return Req.fail("deviceToken is empty");
        store.log("device token " + r.user.cuserId + " " + token);
        store.count("deviceToken", 1);
        return Req.ok();
    }

    /** Body: RequestBean {gmtReport, logs: [...]}; each log's features must name its action; count = logs taken. */
    private Object track(Req r) {
        int n = r.arr("logs").size();
        if (r.get("gmtReport") == null) return Req.fail("gmtReport is required");
        for (JsonElement e : r.arr("logs")) {
            JsonElement f = e.getAsJsonObject().get("features");
            if (f == null || !f.isJsonObject() || !f.getAsJsonObject().has("action")) return Req.fail("features.action is required");
            JsonObject features = f.getAsJsonObject();
            store.log("track " + features.get("action").getAsString() + " " + features.get("action_obj") + " page=" + features.get("page_obj")
                    + " user=" + e.getAsJsonObject().get("userId") + " " + features);
        }
        store.count("track", n);
        return counted(n);
    }

    /** Body: [BehaviourBean]. */
    private Object behaviour(Req r) {
        int n = r.arr(null).size();
        store.count("behaviour", n);
        return counted(n);
    }

    /** Body: MonitorInfoBean (msgType, subMsgType, msg, …). */
    private Object monitor(Req r) {
        if (r.str("msgType") == null && r.str("msg") == null) return Req.fail("empty report");
        store.count("monitor", 1);
        store.count("monitor:" + r.str("msgType"), 1);
        store.log("monitor " + r.str("msgType") + "/" + r.str("subMsgType") + " user=" + r.str("userId") + " phone=" + r.str("phone"));
        return counted(1);
    }

    /** Multipart: file parts (fileUpload) + deviceTypeId, bizType, subBizType; entry = the stored files' URLs. */
    private Object upload(Req r) {
        if (r.uploads.isEmpty()) return Req.fail("没有文件");
        List<String> urls = new ArrayList<>();
        for (Map.Entry<String, byte[]> f : r.uploads.entrySet()) {
            String name = "upload-" + store.newId() + "-" + f.getKey().replaceAll("[^A-Za-z0-9._-]", "_");
            store.files.put(name, f.getValue());
            urls.add(store.baseUrl + "files/" + name);
            store.log("upload " + name + " " + f.getValue().length + " bytes device=" + r.fields.get("deviceTypeId"));
        }
        store.count("upload", urls.size());
        Map<String, Object> answer = Req.ok(urls);
        answer.put("count", urls.size());
        return answer;
    }

    /** Multipart image (common ImgUploadApi, part "file"): stored under /files/; entry = its URL. */
    private Object imgUpload(Req r) {
        if (r.uploads.isEmpty()) return Req.fail("没有图片");
        Map.Entry<String, byte[]> f = r.uploads.entrySet().iterator().next();
        String name = "img-" + store.newId() + "-" + f.getKey().replaceAll("[^A-Za-z0-9._-]", "_");
        store.files.put(name, f.getValue());
        store.log("imgUpload " + name + " " + f.getValue().length + " bytes user=" + r.user.cuserId);
        return Req.ok(store.baseUrl + "files/" + name);
    }

    /** Body: {deviceTypeId, pathList, bizType, subBizType}; every path must be a file uploaded here. */
    private Object addMessageFile(Req r) {
        int n = 0;
        for (JsonElement e : r.arr("pathList")) {
            String path = e.getAsString();
            String name = path.substring(path.lastIndexOf('/') + 1);
            if (!store.files.containsKey(name)) return Req.fail("文件不存在: " + path);
            n++;
        }
        if (n == 0) return Req.fail("pathList is empty");
        store.count("messageFile", n);
        return counted(n);
    }

    private static Map<String, Object> counted(int n) {
        Map<String, Object> answer = Req.ok();
        answer.put("count", n);
        return answer;
    }
}
