/*
 * Holds one download or delete request: URL or URL list, directory, file name or suffix, cache
 * flag, progress listener and delete-callback threading. The fields have no setters, so values are
 * set only through Builder, and copy() gives a prefilled Builder for a changed request.
 * DownloadManager reads these getters to resolve the target file, and each action method passes
 * this object to the DownloadManager singleton. The forms that take a Retrofit first install it on
 * that shared instance, which changes the API used by every later caller. Builder copies
 * references, so the URL list given to setFileUrlList is shared, not copied.
 */
package com.lorsato.utils.download;

import android.util.SparseArray;

import io.reactivex.disposables.Disposable;
import io.reactivex.Observable;
import io.reactivex.functions.Consumer;

import java.io.File;
import java.util.List;

import retrofit2.Retrofit;

/**
 * <p/>
 * Description: 定义下载数据结构类，用于设置下载的文件名，本地存储路径，下载url和后缀来唯一准确地确定下载文件的路径
 */
public class JlDownload {

    /******************************************
     * 下载参数 start 具体参数含义看set方法
     ******************************************/
    //文件保存绝对路径文件夹
    private String saveFilePath;
    //文件url
    private String fileUrl;
    //文件url列表
    private List<String> fileUrlList;
    //文件全名
    private String saveFileName;
    //文件后缀
    private String fileSuffix;
    //是否获取缓存文件
    private boolean isGetCacheFile;
    //下载文件监听，修改下载完成的文件总数，目前只有在下载多个文件的情况下会被调用
    private JlDownloadFilesListener downloadFilesListener;
    //删除结果是否切换到主线程回调
    private boolean isDeleteSwitchMainThread;
    /******************************************
     * 下载参数 end
     ******************************************/

    /******************************************
     * Builder 构造参数 start
     ******************************************/
    public static Builder newBuilder() {
        // Every field starts at null or false, so caching and the main-thread delete switch are
        // off unless set.
        return new Builder();
    }

    /**
     * Copies every field, so only the values changed on the returned Builder differ in the new
     * request; the URL list object is shared with this one.
     */
    Builder copy() {
        return new Builder(this);
    }
    /******************************************
     * Builder 构造参数 end
     ******************************************/

    /******************************************
     * build参数构建者 start
     ******************************************/
    public static class Builder {
        //文件后缀
        private String fileSuffix;
        //文件url
        private String fileUrl;
        //文件url列表
        private List<String> fileUrlList;
        //是否获取缓存文件
        private boolean isGetCacheFile;
        //文件全名
        private String saveFileName;
        //文件保存绝对路径文件夹
        private String saveFilePath;
        //下载文件监听
        private JlDownloadFilesListener downloadFilesListener;
        //删除结果是否切换到主线程回调
        private boolean isDeleteSwitchMainThread;

        public Builder(){
        }

        /**
         * Mirrors every field of build(); a field added to one must be added to both, or copy()
         * will drop it.
         */
        private Builder(JlDownload downLoadData){
            this.fileSuffix = downLoadData.fileSuffix;
            this.fileUrl = downLoadData.fileUrl;
            this.fileUrlList = downLoadData.fileUrlList;
            this.isGetCacheFile = downLoadData.isGetCacheFile;
            this.saveFileName = downLoadData.saveFileName;
            this.saveFilePath = downLoadData.saveFilePath;
            this.downloadFilesListener = downLoadData.downloadFilesListener;
            this.isDeleteSwitchMainThread = downLoadData.isDeleteSwitchMainThread;
        }


        /**
         * 设置删除开关
         *
         * @param deleteSwitchMainThread 删除结果是否切换到主线程回调
         */
        public Builder setDeleteSwitchMainThread(boolean deleteSwitchMainThread) {
            // Only the delete callbacks move to the main thread. The deletion itself still runs on
            // the thread that calls deleteFile or deleteFileList.
            isDeleteSwitchMainThread = deleteSwitchMainThread;
            return this;
        }

        /**
         * 设置下载文件监听，修改下载完成的文件总数，目前只有在下载多个文件的情况下会被调用
         *
         * @param downloadFilesListener 下载文件监听
         */
        public Builder setDownloadFilesListener(JlDownloadFilesListener downloadFilesListener) {
            // DownloadManager calls it only from the batch download, only for items that succeed,
            // and on the main thread.
            this.downloadFilesListener = downloadFilesListener;
            return this;
        }

