/*
 * Shows the user center page: a RecyclerView of rows fed by UserVm, with a header that fades in as
 * the list scrolls down. The binding is built lazily once and kept for the fragment's life.
 * onActivityCreated triggers a one-time setup that wires the view model, callbacks, scroll
 * listener and observers, and every onResume asks the view model to load. Row and header clicks
 * open pages through RouterHelper. A coupon popup event from the view model first records an
 * exposure tracking event and then shows an image dialog.
 */
package com.lorsato.usercenter.user.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import com.lorsato.autotrack.AutoTrackManager
import com.lorsato.autotrack.bean.BehaviourBean
import com.lorsato.common.base.CBaseFragment
import com.lorsato.common.popup.PopupImageDialogFragment
import com.lorsato.common.utils.CommonUtils
import com.lorsato.common_service.router.RouterHelper
import com.lorsato.usercenter.databinding.UserFragmentBinding
import com.lorsato.usercenter.user.model.UserActivityItemVhModel
import com.lorsato.usercenter.user.model.UserActivityVhModel
import com.lorsato.usercenter.user.model.UserAdBannerItemVhModel
import com.lorsato.usercenter.user.model.UserCouponModel
import com.lorsato.usercenter.user.model.UserInfoVhModel
import com.lorsato.usercenter.user.model.UserMenuItemVhModel
import com.lorsato.usercenter.user.model.UserOrderVhModel
import com.lorsato.usercenter.user.viewmodel.UserVm
import com.lorsato.utils.device.StatusBarUtil

class UserFragment : CBaseFragment() {

    /**
     * Running sum of the dy values from onScrolled, used as the list's vertical offset, where 0
     * means back at the top. It is a field of the fragment, so it lasts as long as the fragment
     * and its kept binding.
     */
    private var rvScrollY = 0

    companion object {
        /**
         * Relative web paths. The click handlers make them absolute with CommonUtils.toAbsoluteUrl
         * before routing.
         */
        private const val BALANCE_URL = "/pg_withdraw/overage/index.html"
        private const val COUPON_URL = "/pgApplication/index.html#/pg_coupon/coupon?urlParams=%7B\"pName\"%3A\"优惠券\"%7D"
        private const val FAVORITE_URL = "/collection/index.html"
        private const val SHOP_URL = "/collection/index.html?tab=1"

        @JvmStatic
        fun newInstance() = UserFragment().apply {
            arguments = Bundle()
        }
    }

    /**
     * Inflated from the fragment's layoutInflater on first access and never recreated, so the view
     * keeps its state across view creations.
     */
    private val binding by lazy { UserFragmentBinding.inflate(layoutInflater) }

    private val vm by lazy { getViewModel(UserVm::class.java) }

    /**
     * Created on first use inside subscribeUI. By then adapterListener, which is declared further
     * down, is already initialized, because the lazy block runs after construction.
     */
    private val adapter by lazy {
        UserItemAdapter(adapterListener)
    }

    /**
     * Reading this property the first time runs the setup. Later reads return the cached Unit, so
     * observers and the scroll listener are not registered twice if onActivityCreated runs again.
     */
    private val initOnce by lazy {
        // Lets bound LiveData expressions in the layout follow the fragment's lifecycle.
        binding.lifecycleOwner = this
        binding.setViewModel(vm)
        binding.setCallback(listener)
        initScrollListener()
        subscribeUI()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Read only for its side effect of running the one-time setup.
        initOnce
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Returns the cached root and ignores the given inflater and container.
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Loads on each resume, so the data is requested again whenever the page returns to the
        // front.
        vm.load()
    }

    /**
     * Source page name passed to every RouterHelper call made from this fragment.
     */
    private val PAGE_NAME = "USER_FRAGMENT"

    /**
     * Bound to the layout as callback. Pull-to-refresh calls vm.refresh, while the message and
     * setting buttons open their pages without a login check.
     */
    private val listener = object : HeaderEventListener {
        override fun onRefresh(refreshLayout: RefreshLayout) {
            vm.refresh()
        }

        override fun onMessageClick() {
            RouterHelper.navigateToMessage(PAGE_NAME)
        }

        override fun onSettingClick() {
            RouterHelper.navigateToSetting(PAGE_NAME)
        }

    }

