/*
 * A singleton that downloads files through a Retrofit-made DownloadApi, streams each response body
 * to disk, returns an existing local copy when caching is asked for, and deletes those local
 * copies. The file for each URL is worked out the same way for download and delete: an explicit
 * saveFileName, or else the name cut from the URL plus an optional suffix, inside the request's
 * directory or else the manager's default saveFilePath. downloadApi is only set by setRetrofit, so
 * a Retrofit-taking call has to run before any download. Downloads subscribe on the io scheduler,
 * and the callback forms deliver on the main thread. The deprecated overloads build a JlDownload,
 * whose methods call back into the same singleton instance.
 */
package com.lorsato.utils.download;

import android.text.TextUtils;
import android.util.SparseArray;

import com.lorsato.utils.data.ThrowableUtil;

import io.reactivex.disposables.Disposable;
import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import okhttp3.ResponseBody;

import retrofit2.Retrofit;

/**
 * <p/>
 * Description:通过Retrofit实现下载文件功能
 * </p>
 */
public class DownloadManager {

    /**
     * Volatile so that, with the double check in getInstance, another thread never sees a
     * reference to a half-built instance.
     */
    private static volatile DownloadManager mInstance;

    /**
     * Shared by every caller of the singleton; each setRetrofit call replaces it for all later
     * downloads, including ones started through JlDownload.
     */
    private DownloadApi downloadApi;
    //下载的文件保存的文件夹全路径
    private String saveFilePath;

    /**
     * Double-checked locking: the unsynchronized first test keeps later calls lock-free, and the
     * second test inside the lock stops two racing threads from each creating an instance.
     */
    public static DownloadManager getInstance() {
        if (mInstance == null) {
            synchronized (DownloadManager.class) {
                if (mInstance == null) {
                    mInstance = new DownloadManager();
                }
            }
        }
        return mInstance;
    }

    /**
     * Rebinds the shared instance to this Retrofit, so downloads already using getInstance()
     * elsewhere also switch to it afterwards.
     */
    public static DownloadManager getInstance(Retrofit retrofit) {
        return getInstance().setRetrofit(retrofit);
    }

    public DownloadManager setRetrofit(Retrofit retrofit) {
        downloadApi = retrofit.create(DownloadApi.class);
        return this;
    }

    //保存文件目录并且如果文件目录不存在则创建目录
    public DownloadManager setSaveAndCreateFilePath(String saveFilePath) {
        // This becomes the fallback directory for every request whose own saveFilePath is null or
        // empty; the result of mkdirs is not checked here.
        this.saveFilePath = saveFilePath;
        File file = new File(saveFilePath);
        if (!file.exists()) {
            file.mkdirs();
        }
        return this;
    }

    /******************************************
     * 根据 JlDownload 下载文件 start
     ******************************************/

    /**
     * 下载文件或者获取缓存文件
     *
     * @param jlDownload         下载文件必须的所有参数 {@link JlDownload}
     * @param downloadSuccess    下载成功的回调
     * @param downloadFailed     下载失败的回调
     */
    public Disposable downloadFile(JlDownload jlDownload,
                              Consumer<File> downloadSuccess,
                              Consumer<Throwable> downloadFailed) {

        // The observeOn applies to cached results too, so the callbacks always run on the main
        // thread, even when Single.just answers at once on the calling thread.
        return rxDownloadFile(jlDownload)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((file, throwable) ->{
                   // In this two-argument subscribe exactly one of file and throwable is non-null,
                   // so a null file means the Single failed and throwable holds the cause.
                   if(file != null){
                       downloadSuccess.accept(file);
                   }else{
                       downloadFailed.accept(throwable);
                   }
                });
    }

