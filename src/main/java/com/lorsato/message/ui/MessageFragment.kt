/*
 * Shows a banner pager of adverts above a list of message rows, both fed from MessageVm live data,
 * with header actions that open web pages. Setup runs once through initOnce from
 * onActivityCreated: it binds the layout, attaches the adapters, subscribes to both lists and
 * loads data. Data is loaded again on every onResume. Order, service and after-sale actions open a
 * page for a logged-in user and go to one-key login otherwise. Rows are routed by title text, and
 * banners by the advert's linkUrl.
 */
package com.lorsato.message.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import com.alvera.message.binding.MessageFragmentBinding
import com.lorsato.common.base.CBaseFragment
import com.lorsato.common.config.AppConfig
import com.lorsato.common.net.RetrofitHelper
import com.lorsato.common.widget.Resettable
import com.lorsato.common_service.router.RouterHelper
import com.lorsato.message.model.MessageAdVhModel
import com.lorsato.message.model.MessageInfoVhModel
import com.lorsato.message.ui.adapter.MessageAdAdapter
import com.lorsato.message.ui.adapter.MessageInfoAdapter
import com.lorsato.message.viewmodel.MessageVm

/**
 * 类描述：消息界面
 */
class MessageFragment : CBaseFragment() {

    /**
     * Shared by the pager adapter and onAdClick, so a banner tap and a header ad tap follow the
     * same linkUrl routing, tagged "MessageFragment".
     */
    private val adAdapterListener = object : MessageAdAdapter.OnBannerClickListener {
        override fun onBannerClick(model: MessageAdVhModel) {
            val url = model.linkUrl
            RouterHelper.routeUrl(url, "MessageFragment", requireContext())
        }
    }

    /**
     * viewpager adapter
     */
    private val adAdapter: MessageAdAdapter by lazy {
        MessageAdAdapter(adAdapterListener)
    }

    /**
     * Inflated lazily and kept for the fragment's lifetime, so onCreateView returns the same root
     * view each time it is called.
     */
    private val binding by lazy {
        MessageFragmentBinding.inflate(layoutInflater)
    }

    private val vm: MessageVm by lazy { getViewModel(MessageVm::class.java) }

    /**
     * Bound to the layout as its presenter. The reset method reloads data. The three web actions
     * share one rule: a logged-in user gets the page, and anyone else, including when appUserInfo
     * is null, gets one-key login.
     */
    private val eventListener = object : MessageEventListener {
        override fun reset() {
            vm.loadData()
        }

        override fun onOrderClick() {
            val appUserInfo = vm.appUserInfo
            if (null != appUserInfo && appUserInfo.isLogin()) {
                RouterHelper.openWebview(
                    AppConfig.ApiEnvironment.getWebBaseUrl() + "/pgApplication/index.html#/pg_order/orderList",
                    "MessageFragment"
                )
            } else {
                RouterHelper.navigateToLoginOneKey("MessageFragment")
            }
        }

        override fun onServiceClick() {
            val appUserInfo = vm.appUserInfo
            if (null != appUserInfo && appUserInfo.isLogin()) {
                val cookie = getAppCookie()
                // With an _us cookie value of abc, the page opened is the web base URL plus
                // /customer/index.html?c=abc&env=online. With no such cookie, c is empty.
                val content = "/customer/index.html" + "?c=" + cookie + "&env=online"
                RouterHelper.openWebview(AppConfig.ApiEnvironment.getWebBaseUrl() + content, "MessageFragment")
            } else {
                RouterHelper.navigateToLoginOneKey("MessageFragment")
            }
        }

        override fun onBackClick() {
            requireActivity().onBackPressed()
        }

        /** The banner image: opens the advert the banner pager shows. */
        override fun onAdClick() {
            val ads = vm.messageAdListLiveData.value.orEmpty()
            // currentItem is taken modulo the list size, so with 3 adverts and the pager on item
            // 5, index 2 is opened. An empty or unset list opens nothing.
            if (ads.isNotEmpty()) adAdapterListener.onBannerClick(ads[binding.bannerViewPager.currentItem % ads.size])
        }

        override fun onPlaceholderClick() {
        }

        override fun onAfterSaleClick() {
            val appUserInfo = vm.appUserInfo
            if (null != appUserInfo && appUserInfo.isLogin()) {
                RouterHelper.openWebview(
                    AppConfig.ApiEnvironment.getWebBaseUrl() + "/afterSale/index.html#/list?tab=0",
                    "MessageFragment"
                )
            } else {
                RouterHelper.navigateToLoginOneKey("MessageFragment")
            }
        }
    }

