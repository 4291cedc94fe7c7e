/*
 * Cart page that binds ShoppingCartViewModel to the layout, shows its cart rows through
 * ShoppingCartAdapter and routes every click to one inner EventListener. That listener serves as
 * the layout's ClickHandler and as the rows' item listener. Most handlers just call the view
 * model, or RouterHelper with FROM_PAGE. Each list update resets the refresh state. Deletes of
 * selected or single goods go through a confirm dialog first.
 */
package com.lorsato.shoppingcart.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import com.lorsato.common.base.CBaseFragment
import com.lorsato.common.base.IFragmentOnBackPress
import com.lorsato.common.base.Refreshable
import com.lorsato.common.widget.CommonDialog
import com.lorsato.common_service.router.RouterHelper
import com.lorsato.shoppingcart.R
import com.lorsato.shoppingcart.databinding.ShoppingCartFragmentBinding
import com.lorsato.shoppingcart.model.ActivityGoodsInfoModel
import com.lorsato.shoppingcart.model.PriceActivityVhModel
import com.lorsato.shoppingcart.model.ShoppingCartAdBannerItemVhModel
import com.lorsato.shoppingcart.model.ShoppingCartBannerVhModel
import com.lorsato.shoppingcart.model.ShoppingCartExhibitionCouponVhModel
import com.lorsato.shoppingcart.model.ShoppingCartGoodsVhModel
import com.lorsato.shoppingcart.model.ShoppingCartInvalidGoodsVhModel
import com.lorsato.shoppingcart.model.ShoppingCartValidHeadVhModel
import com.lorsato.shoppingcart.model.SkuSelectMode
import com.lorsato.shoppingcart.vm.ShoppingCartViewModel
import com.lorsato.widget.countdown.JlCountdownView

/**
 * 进货车页面：首页的进货车 Tab（goStore = false）和 /cart/module 页面（goStore = true）共用。
 */
class ShoppingCartFragment : CBaseFragment(), IFragmentOnBackPress, Refreshable {

    companion object {
        /**
         * Argument key for whether the fragment runs as the standalone cart page rather than the
         * home tab.
         */
        private const val KEY_GO_STORE = "goStore"
        /**
         * Source page passed to every RouterHelper call made from this fragment.
         */
        private const val FROM_PAGE = "/cart/module"

        fun newInstance(goStore: Boolean): Fragment {
            return ShoppingCartFragment().apply {
                arguments = Bundle().apply { putBoolean(KEY_GO_STORE, goStore) }
            }
        }
    }

    /**
     * Clicks of the title and bottom bars, and the pull to refresh of the list.
     */
    interface ClickHandler : OnRefreshListener {
        fun onSelectClick()
        fun onEditClick()
        fun onCancelClick()
        fun onShareClick()
        fun onSelectAllClick()
        fun onSettleClick()
        fun onRemoveClick()
        fun onDeleteClick()
    }

