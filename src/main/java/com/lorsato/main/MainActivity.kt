/*
 * Hosts the bottom-tab main screen: a view pager whose pages are fragments obtained from module
 * services, linked to a tab layout that uses custom tab views. onCreate builds the tab list,
 * attaches the adapter, links the tab layout to the pager and then styles each tab, so styling
 * depends on the tabs that setupWithViewPager creates. wrapperList feeds the adapter, the tab
 * labels and icons and the reselect refresh, while tabBindings keeps each tab's inflated views by
 * position for selection styling. Leaving the screen takes a second back press within a short
 * window, and each resume re-checks the login shortcut.
 */
package com.lorsato.main

import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.util.SparseArray
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import com.alibaba.android.arouter.facade.annotation.Route
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayout.Tab
import com.lorsato.autotrack.AutoTrackManager
import com.lorsato.autotrack.ViewListenerUtil
import com.lorsato.common.base.CBaseActivity
import com.lorsato.common.base.Refreshable
import com.lorsato.common.helper.ActivityLimitManager
import com.lorsato.common.utils.CommonUtils
import com.lorsato.common_service.locator.ServiceLocator
import com.lorsato.common_service.router.RouterHelper
import com.lorsato.common_service.service.category.ICategoryService
import com.lorsato.common_service.service.home.IHomeService
import com.lorsato.common_service.service.login.IAppUserInfo
import com.lorsato.common_service.service.message.IMessageService
import com.lorsato.common_service.service.shoppingcart.IShoppingCartService
import com.lorsato.common_service.service.usercenter.IUsercenterService
import com.lorsato.main.databinding.MainActivityBinding
import com.lorsato.main.databinding.MainLayoutTabBinding
import com.lorsato.main.model.track.GoToLoginTrackModel
import com.lorsato.main.model.track.TabSelectTrackModel
import com.lorsato.utils.device.StatusBarUtil

/**
 * Registered with the router under the same path that getActivityName returns.
 */
@Route(name = "主页模块", path = "/main/module")
class MainActivity : CBaseActivity(), ActivityLimitManager.Listener {

    private val binding: MainActivityBinding by lazy {
        MainActivityBinding.inflate(layoutInflater, null, false)
    }
    /**
     * Time in milliseconds of the last back press that showed the exit prompt; starting at zero
     * makes the first press always prompt.
     */
    private var lastTime: Long = 0L

    /**
     * Each service is looked up once on first use and may be null, in which case initFragments
     * skips its tabs.
     */
    private val homeService: IHomeService? by lazy { ServiceLocator.getHomeService() }
    private val categoryService: ICategoryService? by lazy { ServiceLocator.getCategoryService() }
    private val messageService: IMessageService? by lazy { ServiceLocator.getMessageService() }
    private val shoppingCartService: IShoppingCartService? by lazy { ServiceLocator.getShoppingCartService() }
    private val mineService: IUsercenterService? by lazy { ServiceLocator.getUsercenterService() }

    private val appUserInfo: IAppUserInfo? by lazy {
        ServiceLocator.getAppUserInfo()
    }

    /**
     * Ordered tab entries whose index is both the pager page and the tab position, so positions
     * shift when a service supplies no fragment.
     */
    private val wrapperList: ArrayList<TabItem> = ArrayList()
    /**
     * Filled by setCustomView; setTabSelected and setTabUnselected read entries by position and
     * expect one to exist.
     */
    private val tabBindings = SparseArray<MainLayoutTabBinding>()

    private var currentTabPosition = 0

    /**
     * Pages come straight from wrapperList, so it must be filled before the adapter is attached;
     * with this behavior only the visible page's fragment is resumed.
     */
    private val adapter = object :
        FragmentPagerAdapter(supportFragmentManager, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
        override fun getItem(position: Int): Fragment {
            return wrapperList[position].fragment
        }

        override fun getCount(): Int {
            return wrapperList.size
        }
    }