    /**
     * Returns the value of the first cookie named _us held by RetrofitHelper, or an empty string
     * if there is none.
     */
    private fun getAppCookie(): String {
        var cookie = ""
        val cookies = RetrofitHelper.instance.cookies
        if (cookies.isNotEmpty()) {
            for (c in cookies) {
                if (c.name == "_us") {
                    cookie = c.value
                    break
                }
            }
        }
        return cookie
    }

    private fun initView() {
        binding.apply {
            setLifecycleOwner(this@MessageFragment)
            setViewModel(vm)
            setPresenter(eventListener)
            bannerViewPager.setAdapter(adAdapter)
            indicatorRes.setViewPager(bannerViewPager)
            recyclerView.setAdapter(messageAdapter)
            bannerViewPager.startAutoScroll()
            // The flag from newInstance goes to setRefreshing. Bundle.getBoolean yields false for
            // a missing key, so the call is skipped only when the fragment has no arguments.
            arguments?.getBoolean(SHOW_TITLE_BACK)?.let {
                vm.setRefreshing(it)
            }
        }
    }

    /**
     * Lazy, so adapterListener, which is declared below, is already initialised when initView
     * first builds this adapter.
     */
    private val messageAdapter: MessageInfoAdapter by lazy {
        MessageInfoAdapter(adapterListener)
    }

    private val adapterListener = object : MessageInfoAdapter.OnInfoClickListener {
        // Rows are routed by title, not by their route field. Three fixed titles open fixed pages:
        // the notice page with type=goods or type=platform, or the customer page carrying the _us
        // cookie. Any other title does nothing.
        override fun onMessageClick(model: MessageInfoVhModel) {
            //特殊路径
            when (model.title) {
                "商品消息" -> {
                    RouterHelper.openWebview(
                        AppConfig.ApiEnvironment.getWebBaseUrl() + "/notice/index.html?type=goods",
                        "MessageFragment"
                    )
                }
                "在线客服" -> {
                    //客服
                    val cookie = getAppCookie()
                    val content = "/customer/index.html" + "?c=" + cookie + "&env=online"
                    RouterHelper.openWebview(
                        AppConfig.ApiEnvironment.getWebBaseUrl() + content,
                        "MessageFragment"
                    )
                }
                "平台消息" -> {
                    RouterHelper.openWebview(
                        AppConfig.ApiEnvironment.getWebBaseUrl() + "/notice/index.html?type=platform",
                        "MessageFragment"
                    )
                }
            }
        }
    }

    /**
     * Evaluating this value runs initView and then subscribeUI once per fragment instance, even if
     * onActivityCreated is called again.
     */
    private val initOnce by lazy {
        initView()
        subscribeUI()
    }

    private fun subscribeUI() {
        vm.messageAdListLiveData.observe(this, Observer {
            adAdapter.setImgList(it)
        })
        vm.messageInfoListLiveData.observe(this, Observer {
            messageAdapter.setData(it)
        })
        vm.loadData()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        initOnce
    }

    override fun onResume() {
        super.onResume()
        vm.loadData()
    }

    interface MessageEventListener : Resettable {
        fun onOrderClick()
        fun onServiceClick()
        fun onBackClick()
        fun onAdClick()
        fun onPlaceholderClick()
        fun onAfterSaleClick()
    }

    companion object {
        private const val SHOW_TITLE_BACK = "show_title_back"
        fun newInstance(boolean: Boolean): MessageFragment {
            val fragment = MessageFragment()
            val args = Bundle()
            args.putBoolean(SHOW_TITLE_BACK, boolean)
            fragment.arguments = args
            return fragment
        }
    }
}