    /**
     * 根据url下载文件，并传入所有必须的参数
     *
     * @param jlDownload 下载文件必须的所有参数 JlDownload
     * @return File
     */
    public Single<File> rxDownloadFile(JlDownload jlDownload) {
        // All of the path work below, including directory creation in getFile and deleting an old
        // file, runs right away on the calling thread, not when the Single is subscribed.
        String fileUrl = jlDownload.getFileUrl();
        String saveFilePath = jlDownload.getSaveFilePath();
        // If both the request path and the manager default are unset, getFile reaches new
        // File(null), which throws NullPointerException right away instead of returning a failed
        // Single.
        if (TextUtils.isEmpty(saveFilePath)) {
            saveFilePath = this.saveFilePath;
        }
        boolean isCacheFile = jlDownload.isGetCacheFile();
        final String saveFileName = jlDownload.getSaveFileName();

        //如果外部没传文件名，则通过链接来命名文件
        File file;
        if (TextUtils.isEmpty(saveFileName)) {
            file = getFileFromFileUrl(fileUrl, saveFilePath, jlDownload.getFileSuffix());
        } else {
            file = getFile(saveFileName, saveFilePath);
        }

        // A cache hit skips the network entirely. Otherwise the old copy is removed first, so the
        // download writes to a path that does not hold stale data.
        if (file.exists()) {
            if (isCacheFile) {
                return Single.just(file);
            }
            //如果不是获取缓存文件，则删除此文件,重新下载
            deleteFile(file);
        }
        // downloadFile never errors, because it wraps failures into a failed result, so this map
        // turns a failed result back into an error. The fallback builds an exception from the URL
        // with no cause, for a failed result that carries none.
        return downloadFile(fileUrl, file).map(jlDownloadResult -> {
            if(jlDownloadResult.isSuccess()){
                return jlDownloadResult.getFile();
            }else{
                throw jlDownloadResult.getException()!=null?jlDownloadResult.getException():JlDownloadException.build(jlDownload.getFileUrl(),null);
            }
        });
    }

    /**
     * 根据url下载文件或者获取缓存文件，文件名由url生成
     *
     * @param jlDownload 下载文件必须的所有参数 {@link JlDownload}
     * @return Observable<File>
     */
    public Observable<File> downloadFile(JlDownload jlDownload) {
        // Unlike rxDownloadFile, this form always names the file from the URL and suffix and
        // ignores saveFileName. Errors from Retrofit or saveFile reach the subscriber unwrapped,
        // and results are not moved to the main thread.
        String fileUrl = jlDownload.getFileUrl();
        final String saveFilePath = TextUtils.isEmpty(jlDownload.getSaveFilePath())?this.saveFilePath:jlDownload.getSaveFilePath();
        boolean isCacheFile = jlDownload.isGetCacheFile();
        final File file = getFileFromFileUrl(fileUrl, saveFilePath, jlDownload.getFileSuffix());
        if (file.exists()) {
            if (isCacheFile) {
                return Observable.just(file);
            }
            //如果不是获取缓存文件，则删除此文件,重新下载
            deleteFile(file);
        }
        // subscribeOn moves both the request and the disk write in saveFile onto the io scheduler.
        return downloadApi.downloadFile(fileUrl)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .map(responseBody -> saveFile(responseBody, file.getAbsolutePath()));
    }


    /******************************************
     * 根据 JlDownload 下载文件 end
     ******************************************/

    /******************************************
     * 根据 JlDownload 下载多个文件 start
     ******************************************/