        /**
         * 设置存储的文件后缀 ".xml"
         *
         * @param fileSuffix 文件后缀
         */
        public Builder setFileSuffix(String fileSuffix) {
            // Used only when the name comes from the URL; a set saveFileName takes precedence and
            // the suffix is then ignored.
            this.fileSuffix = fileSuffix;
            return this;
        }

        /**
         * 设置下载文件的url
         *
         * @param fileUrl 下载文件的url
         */
        public Builder setFileUrl(String fileUrl) {
            // Read by the single-file download and delete methods; the batch methods read
            // fileUrlList instead.
            this.fileUrl = fileUrl;
            return this;
        }

        /**
         * 设置下载文件的url列表，当只有一个url时，请使用{@link #setFileUrl(String)}
         *
         * @param fileUrlList 下载文件的url列表
         */
        public Builder setFileUrlList(List<String> fileUrlList) {
            // A null or empty list makes downloadFiles report an IllegalArgumentException, while
            // deleteFileList treats null as empty.
            this.fileUrlList = fileUrlList;
            return this;
        }

        /**
         * 是否获取缓存文件，true代表获取缓存文件或下载文件，
         * false代表不获取缓存，只下载
         *
         * @param getCacheFile 是否获取缓存文件
         */
        public Builder setGetCacheFile(boolean getCacheFile) {
            // With true, an existing local copy is returned without a request. With false, the
            // single-file paths delete it first and the batch path overwrites it.
            isGetCacheFile = getCacheFile;
            return this;
        }

        /**
         * 设置存储的文件全名 ”xxx.xml",一般不设置，通过url命名
         *
         * @param saveFileName 文件全名
         */
        public Builder setSaveFileName(String saveFileName) {
            // When set, it replaces URL-based naming for rxDownloadFile, batch downloads and
            // deletes, and in a batch it applies to every URL alike. The Observable downloadFile()
            // ignores it.
            this.saveFileName = saveFileName;
            return this;
        }

        /**
         * 设置文件存储的路径
         *
         * @param saveFilePath
         */
        public Builder setSaveFilePath(String saveFilePath) {
            // Null or empty falls back to the DownloadManager default set by
            // setSaveAndCreateFilePath.
            this.saveFilePath = saveFilePath;
            return this;
        }

        public JlDownload build() {
            // No field is checked here; a missing URL or directory shows up only when a
            // DownloadManager method uses it.
            JlDownload data = new JlDownload();
            data.fileSuffix = this.fileSuffix;
            data.fileUrl = this.fileUrl;
            data.fileUrlList = this.fileUrlList;
            data.isGetCacheFile = this.isGetCacheFile;
            data.saveFileName = this.saveFileName;
            data.saveFilePath = this.saveFilePath;
            data.downloadFilesListener = this.downloadFilesListener;
            data.isDeleteSwitchMainThread = this.isDeleteSwitchMainThread;
            return data;
        }

    }
    /******************************************
     * build参数构建者 end
     ******************************************/

    /******************************************
     * get start
     ******************************************/

    public String getSaveFilePath() {
        return saveFilePath;
    }

    public String getFileUrl() {
        return fileUrl;
    }

    public List<String> getFileUrlList() {
        return fileUrlList;
    }

    public String getSaveFileName() {
        return saveFileName;
    }

    public String getFileSuffix() {
        return fileSuffix;
    }

    public boolean isGetCacheFile() {
        return isGetCacheFile;
    }

    public JlDownloadFilesListener getDownloadFilesListener() {
        return downloadFilesListener;
    }

    public boolean isDeleteSwitchMainThread() {
        return isDeleteSwitchMainThread;
    }

    /******************************************
     * get end
     ******************************************/

    /******************************************
     * 单个下载文件 start 如果要修改JlDownload 中的任何一个参数，请调用 {@link #copy()}
     ******************************************/

    /**
     * 下载一个文件，请确保传入的是一个链接，此时JlDownload中必须有
     * url{@link Builder#setFileUrl(String)}
     *
     * @return Observable<File>
     */
    public Observable<File> downloadFile() {
        // Uses whatever Retrofit the singleton already holds. The file is named from the URL and
        // suffix only, and results are not moved to the main thread.
        return DownloadManager.getInstance().downloadFile(this);
    }

    /**
     * 使用已设置的retrofit进行下载文件，此时JlDownload中必须有url{@link Builder#setFileUrl(String)}
     *
     * @param downloadSuccess 下载成功的监听
     * @param downloadFailed  下载失败的监听
     * @return Disposable
     */
    public Disposable downloadFile(Consumer<File> downloadSuccess, Consumer<Throwable> downloadFailed) {
        // The callbacks run on the main thread. saveFileName is honoured, and failures arrive
        // wrapped by JlDownloadException or as the raw error.
        return DownloadManager.getInstance().downloadFile(this, downloadSuccess, downloadFailed);
    }

