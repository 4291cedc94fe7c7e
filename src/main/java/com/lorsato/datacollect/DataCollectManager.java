/*
 * Reports user behaviour records through a Retrofit proxy of CollectApi that is kept in a static
 * field. init must run first, because until then collect and collects send nothing. Each call
 * posts its records away from the caller's thread and discards both the reply and any error.
 */
package com.lorsato.datacollect;

import com.lorsato.autotrack.api.HttpResponse;
import com.lorsato.datacollect.api.CollectApi;
import com.lorsato.datacollect.bean.BehaviourBean;

import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Retrofit;

/**
 * 数据采集工具类，上报用户行为数据
 */
public class DataCollectManager {

  private static CollectApi collectApi;

  /**
   * 上报单条用户行为数据，未初始化时直接忽略
   *
   * @param behaviourBean 用户行为数据
   */
  public static void collect(BehaviourBean behaviourBean) {
    // When init has not run yet, the record is dropped without any error.
    if (collectApi == null) {
      return;
    }

    List<BehaviourBean> list = new ArrayList<>();
    list.add(behaviourBean);
    // The empty error handler stops RxJava from treating a failed request as an unhandled error.
    collectApi.report(list).subscribeOn(Schedulers.io()).subscribe(newBaseResponse -> {
    }, throwable -> {
    });
  }

  public static void collects(List<BehaviourBean> list) {
    if (collectApi == null) {
      return;
    }

    collectApi.report(list).subscribeOn(Schedulers.io()).subscribe(newBaseResponse -> {
    }, throwable -> {
    });
  }

  public static void init(Retrofit retrofit) {
    collectApi = retrofit.create(CollectApi.class);
  }
}
