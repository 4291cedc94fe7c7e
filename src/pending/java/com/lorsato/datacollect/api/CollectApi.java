package com.lorsato.datacollect.api;

import com.lorsato.autotrack.g.b;
import com.lorsato.datacollect.bean.BehaviourBean;

import io.reactivex.t;

import java.util.List;

import retrofit2.y.a;
import retrofit2.y.m;

@Deprecated
public interface CollectApi {
  /**
   * The whole list is posted as a single request body to this path.
   */
  @m(value = "/statistics/userAction/pushUserActionInfo")
  t<b> report(@a List<BehaviourBean> list);
}