    /**
     * 使用指定的retrofit进行下载文件,此时JlDownload中必须有url{@link Builder#setFileUrl(String)}
     *
     * @param retrofit
     * @return Observable<File>
     */
    public Observable<File> downloadFile(Retrofit retrofit) {
        // Installs this Retrofit on the shared singleton before downloading, so it stays in effect
        // for later calls that use getInstance().
        return DownloadManager.getInstance(retrofit).downloadFile(this);
    }

    /**
     * 使用指定的retrofit进行下载文件,此时JlDownload中必须有url{@link Builder#setFileUrl(String)}
     *
     * @param retrofit
     * @param downloadSuccess 下载成功的监听
     * @param downloadFailed  下载失败的监听
     * @return Disposable
     */
    public Disposable downloadFile(Retrofit retrofit,
                              Consumer<File> downloadSuccess,
                              Consumer<Throwable> downloadFailed) {
        return DownloadManager.getInstance(retrofit).downloadFile(this, downloadSuccess, downloadFailed);
    }
    /******************************************
     * 单个下载文件 end
     ******************************************/

    /******************************************
     * 多个下载文件 start
     ******************************************/

    /**
     * 使用已设置的retrofit进行下载多个文件,此时JlDownload中必须有urlList{@link Builder#setFileUrlList(List)} 如果要修改JlDownload 中的任何一个参数，请调用 {@link #copy()}
     *
     * @param downloadSuccess 下载成功的监听
     * @param downloadFailed  下载失败的监听
     * @return Disposable
     */
    public Disposable downloadFiles(Consumer<List<File>> downloadSuccess,
                               Consumer<Throwable> downloadFailed) {
        // Both callbacks can fire for one batch: the successful files first, then a Throwable
        // whose suppressed list holds each failure.
        return DownloadManager.getInstance().downloadFiles(this, downloadSuccess, downloadFailed);
    }

    /**
     * 使用指定的retrofit进行下载多个文件,此时JlDownload中必须有urlList{@link Builder#setFileUrlList(List)} 如果要修改JlDownload 中的任何一个参数，请调用 {@link #copy()}
     *
     * @param retrofit
     * @param downloadSuccess 下载成功的监听
     * @param downloadFailed  下载失败的监听
     * @return Disposable
     */
    public Disposable downloadFiles(Retrofit retrofit,
                               Consumer<List<File>> downloadSuccess,
                               Consumer<Throwable> downloadFailed) {
        // Like downloadFiles above, except that the given Retrofit first replaces the singleton's
        // API for all later callers.
        return DownloadManager.getInstance(retrofit).downloadFiles(this, downloadSuccess, downloadFailed);
    }
    /******************************************
     * 多个下载文件 end
     ******************************************/

    /******************************************
     * 删除文件 start
     ******************************************/
    /**
     * 删除url对应并以url命名的文件，如果设置了{@link #getSaveFileName()}则删除对应的文件
     * 可以设置isDeleteSwitchMainThread来决定删除结果是否切换到主线程回调
     *
     * @param deleteSuccess deleteSuccess 删除成功的回调 Boolean
     * @param deleteError   deleteError 删除失败的回调 Throwable
     */
    public Disposable deleteFile(Consumer<Boolean> deleteSuccess,
                            Consumer<Throwable> deleteError) {
        // The file is resolved with the same naming rule as the download, and the delete runs on
        // the calling thread while this method runs.
        return DownloadManager.getInstance().deleteFile(this, deleteSuccess, deleteError);
    }

    /**
     * 根据urlList列表里的每一个url删除要对应的文件，文件名称是由url生成的
     * 如果要设置为其他的文件名称可以设置fileName
     *
     * @param deleteSuccess deleteSuccess 删除结果的回调 SparseArray<Boolean>
     * @param deleteError   deleteError 删除失败的回调 Throwable
     */
    public Disposable deleteFileList(Consumer<SparseArray<Boolean>> deleteSuccess,
                                Consumer<Throwable> deleteError) {
        // The SparseArray keys are the positions in fileUrlList, and a null list gives an empty
        // result.
        return DownloadManager.getInstance().deleteFileList(this, deleteSuccess, deleteError);
    }
    /******************************************
     * 删除文件 end
     ******************************************/

}