    /**
     * Given to every row through the adapter. Order, menu, coupon, favorite, shop and balance
     * clicks go through goRouterCheckLogin, and the other clicks route directly.
     */
    private val adapterListener = object : UserItemAdapter.UserItemListener {

        override fun onAdBannerClick(model: UserAdBannerItemVhModel) {
            RouterHelper.routeUrl(model.router, PAGE_NAME, requireContext())
        }

        override fun onUserInfoClick() {
            RouterHelper.navigateToUserInfoEdit(PAGE_NAME)
        }

        override fun onPaidClick(model: UserOrderVhModel) {
            goRouterCheckLogin(model.paidRouter)
        }

        override fun onReceivingClick(model: UserOrderVhModel) {
            goRouterCheckLogin(model.receivingRouter)
        }

        override fun onDeliveredClick(model: UserOrderVhModel) {
            goRouterCheckLogin(model.deliveredRouter)
        }

        override fun onAfterSalesClick(model: UserOrderVhModel) {
            goRouterCheckLogin(model.afterSaleRouter)
        }

        override fun onAllClick(model: UserOrderVhModel) {
            goRouterCheckLogin(model.allRouter)
        }

        override fun onMenuItemClick(model: UserMenuItemVhModel) {
            goRouterCheckLogin(model.linkUrl)
        }

        override fun onCopyInfoClick(model: UserInfoVhModel) {

        }

        override fun onMessageClick() {
            RouterHelper.navigateToMessage(PAGE_NAME)
        }

        override fun onSettingClick() {
            RouterHelper.navigateToSetting(PAGE_NAME)
        }

        override fun onMoreActivityClick(item: UserActivityVhModel) {
            RouterHelper.routeUrl(item.router, PAGE_NAME, requireContext())
        }

        override fun onActivityItemClick(item: UserActivityItemVhModel) {
            RouterHelper.routeUrl(item.router, PAGE_NAME, requireContext())
        }

        override fun onRedPackageClick() {
            // The coupon path is made absolute before routing, and like the shortcuts below it
            // requires login.
            goRouterCheckLogin(CommonUtils.toAbsoluteUrl(COUPON_URL))
        }

        override fun onFavoriteClick() {
            goRouterCheckLogin(CommonUtils.toAbsoluteUrl(FAVORITE_URL))
        }

        override fun onShopClick() {
            goRouterCheckLogin(CommonUtils.toAbsoluteUrl(SHOP_URL))
        }

        override fun onBalanceClick() {
            goRouterCheckLogin(CommonUtils.toAbsoluteUrl(BALANCE_URL))
        }
    }


    /**
     * Routes to url when the view model reports a logged-in user, passing an empty string in place
     * of a null url. Otherwise it opens one-key login, and this method drops the requested url.
     */
    private fun goRouterCheckLogin(url: String?) {
        if (vm.isLoggedIn()) {
            RouterHelper.routeUrl(
                url ?: "",
                PAGE_NAME,
                requireContext()
            )
        } else {
            RouterHelper.navigateToLoginOneKey(PAGE_NAME)
        }
    }

    /**
     * Builds the header fade. The header is hidden at offset 0, fully opaque from 30 dp on, and
     * partly transparent in between.
     */
    private fun initScrollListener() = binding.apply {
        // With no item animator, no change animations run when single rows are updated.
        rvMenu.itemAnimator = null
        // Converted to pixels once, so it is in the same unit as the pixel scroll sum it is
        // compared with.
        val changeTopHeight = CommonUtils.dpToPx(30)
        rvMenu.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                rvScrollY += dy // 记录RecyclerView的垂直滚动距离

                when {
                    rvScrollY == 0 -> {
                        //完全透明
                        clHeader.visibility = View.GONE
                        clHeader.alpha = 0f
                    }
                    rvScrollY >= changeTopHeight -> {
                        //完全不透明
                        StatusBarUtil.setStatusBarColorBlack(requireActivity())
                        clHeader.visibility = View.VISIBLE
                        clHeader.alpha = 1f
                    }
                    else -> {
                        StatusBarUtil.setStatusBarColorBlack(requireActivity())
                        // For example, on a screen where 30 dp is 90 px, a sum of 45 px gives an
                        // alpha of 0.5.
                        val offset: Float = rvScrollY.toFloat() / changeTopHeight
                        clHeader.alpha = offset
                        clHeader.visibility = View.VISIBLE
                    }
                }
            }
        })
    }

    private fun subscribeUI() = vm.run {
        // Attached inside the one-time setup, so the kept binding gets the adapter only once.
        binding.rvMenu.adapter = adapter
        // Observers are tied to the fragment lifecycle, as the binding is kept for the fragment's
        // lifetime, so they outlive any single view; null lists are ignored.
        modelsLiveData.observe(this@UserFragment, Observer {
            // Replaces the whole list of rows.
            it?.let { adapter.setData(it) }
        })
        // A single row model, passed to adapter.updateItem rather than resetting the list.
        modelLiveData.observe(this@UserFragment, Observer {
            it?.let { adapter.updateItem(it) }
        })

        //优惠券弹窗及曝光埋点
        couponPopLiveData.observe(this@UserFragment, Observer { urlParamsBean ->
            val autoTrackBean = BehaviourBean()
            // The event records its creation time in epoch milliseconds and the exposure type. It
            // uses the class name of a new UserCouponModel as the object id and the popup's
            // parameters as features.
            autoTrackBean.gmtCreate = System.currentTimeMillis()
            autoTrackBean.behaviorType = "exposure"
            // Created only so its class name can be read.
            val model = UserCouponModel()
            autoTrackBean.currentObjId = model.javaClass.name
            autoTrackBean.setFeatures(urlParamsBean)
            AutoTrackManager.getInstance().track(autoTrackBean)

            // Shown with the child fragment manager and no tag, once for each value the LiveData
            // delivers.
            PopupImageDialogFragment.newInstance(
                urlParamsBean.imageUrl, urlParamsBean.linkUrl, PopupImageDialogFragment.Companion.PopImageType.USER_CENTER_COUPON
            ).show(childFragmentManager, null)
        })
    }

    /**
     * Extends OnRefreshListener, so the same object handles the header buttons and the refresh
     * layout's pull-to-refresh.
     */
    interface HeaderEventListener : OnRefreshListener {
        fun onMessageClick()
        fun onSettingClick()
    }

}