    override fun onBackPressed() {
        val currentTimeMillis = System.currentTimeMillis()
        // Example: presses at 10000 and 11500 ms differ by 1500, which is not over 2000, so the
        // second press exits; a press at 13000 after a prompt at 10000 prompts again and restarts
        // the window.
        if (currentTimeMillis - lastTime > VALID_EXIT_TIME) {
            showToast(com.lorsato.main.R.string.main_prompt_exit)
            lastTime = currentTimeMillis
        } else {
            super.onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // First access inflates the lazy binding here.
        setContentView(binding.root)
        StatusBarUtil.setStatusBarColorBlack(this)
        //初始化各模块
        initFragments()

        binding.viewPager.adapter = adapter

        // With at most five tabs, keeping four pages on each side alive means no fragment is
        // destroyed when switching tabs.
        binding.viewPager.offscreenPageLimit = 4
        // Creates one tab per adapter page; this must run before setTabStyle, which replaces each
        // tab's view.
        binding.tabLayout.setupWithViewPager(binding.viewPager)

        setTabStyle()

        // The click is tracked before routing to the one-key login screen with MainPage as its
        // argument.
        ViewListenerUtil.setOnClickListener(binding.goToLoginIcon) {
            val eventModel = GoToLoginTrackModel()
            AutoTrackManager.getInstance().track(eventModel)
            RouterHelper.navigateToLoginOneKey("MainPage")
        }
    }


    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Stores the new intent so later getIntent calls see it rather than the launching one.
        setIntent(intent)

        if (getIntent() != null) {
            // The index extra defaults to the home tab; a position past the last tab is ignored
            // and the current page stays.
            val position = RouterHelper.getIntParam(intent, INDEX, TAB_INDEX_HOME)
            if (position < wrapperList.size) {
                binding.viewPager.setCurrentItem(position, false)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume so the shortcut's visibility follows the current login state.
        checkLogin()
    }

    private fun checkLogin(){
        // A missing user info service counts as logged out, which shows the login icon.
        if (appUserInfo?.isLogin() == true) {
            CommonUtils.setViewVisible(binding.goToLoginIcon, false)
        } else {
            CommonUtils.setViewVisible(binding.goToLoginIcon, true)
        }
    }

    /**
     * Appends tabs in the fixed order home, category, brand, cart, mine, skipping any whose
     * service or fragment is null.
     */
    private fun initFragments() {
        // Clearing first keeps a repeated call from duplicating tabs.
        wrapperList.clear()

        val homeFragment = homeService?.newHomeFragment
        if (homeFragment != null) {
            val title = getString(R.string.main_tab_home)
            // The non-null assertion throws if the selector drawable cannot be loaded.
            val drawable = ContextCompat.getDrawable(baseContext, R.drawable.main_selector_home)!!
            val item = TabItem(homeFragment, title, drawable)
            wrapperList.add(item)
        }
        val categoryFragment = categoryService?.fragment
        if (categoryFragment != null) {
            val title = getString(R.string.main_tab_exhibition)
            val drawable = ContextCompat.getDrawable(baseContext, R.drawable.main_selector_category)!!
            val item = TabItem(categoryFragment, title, drawable)
            wrapperList.add(item)
        }

        // The brand tab also comes from the home service, so without that service both the home
        // and brand tabs are missing.
        val brandFragment = homeService?.brandCategoryFragment
        if(brandFragment != null){
            val title = getString(R.string.main_tab_brand)
            val drawable = ContextCompat.getDrawable(baseContext, R.drawable.main_selector_brand)!!
            val item = TabItem(brandFragment, title, drawable)
            wrapperList.add(item)
        }

        val shoppingCartFragment = shoppingCartService?.shoppingCartFragment
        if(shoppingCartFragment != null){
            val title = getString(R.string.main_tab_shopping_cart)
            val drawable = ContextCompat.getDrawable(baseContext, R.drawable.main_selector_cart)!!
            val item = TabItem(shoppingCartFragment, title, drawable)
            wrapperList.add(item)
        }

        val mineFragment = mineService?.fragment
        if (mineFragment != null) {
            val title = getString(R.string.main_tab_mine)
            val drawable = ContextCompat.getDrawable(baseContext, R.drawable.main_selector_mine)!!
            val item = TabItem(mineFragment, title, drawable)
            wrapperList.add(item)
        }
    }

    /**
     * Inflates with the tab bar as parent for layout params without attaching, fills the view from
     * the entry at the tab's position, and stores the binding for later styling.
     */
    private fun setCustomView(tab: Tab) {
        val position = tab.position
        val itemViewBinding =
            MainLayoutTabBinding.inflate(layoutInflater, tab.parent, false)

        tab.customView = itemViewBinding.root

        itemViewBinding.tabText.text = wrapperList[position].title
        itemViewBinding.tabIcon.setImageDrawable(wrapperList[position].icon)

        tabBindings.put(position, itemViewBinding)
    }

    private fun setTabSelected(tab: Tab) {
        val position = tab.position
        tabBindings.get(position).tabIcon.isSelected = true
        // The selected tab gets the selected icon state and red text; setTabUnselected reverts
        // both.
        tabBindings.get(position).tabText.setTextColor(ContextCompat.getColor(this, R.color.color_FF2727))
        // The indicator is hidden only for the tab at position TAB_INDEX_DISCOVER, the third entry
        // in wrapperList order.
        if (position == TAB_INDEX_DISCOVER) {
            tabBindings.get(position).tabIndicator.visibility = View.INVISIBLE
        }
    }

    private fun setTabUnselected(tab: Tab) {
        val position = tab.position
        tabBindings.get(position).tabIcon.isSelected = false
        tabBindings.get(position).tabText.setTextColor(ContextCompat.getColor(this, R.color.black))
    }

    /**
     * Styles every tab once for its initial selection before registering the listener, since the
     * listener only reports later changes.
     */
    private fun setTabStyle() {
        val nums = binding.tabLayout.tabCount
        if (nums > 0) {
            for (i in 0 until nums) {
                val tab = binding.tabLayout.getTabAt(i)
                if (tab != null) {
                    setCustomView(tab)
                    if (tab.isSelected) {
                        setTabSelected(tab)
                    } else {
                        setTabUnselected(tab)
                    }
                }
            }
        }


        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: Tab?) {
                if(tab == null) return
                currentTabPosition = tab.position
                //埋点 点击底部Tab
                AutoTrackManager.getInstance().track(TabSelectTrackModel(tab.position))

                setTabSelected(tab)
                // Jumps without smooth scrolling so the pager matches the tapped tab at once.
                binding.viewPager.setCurrentItem(tab.position, false)
            }

            override fun onTabUnselected(tab: Tab?) {
                if(tab == null) return
                setTabUnselected(tab)
            }

            override fun onTabReselected(tab: Tab?) {
                if(tab == null) return
                // Ignores a tab position that has no matching entry.
                if (tab.position >= wrapperList.size) {
                    return
                }
                val fragment = wrapperList[tab.position].fragment
                // Only a fragment attached to the activity and implementing Refreshable is
                // refreshed on reselect; others ignore it.
                if (fragment.isAdded) {
                    if(fragment is Refreshable) {
                        fragment.refresh()
                    }
                }
            }
        })
    }

    /**
     * One tab's page fragment, label and icon; the icon's selected state, set in setTabSelected,
     * changes how it is drawn.
     */
    private class TabItem(val fragment: Fragment, val title: String, val icon: Drawable)

    override fun getActivityName(): String {
        return "/main/module"
    }

    companion object {
        /**
         * These positions match wrapperList order only when every service supplies its fragment;
         * TAB_INDEX_HOME is also the default for the index extra.
         */
        const val TAB_INDEX_HOME = 0
        const val TAB_INDEX_SELECT = 1
        const val TAB_INDEX_DISCOVER = 2
        const val TAB_INDEX_MINE = 3

        /**
         * Window in milliseconds within which a second back press leaves the screen.
         */
        const val VALID_EXIT_TIME: Long = 2000

        const val INTENT_PARAM_URL = "INTENT_PARAM_URL"

        const val EXTRA_TAB_INDEX = "tabIndex"

        private const val INDEX = "index"
        private const val ROUTE = "route"
    }
}