    /**
     * 下载文件或者获取缓存文件
     *
     * @param jlDownload         下载文件必须的所有参数 {@link JlDownload}
     * @param downloadSuccess 下载成功的回调 List<File>
     * @param downloadFailed     下载失败的回调 Throwable
     */
    public Disposable downloadFiles(JlDownload jlDownload,
                               Consumer<List<File>> downloadSuccess,
                               Consumer<Throwable> downloadFailed) {
        // fileNum is the total handed to the listener. index counts only successful items, so with
        // 3 URLs where the second fails the listener sees (3,1) and then (3,2).
        final List<String> fileUrlList = jlDownload.getFileUrlList();
        final int fileNum = fileUrlList==null?0:fileUrlList.size();
        final AtomicInteger index = new AtomicInteger();
        final String saveFilePath = TextUtils.isEmpty(jlDownload.getSaveFilePath())?this.saveFilePath:jlDownload.getSaveFilePath();
        final boolean isCacheFile = jlDownload.isGetCacheFile();
        // A null or empty list becomes an error that is emitted after the path check and reaches
        // downloadFailed through the subscribe error consumer.
        Observable<String> mFileUrlList = (fileUrlList == null || fileUrlList.isEmpty())?
                Observable.error(new IllegalArgumentException("fileUrlList must not be null or empty")):
                Observable.fromIterable(fileUrlList);

        // The path check runs on io because subscribeOn applies to the whole chain; its exceptions
        // also go to downloadFailed. flatMapSingle runs the items concurrently and emits them as
        // they finish, so toList follows finish order, not URL order. Each item's failure is
        // already turned into a failed result, so one failed item does not stop the others.
        return io.reactivex.Completable.fromAction(() -> checkSaveFilePathValid(saveFilePath))
                .andThen(mFileUrlList)
                .flatMapSingle(fileUrl ->
                        getFileSource(fileUrl,jlDownload.getSaveFileName(),saveFilePath,jlDownload.getFileSuffix(),isCacheFile)
                                .observeOn(AndroidSchedulers.mainThread())
                                .doOnSuccess(result ->{
                                    JlDownloadFilesListener downloadFilesListener = jlDownload.getDownloadFilesListener();
                                    if(downloadFilesListener!=null&&result.isSuccess()){
                                        downloadFilesListener.updateDownloadCompletedCount(fileNum,index.incrementAndGet());
                                    }
                                })
                )
                .toList()
                .map(jlDownloadResults -> getJlDownloadFilesResult(jlDownloadResults))
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(jlDownloadFilesResult -> {
                    // Both callbacks can fire. With 3 URLs and 1 failure, downloadSuccess gets the
                    // 2 files and then downloadFailed gets the combined throwable. If every item
                    // fails, files is null and only downloadFailed runs.
                    List<File> files = jlDownloadFilesResult.files;
                    Throwable throwable = jlDownloadFilesResult.throwable;
                    if(files!=null&&!files.isEmpty()){
                        downloadSuccess.accept(files);
                    }
                    if(throwable!=null){
                        downloadFailed.accept(throwable);
                    }
                },downloadFailed);

    }

    /******************************************
     * 批量下载  end
     ******************************************/

    /******************************************
     * 删除文件 start
     ******************************************/