    private lateinit var binding: ShoppingCartFragmentBinding
    private val vm by lazy { getViewModel(ShoppingCartViewModel::class.java) }
    private val eventListener = EventListener()
    /**
     * Built on first use in onViewCreated and then reused, so the adapter keeps the same listener
     * for the fragment's life.
     */
    private val cartAdapter by lazy { ShoppingCartAdapter(eventListener) }
    /**
     * Read from the arguments each time; without arguments it is false, as for the home tab.
     */
    private val goStore: Boolean get() = arguments?.getBoolean(KEY_GO_STORE) ?: false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.shopping_cart_fragment, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setViewModel(vm)
        binding.setClickHandler(eventListener)
        binding.recyclerView.adapter = cartAdapter
        // Only pull to refresh is used; the list has no load more.
        binding.refreshLayout.setEnableLoadMore(false)
        // Each new cart list replaces the adapter data and then calls updateRefreshing(false), so
        // the refresh state is reset after every update, whichever call caused it.
        vm.cartItems.observe(viewLifecycleOwner, Observer {
            cartAdapter.setData(it)
            vm.updateRefreshing(false)
        })
        // Runs each time the view is created, so a recreated view loads the page again.
        vm.loadPageData()
    }

    override fun refresh() {
        vm.refresh()
    }

    /**
     * Back first leaves edit mode; only outside edit mode may the host go back.
     */
    override fun backPress(): Boolean {
        var goBack = false
        // handleBack reports through the lambda, and only a call made before it returns counts; if
        // the lambda is not called, goBack stays false and backPress returns true.
        vm.handleBack { goBack = it }
        return !goBack
    }

    /**
     * Shows tip in a confirm dialog: cancel only closes it, while confirm closes it and then runs
     * onConfirm, so nothing is deleted unless confirmed.
     */
    private fun confirmDelete(tip: String, onConfirm: () -> Unit) {
        val dialog = CommonDialog(requireContext())
        dialog.setDesc(tip)
        dialog.setCancelListener(View.OnClickListener { dialog.dismissDialog() })
        dialog.setConfirmListener(View.OnClickListener {
            dialog.dismissDialog()
            onConfirm()
        })
        dialog.show()
    }

    private fun deleteSelected() {
        // The view model supplies the tip text through the lambda, and deleteSelectedGoods runs
        // only after the user confirms.
        vm.requestDeleteSelected { tip -> confirmDelete(tip) { vm.deleteSelectedGoods() } }
    }

    /**
     * One inner object implements both the bar clicks and all row events, and being inner it
     * reaches the fragment's vm, context and goStore.
     */
    private inner class EventListener : ClickHandler, ShoppingCartUiEvents.OnItemEventListener {

        override fun onRefresh(refreshLayout: RefreshLayout) {
            vm.refresh()
        }

        // The title icon shows while logged out and leads to the login page.
        override fun onSelectClick() {
            RouterHelper.navigateToLoginOneKey(FROM_PAGE)
        }

        override fun onEditClick() {
            vm.enterEditMode()
        }

        override fun onCancelClick() {
            vm.exitEditMode()
        }

        // The select-all box of the edit bar.
        override fun onShareClick() {
            vm.toggleSelectAll()
        }

        override fun onSelectAllClick() {
            vm.selectAllClick()
        }

        override fun onSettleClick() {
            // doPay hands the order data for the confirm page to the lambda; navigation happens
            // only if it calls back.
            vm.doPay { RouterHelper.navigateToOrderConfirm(it, FROM_PAGE) }
        }

        /**
         * Remove and delete in the bars both go through the same confirmed delete of the selected
         * goods.
         */
        override fun onRemoveClick() {
            deleteSelected()
        }

        override fun onDeleteClick() {
            deleteSelected()
        }

        override fun onAdBannerClick(bannerItemVhModel: ShoppingCartAdBannerItemVhModel?) {
            // A null banner item is ignored.
            bannerItemVhModel ?: return
            RouterHelper.routeUrl(bannerItemVhModel.router, FROM_PAGE, requireContext())
        }

        override fun onBannerClick(model: ShoppingCartBannerVhModel) {
            RouterHelper.routeUrl(model.router, FROM_PAGE, requireContext())
        }

        override fun onReduceClick(m: ShoppingCartGoodsVhModel) {
            vm.minusGoods(m)
        }

        override fun onIncreaseClick(m: ShoppingCartGoodsVhModel) {
            vm.plusGoods(m)
        }

        override fun onDeleteClick(m: ShoppingCartGoodsVhModel) {
            // deleteTip supplies the dialog text; this row's goods are deleted only after
            // confirming.
            confirmDelete(vm.deleteTip) { vm.deleteGoods(m) }
        }

        override fun onSelect(m: ShoppingCartGoodsVhModel) {
            vm.selectGoods(m)
        }

        override fun gotoGoodsDetail(m: ShoppingCartGoodsVhModel) {
            RouterHelper.navigateToGoodsDetail(m.pItemId, m.supplierId, m.exhibitionId, m.providerId, FROM_PAGE, requireContext())
        }

        override fun onInvalidDeleteClick(model: ShoppingCartInvalidGoodsVhModel) {
            // Unlike valid goods, an invalid row is deleted without a confirm dialog.
            vm.deleteInvalidGoods(model)
        }

        override fun onInvalidGoodsClick(model: ShoppingCartInvalidGoodsVhModel) {
            RouterHelper.navigateToGoodsDetail(model.pItemId, model.supplierId, model.exhibitionId, model.providerId, FROM_PAGE, requireContext())
        }

        override fun onCleanAllInvalidGoods() {
            vm.clearInvalidGoods()
        }

        override fun onExhibitionAllSelect(model: ShoppingCartValidHeadVhModel) {
            vm.selectSupplier(model)
        }

        override fun gotoExhibition(model: ShoppingCartValidHeadVhModel) {
            RouterHelper.navigateToShopDetail(model.supplierId, model.providerId, null, FROM_PAGE, requireContext())
        }

        override fun onPriceActivityClick(model: PriceActivityVhModel) {
            RouterHelper.navigateToExhibitionDetail(model.exhibitionId, FROM_PAGE, requireContext())
        }

        // A promotion that ends changes the prices, so the page is loaded again.
        override fun onEnd(view: JlCountdownView) {
            vm.refresh()
        }

        override fun onGoodsClick(model: ActivityGoodsInfoModel) {
            // These goods carry only an id, so the other detail arguments are null or 0.
            RouterHelper.navigateToGoodsDetail(model.id, null, 0L, null, FROM_PAGE, requireContext())
        }

        override fun onFavoriteClick(model: ActivityGoodsInfoModel) {
            vm.toggleFavorite(model)
        }

        override fun onAddCartClick(model: ActivityGoodsInfoModel) {
            RouterHelper.addToCart(model.id, SkuSelectMode.ADD_CART.type, FROM_PAGE)
        }

        // The empty cart leads to the home tab to go shopping.
        override fun onBuyBuyBuyClick() {
            // Tab 0 is picked on the main page; only in the standalone page (goStore true) is the
            // cart activity also finished.
            RouterHelper.selectMainTab(0, FROM_PAGE)
            if (goStore) activity?.finish()
        }

        override fun onMakeUpCouponClick(m: ShoppingCartExhibitionCouponVhModel) {
            RouterHelper.navigateToExhibitionDetail(m.exhibitionParkId, FROM_PAGE, requireContext())
        }
    }
}