    /**
     * 删除JlDownload中的文件
     *
     * @param jlDownload 删除文件必须的所有参数 {@link JlDownload}
     * @param deleteSuccess 删除成功的回调 Boolean
     * @param deleteError 删除失败的回调 Throwable
     */
    public Disposable deleteFile(JlDownload jlDownload,
                            Consumer<Boolean> deleteSuccess,
                            Consumer<Throwable> deleteError) {

        // fromCallable has no subscribeOn, so the check and the delete run on the calling thread
        // inside subscribe(). The main-thread flag only moves where the callbacks run.
        final String fileUrl = jlDownload.getFileUrl();
        final String saveFilePath = TextUtils.isEmpty(jlDownload.getSaveFilePath())?this.saveFilePath:jlDownload.getSaveFilePath();
        final String fileSuffix = jlDownload.getFileSuffix();
        Single<Boolean> observableBoolean = Single
                .fromCallable(() -> {
                    checkSaveFilePathValid(saveFilePath);
                    return deleteFile(fileUrl, jlDownload.getSaveFileName(), saveFilePath, fileSuffix);
                });
        return (jlDownload.isDeleteSwitchMainThread()?observableBoolean.observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()):observableBoolean)
                .subscribe((aBoolean,throwable) -> {
                    // The result is false when the file is absent or File.delete fails. throwable
                    // is set only when the path check throws.
                    if(throwable==null){
                        deleteSuccess.accept(aBoolean);
                    }else{
                        deleteError.accept(throwable);
                    }
                });
    }

    /**
     * 删除JlDownload中的文件
     *
     * @param jlDownload 删除文件必须的所有参数 {@link JlDownload}
     * @param deleteSuccess 删除结果的回调 SparseArray<Boolean>
     * @param deleteError 删除失败的回调 Throwable
     */
    public Disposable deleteFileList(JlDownload jlDownload,
                                Consumer<SparseArray<Boolean>> deleteSuccess,
                                Consumer<Throwable> deleteError) {

        // Everything, the path fallback included, is read when the Single is subscribed, which
        // happens right away below on the calling thread.
        Single<SparseArray<Boolean>> observableSparseArray = Single
                .fromCallable(() -> {
                    final String saveFilePath = TextUtils.isEmpty(jlDownload.getSaveFilePath())? DownloadManager.this.saveFilePath :jlDownload.getSaveFilePath();
                    checkSaveFilePathValid(saveFilePath);
                    final String fileSuffix = jlDownload.getFileSuffix();
                    List<String> fileUrlList = jlDownload.getFileUrlList();
                    // A null list is treated as empty, so deleteSuccess gets an empty SparseArray
                    // instead of an error.
                    if(fileUrlList==null){
                        fileUrlList = new ArrayList<>();
                    }
                    SparseArray<Boolean> result = new SparseArray<>();
                    for (int i = 0; i < fileUrlList.size(); i++) {
                        // Keys are the URL positions, so result.get(i) is the outcome for
                        // fileUrlList.get(i). An exception thrown here ends the loop and goes to
                        // deleteError.
                        result.put(i, deleteFile(fileUrlList.get(i), jlDownload.getSaveFileName(), saveFilePath, fileSuffix));
                    }
                    return result;
                });

        return (jlDownload.isDeleteSwitchMainThread() ? observableSparseArray.observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()) : observableSparseArray)
                .subscribe((sparseArray, t) -> {
                    if (sparseArray != null) {
                        deleteSuccess.accept(sparseArray);
                    } else {
                        deleteError.accept(t);
                    }
                });
    }

    /**
     * Uses the same naming rule as the download paths, so it targets exactly the file a download
     * with the same settings would write. getFile may create the directory as a side effect.
     */
    private boolean deleteFile(String fileUrl, String saveFileName, String saveFilePath, String fileSuffix) {
        File file = null;

        //如果外部没传文件名，则通过链接来命名文件
        if (TextUtils.isEmpty(saveFileName)) {
            file = getFileFromFileUrl(fileUrl, saveFilePath, fileSuffix);
        } else {
            file = getFile(saveFileName, saveFilePath);
        }

        if (file.exists()) {
            boolean deleteSuccess = file.delete();
            return deleteSuccess;
        }
        return false;
    }

    /******************************************
     * 删除文件 end
     ******************************************/

    /******************************************
     * 通用方法 start
     ******************************************/
    //获取源（缓存或者下载）
    private Single<JlDownloadResult> getFileSource(String fileUrl,String saveFileName,String saveFilePath,
                                               String fileSuffix,boolean isCacheFile){
        // When caching is off, an existing file is not removed here. saveFile's FileOutputStream
        // truncates and overwrites it.
        File file = null;
        if(TextUtils.isEmpty(saveFileName)){
            file = getFileFromFileUrl(fileUrl,saveFilePath,fileSuffix);
        }else{
            file = getFile(saveFileName, saveFilePath);
        }
        if(isCacheFile){
            //如果是获取缓存文件，如果缓存文件存在则直接返回
            if(file.exists()){
                return Single.just(JlDownloadResult.success(file));
            }else{
                deleteFile(file);
            }
        }
        return downloadFile(fileUrl,file);
    }

    /**
     * A directory that does not exist yet is created by isPathExist. IllegalAccessException is
     * thrown only when that creation fails, and both exceptions end the reactive chain as onError.
     */
    private void checkSaveFilePathValid(String saveFilePath)throws IllegalArgumentException,IllegalAccessException{
        if(saveFilePath==null){
            throw new IllegalArgumentException("save file path is null");
        }else{
            if(!isPathExist(saveFilePath)){
                throw new IllegalAccessException("save file path does not exist，please check "+ saveFilePath);
            }
        }
    }

    /**
     * Returns true for any existing path, even a regular file. Otherwise it returns whether mkdirs
     * created the directory.
     */
    private static boolean isPathExist(String path){
        File file = new File(path);
        if(file.exists()){
            return true;
        }else{
            return file.mkdirs();
        }
    }

    /**
     * Splits the results into files and exceptions. Example: 3 results with one failure give a
     * list of 2 files and a message-less Throwable carrying 1 suppressed exception. files stays
     * null when nothing succeeded.
     */
    private JlDownloadFilesResult getJlDownloadFilesResult(List<JlDownloadResult> jlDownloadResults){
        List<Throwable> exceptions = null;
        List<File> files = null;
        for (JlDownloadResult jlDownloadResult : jlDownloadResults) {
            if(jlDownloadResult.isSuccess()){
                if(files==null){
                    files = new ArrayList<>();
                }
                files.add(jlDownloadResult.getFile());
            }else{
                if(exceptions==null){
                    exceptions = new ArrayList<>();
                }
                exceptions.add(jlDownloadResult.getException());
            }
        }

        //把所有的异常集合到一个异常中
        Throwable whole = null;
        if(exceptions!=null){
            whole = new Throwable();
            for (Throwable singleException : exceptions) {
                whole.addSuppressed(singleException);
            }
        }

        return new JlDownloadFilesResult(files,whole);
    }


    /**
     * Returns false until the failures and successes together reach fileNum. Example: fileNum 3,
     * failures {1:"u"}, files {0:f0,2:f2} gives onSuccess([f0,f2]) and then onError("file download
     * failed size:1\nu"). onSuccess runs even when the list is empty.
     */
    private boolean downloadFinish(SparseArray<String> failUrlArray,
                                   SparseArray<File> files,
                                   Consumer<List<File>> onSuccess,
                                   Consumer<Throwable> onError,
                                   int fileNum) throws Exception {
        //下载失败的url
        int errorNum = failUrlArray.size();
        int successNum = files.size();
        if (errorNum + successNum == fileNum) {
            List<File> fileList = getFileList(files, fileNum);
            //下载成功的文件
            onSuccess.accept(fileList);
            if (errorNum <= 0) {
                return true;
            }
            //至少有一个下载出现问题
            StringBuilder errorInfo = new StringBuilder();
            errorInfo.append("file download failed size:");
            errorInfo.append(errorNum);
            for (int i = 0; i < errorNum; i++) {
                int key = failUrlArray.keyAt(i);
                errorInfo.append("\n");
                errorInfo.append(failUrlArray.get(key));
            }
            onError.accept(new Throwable(errorInfo.toString()));
            return true;
        }
        return false;
    }

    /**
     * Works the same way as downloadFinish, but hands over the whole success array and builds the
     * error text from each failure's stack trace, as ThrowableUtil produces it, in key order.
     */
    private boolean deleteFileFinish(SparseArray<Boolean> deleteSuccessArray,
                                     SparseArray<Throwable> deleteFailArray,
                                     Consumer<SparseArray<Boolean>> onSuccess,
                                     Consumer<Throwable> onError,
                                     int fileNum) throws Exception {
        //删除失败的原因
        int errorNum = deleteFailArray.size();
        int successNum = deleteSuccessArray.size();
        if (errorNum + successNum == fileNum) {
            //删除成功的文件
            onSuccess.accept(deleteSuccessArray);
            if (errorNum <= 0) {
                return true;
            }
            //至少有一个删除出现问题
            StringBuilder errorInfo = new StringBuilder();
            errorInfo.append("delete file failed size:");
            errorInfo.append(errorNum);
            for (int i = 0; i < errorNum; i++) {
                int key = deleteFailArray.keyAt(i);
                errorInfo.append("\n");
                errorInfo.append(ThrowableUtil.getThrowableStackTrace(deleteFailArray.get(key)));
            }
            onError.accept(new Throwable(errorInfo.toString()));
            return true;
        }
        return false;
    }


    /**
     * 根据文件全名创建File
     */
    public File getFile(String fileWholeName, String saveDirPath) {
        // Creates the directory if needed, ignoring the mkdirs result, but never creates the file
        // itself, so exists() on the result shows whether a copy is already there.
        File destFileDir = new File(saveDirPath);
        if (!destFileDir.exists()) {
            destFileDir.mkdirs();
        }
        return new File(destFileDir, fileWholeName);
    }

    /**
     * 删除文件
     */
    public static boolean deleteFile(File file){
        // Returns false both when the file is missing and when delete throws, so a caller cannot
        // tell these cases apart.
        try {
            return file.delete();
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    //读写文件时的缓冲区大小
    private static final int SEGMENT = 8192;

    /**
     * Drops the query after the last '?' when it is not at position 0. The name runs from the last
     * '/' up to the last '!', or to the end if there is none after it. For "a/b/c.png!x?y=1" this gives
     * "c.png".
     */
    public static String getFileNameFromUrl(String url) {
        int endIndex = url.lastIndexOf("?");
        if (endIndex > 0) {
            url = url.substring(0, endIndex);
        }

        int slashIndex = url.lastIndexOf("/");
        int dotIndex = url.lastIndexOf("!");
        // With no '/' at all, slashIndex is -1 and the name starts at 0, so "c.png" stays "c.png".
        // A url ending in '/' yields an empty name.
        int end = dotIndex <= slashIndex ? url.length() : dotIndex;
        // A '!' that comes before the last '/' is ignored, so the name runs to the end of the
        // url.
        return url.substring(slashIndex + 1, end);
    }

    public File getFileFromFileUrl(String fileUrl, String saveFilePath, String suffix) {
        String fileName = getFileNameFromUrl(fileUrl);
        // The suffix goes after the whole derived name, so "c.png" with ".xml" becomes
        // "c.png.xml".
        return getFile(!TextUtils.isEmpty(suffix) ? fileName + suffix : fileName, saveFilePath);
    }

    private Single<JlDownloadResult> downloadFile(String fileUrl, File file) {
        // onErrorReturn turns any request or saveFile error into a failed result that carries the
        // URL, so this Single always succeeds. The batch path relies on that.
        return downloadApi.downloadFileSingle(fileUrl)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .map(responseBody -> JlDownloadResult.success(saveFile(responseBody, file.getAbsolutePath())))
                .onErrorReturn(throwable -> JlDownloadResult.failed(JlDownloadException.build(fileUrl,throwable)));
    }

    /**
     * 将输入流写到指定路径,返回一个文件
     *
     * @param body
     * @param destFilePath 文件的保存路径
     * @return File
     */
    private File saveFile(ResponseBody body, String destFilePath) throws IOException {
        final File destFile = new File(destFilePath);
        // Copies the body in SEGMENT-sized chunks. Any exception deletes the partly written file
        // before it is rethrown, so a failed download does not leave a truncated file for the
        // cache check to find later.
        try (InputStream is = body.byteStream()){
            try(FileOutputStream fos = new FileOutputStream(destFile)){
                byte[] buff = new byte[SEGMENT];
                int len;
                while ((len = is.read(buff)) != -1) {
                    fos.write(buff, 0, len);
                }
                fos.flush();
            }
        }catch (Exception e){
            deleteFile(destFile);
            throw e;
        }
        return destFile;
    }

    /**
     * Walks the keys 0 to fileNum-1, so the list keeps URL index order and skips indexes with no
     * file.
     */
    private List<File> getFileList(SparseArray<File> fileArray, int fileNum) {
        List<File> list = new ArrayList<>();
        for (int i = 0; i < fileNum; i++) {
            if (fileArray.get(i)!=null) {
                list.add(fileArray.get(i));
            }
        }
        return list;
    }

    /******************************************
     * 旧的调用方式 start
     ******************************************/

    public Observable<File> downloadFile(String fileUrl, boolean isCacheFile) {
        // Both one-URL overloads use the manager's default directory; the one without a flag turns
        // caching on.
        return downloadFile(fileUrl, saveFilePath, isCacheFile);
    }

    public Observable<File> downloadFile(String fileUrl) {
        return downloadFile(fileUrl, saveFilePath, true);
    }

    /**
     * 下载文件或者获取缓存文件
     * JlDownload 已经完全替代了这个方法中所有参数，推荐使用{@link JlDownload} 创建参数，并调用标准方法
     *
     * @param fileUrl     文件完整的url
     * @param saveFilePath    下载文件保存的绝对路径的文件夹，
     *                        例如：Android/data/包名/files/video
     * @param isCacheFile 是否是获取缓存
     * @return 成功之后返回下载完成的文件，失败抛出异常
     */
    @Deprecated
    public Observable<File> downloadFile(String fileUrl, String saveFilePath, boolean isCacheFile) {
        // Goes through JlDownload.downloadFile(), which reaches the Observable form that names the
        // file from the URL only.
        return JlDownload.newBuilder()
                .setGetCacheFile(isCacheFile)
                .setSaveFilePath(saveFilePath)
                .setFileUrl(fileUrl)
                .build()
                .downloadFile();
    }

    public Disposable downloadFile(String fileUrl, Consumer<File> downloadSuccess, Consumer<Throwable> downloadFailed) {
        // An empty saveFileName makes the file name come from the URL, and caching is on by
        // default.
        return downloadFile(fileUrl, saveFilePath, "", true, downloadSuccess, downloadFailed);
    }

    public Disposable downloadFile(String fileUrl, String saveFilePath,
                              Consumer<File> downloadSuccess,
                              Consumer<Throwable> downloadFailed) {
        return downloadFile(fileUrl, saveFilePath, "", true, downloadSuccess, downloadFailed);
    }

    public Disposable downloadFile(String fileUrl, String saveFilePath, boolean isCacheFile,
                              Consumer<File> downloadSuccess,
                              Consumer<Throwable> downloadFailed) {
        return downloadFile(fileUrl, saveFilePath, "", isCacheFile, downloadSuccess, downloadFailed);
    }

    /**
     * 下载文件或者获取缓存文件
     * JlDownload 已经完全替代了这个方法中所有参数，推荐使用{@link JlDownload} 创建参数，并调用标准方法
     *
     * @param fileUrl         文件完整的url
     * @param saveFilePath        下载文件保存的绝对路径的文件夹，
     *                            例如：Android/data/包名/files/video
     * @param isCacheFile     是否是获取缓存
     * @param downloadSuccess 下载成功的回调
     * @param downloadFailed  下载失败的回调
     */
    @Deprecated
    public Disposable downloadFile(String fileUrl, String saveFilePath, String saveFileName, boolean isCacheFile,
                              Consumer<File> downloadSuccess,
                              Consumer<Throwable> downloadFailed) {
        // Goes to the callback form, so saveFileName is honoured here and the results arrive on
        // the main thread.
        return JlDownload.newBuilder()
                .setFileUrl(fileUrl)
                .setSaveFilePath(saveFilePath)
                .setGetCacheFile(isCacheFile)
                .setSaveFileName(saveFileName)
                .build()
                .downloadFile(downloadSuccess,downloadFailed);
    }

    public Disposable downloadFiles(List<String> fileUrlList,
                               Consumer<List<File>> downloadSuccess,
                               Consumer<Throwable> downloadFailed) {
        // The overloads without a flag turn caching on, so existing copies are returned instead of
        // being downloaded again.
        return downloadFiles(fileUrlList, saveFilePath, true, downloadSuccess, downloadFailed);
    }

    public Disposable downloadFiles(List<String> fileUrlList, String saveFilePath,
                               Consumer<List<File>> downloadSuccess,
                               Consumer<Throwable> downloadFailed) {
        return downloadFiles(fileUrlList, saveFilePath, true, downloadSuccess, downloadFailed);
    }

    /**
     * 下载所有的url文件或者获取所有的所有的url缓存文件
     * JlDownload 已经完全替代了这个方法中所有参数，推荐使用{@link JlDownload} 创建参数，并调用标准方法
     *
     * @param fileUrlList     文件完整的url列表
     * @param saveFilePath        下载文件保存的绝对路径的文件夹，
     *                            例如：Android/data/包名/files/video
     * @param isCacheFile     是否是获取缓存
     * @param downloadSuccess 下载成功的回调 List<File>
     * @param downloadFailed  下载失败的回调 Throwable
     */
    @Deprecated
    public Disposable downloadFiles(List<String> fileUrlList, String saveFilePath, boolean isCacheFile,
                               Consumer<List<File>> downloadSuccess, Consumer<Throwable> downloadFailed) {
        return JlDownload.newBuilder()
                .setFileUrlList(fileUrlList)
                .setSaveFilePath(saveFilePath)
                .setGetCacheFile(isCacheFile)
                .build()
                .downloadFiles(downloadSuccess,downloadFailed);
    }



    public Disposable deleteFileList(List<String> urlList, String saveFilePath) {
        // Results and errors are dropped by the empty callbacks. The deletes still run on the
        // calling thread during this call.
        return deleteFileList(urlList, saveFilePath, false, sparseArray -> {}, throwable -> {});
    }

    public Disposable deleteFileList(List<String> urlList) {
        return deleteFileList(urlList, saveFilePath, false, sparseArray -> {}, throwable -> {});
    }

    /**
     * 删除urlList中的文件
     * JlDownload 已经完全替代了这个方法中所有参数，推荐使用{@link JlDownload} 创建参数，并调用标准方法
     *
     * @param fileUrlList         文件地址列表
     * @param saveFilePath            文件保存的绝对路径的文件夹，
     *                                例如：Android/data/包名/files/video
     * @param isDeleteMainThread  删除结果是否切换到主线程回调
     * @param deleteSuccess 删除结果的回调 SparseArray<Boolean>
     * @param deleteError 删除出现异常时的回调
     */
    @Deprecated
    public Disposable deleteFileList(List<String> fileUrlList, String saveFilePath, boolean isDeleteMainThread,
                                Consumer<SparseArray<Boolean>> deleteSuccess,
                                Consumer<Throwable> deleteError) {
        // With isDeleteMainThread false, the callbacks run on the calling thread, right inside
        // this call.
        return JlDownload.newBuilder()
                .setDeleteSwitchMainThread(isDeleteMainThread)
                .setFileUrlList(fileUrlList)
                .setSaveFilePath(saveFilePath)
                .build()
                .deleteFileList(deleteSuccess,deleteError);

    }

    /**
     * 删除JlDownload中的文件
     * JlDownload 已经完全替代了这个方法中所有参数，推荐使用{@link JlDownload} 创建参数，并调用标准方法
     *
     * @param jlDownloadUrl   文件地址
     * @param saveFilePath        文件保存的绝对路径的文件夹，
     *                            例如：Android/data/包名/files/video
     * @param isDeleteMainThread 删除结果是否切换到主线程回调
     * @param deleteSuccess 删除成功的回调 Boolean
     * @param deleteError 删除失败的回调 Throwable
     */
    @Deprecated
    public Disposable deleteFile(String jlDownloadUrl, String saveFilePath, boolean isDeleteMainThread,
                            Consumer<Boolean> deleteSuccess,
                            Consumer<Throwable> deleteError) {
        // No saveFileName is set, so the file to delete is the one named from the URL.
        return JlDownload.newBuilder()
                .setDeleteSwitchMainThread(isDeleteMainThread)
                .setFileUrl(jlDownloadUrl)
                .setSaveFilePath(saveFilePath)
                .build()
                .deleteFile(deleteSuccess,deleteError);
    }
}
