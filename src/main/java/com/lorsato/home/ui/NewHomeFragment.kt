/*
 * Hosts the home screen header and a ViewPager of three child pages, one per header tab. Tab
 * clicks and the initial setup all go through setSelectIndex, which clears every tab's indicator,
 * typeface and selection, highlights the chosen one and switches the pager without animation.
 * Separately, scrollYOffset from ScrollListener swaps the header between three color schemes as
 * content scrolls; each scheme repaints the same views, so whichever ran last wins. onViewCreated
 * applies the penetration scheme first, then highlights the pager's current item without tracking.
 */
package com.lorsato.home.ui

import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.lorsato.autotrack.AutoTrackManager
import com.lorsato.autotrack.ViewListenerUtil
import com.lorsato.common.base.CBaseFragment
import com.lorsato.common.utils.dpToPx
import com.lorsato.common.utils.getColor
import com.lorsato.common.utils.getStatusBarHeight
import com.lorsato.common.utils.setShapeBackground
import com.lorsato.common_service.router.RouterHelper
import com.lorsato.home.R
import com.lorsato.home.binding.HomeNewFragmentBinding
import com.lorsato.home.model.track.HomeTabTrackModel
import com.lorsato.home.model.track.MessageTrackModel
import com.lorsato.home.viewmodel.NewHomeVm

class NewHomeFragment : CBaseFragment(), ScrollListener {

    /**
     * Inflated once per fragment instance, so onCreateView returns the same root each time the
     * view is recreated.
     */
    private val binding: HomeNewFragmentBinding by lazy {
        HomeNewFragmentBinding.inflate(layoutInflater)
    }
    private val vm: NewHomeVm by lazy {
        getViewModel(NewHomeVm::class.java)
    }
    /**
     * One page per header tab: tab index = page index.
     */
    private val fragmentList = arrayListOf<Fragment>(
        HomeFragment.newInstance(),
        HomeBrandFragment.newInstance(),
        FactoryFragment.newInstance()
    )

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = binding.root
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // LiveData bindings in the layout follow the view lifecycle, so they stop when the view is
        // destroyed.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setViewModel(vm)
        binding.setListener(eventListener)
        // Stores a pixel sum: 44dp and 34dp, each converted by dpToPx, plus the status bar height.
        vm.badgeCountLiveData.setValue(
            44f.dpToPx() + 34f.dpToPx() + getStatusBarHeight()
        )
        setPenetrationStyle()
        setupView()
        bindEvent()
        // Passing false highlights the pager's current page without sending a tab click event.
        setSelectIndex(binding.viewPager.currentItem, false)
    }

    private fun bindEvent() {
        // Tab views map to fixed page indices 0, 1 and 2, in the same order as fragmentList.
        ViewListenerUtil.setOnClickListener(binding.llStall) {
            setSelectIndex(0)
        }
        ViewListenerUtil.setOnClickListener(binding.llBrand) {
            setSelectIndex(1)
        }
        ViewListenerUtil.setOnClickListener(binding.llFactory) {
            setSelectIndex(2)
        }
    }

    /**
     * 0档口，1品牌，2工厂；track：点击时记录埋点（起始标签只高亮）
     */
    private fun setSelectIndex(index: Int, track: Boolean = true) {
        // 埋点
        if (track) AutoTrackManager.getInstance().track(
            HomeTabTrackModel(index)
        )
        // Every indicator, selection flag and typeface is reset first, so only the branch below
        // marks a tab; an index outside 0 to 2 leaves all three cleared.
        binding.viewDividerStall.visibility = View.INVISIBLE
        binding.viewDividerBrand.visibility = View.INVISIBLE
        binding.viewDividerFactory.visibility = View.INVISIBLE

        binding.tvStall.isSelected = false
        binding.tvStall.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
        binding.tvBrand.isSelected = false
        binding.tvBrand.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
        binding.tvFactory.isSelected = false
        binding.tvFactory.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
        when (index) {
            0 -> {
                binding.viewDividerStall.visibility = View.VISIBLE
                // isSelected drives the color state list set by setWhiteStyle; the other two
                // styles set a plain color, so there only the bold face and divider mark the tab.
                binding.tvStall.isSelected = true
                binding.tvStall.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
            }
            1 -> {
                binding.viewDividerBrand.visibility = View.VISIBLE
                binding.tvBrand.isSelected = true
                binding.tvBrand.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
            }
            2 -> {
                binding.viewDividerFactory.visibility = View.VISIBLE
                binding.tvFactory.isSelected = true
                binding.tvFactory.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
            }
        }
        // 跳转页面
        binding.viewPager.setCurrentItem(index, false)
    }

    /**
     * Used while the header sits over content: transparent header background with white text,
     * indicators, icon tint and search box.
     */
    private fun setPenetrationStyle() {
        val white = getColor(R.color.white)
        // 穿透处理
        binding.viewDividerStall.setShapeBackground(solidColor = white, radius = 1f.dpToPx())
        binding.viewDividerFactory.setShapeBackground(solidColor = white, radius = 1f.dpToPx())
        binding.viewDividerBrand.setShapeBackground(solidColor = white, radius = 1f.dpToPx())
        binding.tvFactory.setTextColor(white)
        binding.tvStall.setTextColor(white)
        binding.tvBrand.setTextColor(white)
        binding.ivMessage.setColorFilter(white)
        binding.llHead.setShapeBackground(
            gradientColors = intArrayOf(getColor(R.color.color_transparent), getColor(R.color.color_transparent)),
            gradientAngle = 0,
            radius = 0f
        )
        binding.rlSearch.setShapeBackground(solidColor = white,
            radius = 18f.dpToPx()
        )
    }

    /**
     * Same white foreground as the penetration style, but over a gradient of color_FE026A and
     * color_fe1431 at angle 270.
     */
    private fun setStandardStyle() {
        val white = getColor(R.color.white)
        binding.viewDividerStall.setShapeBackground(solidColor = white, radius = 1f.dpToPx())
        binding.viewDividerFactory.setShapeBackground(solidColor = white, radius = 1f.dpToPx())
        binding.viewDividerBrand.setShapeBackground(solidColor = white, radius = 1f.dpToPx())
        binding.tvFactory.setTextColor(white)
        binding.tvStall.setTextColor(white)
        binding.tvBrand.setTextColor(white)
        binding.ivMessage.setColorFilter(white)
        binding.llHead.setShapeBackground(
            gradientColors = intArrayOf(
                getColor(R.color.color_FE026A),
                getColor(R.color.color_fe1431)
            ),
            gradientAngle = 270,
            radius = 0f
        )
        binding.rlSearch.setShapeBackground(solidColor = white, radius = 18f.dpToPx())
    }

    /**
     * Scheme for a white header: color_fe1431 indicators, selector-based tab text, color_333333
     * icon tint and a color_f5f5f5 search box.
     */
    private fun setWhiteStyle() {
        val indicatorColor = getColor(R.color.color_fe1431)
        binding.viewDividerStall.setShapeBackground(solidColor = indicatorColor, radius = 1f.dpToPx())
        binding.viewDividerFactory.setShapeBackground(solidColor = indicatorColor, radius = 1f.dpToPx())
        binding.viewDividerBrand.setShapeBackground(solidColor = indicatorColor, radius = 1f.dpToPx())
        // This color state list follows isSelected, so it shows the tab chosen in setSelectIndex
        // without calling it again.
        binding.tvFactory.setTextColor(resources.getColorStateList(R.color.home_tab_white_selector))
        binding.tvStall.setTextColor(resources.getColorStateList(R.color.home_tab_white_selector))
        binding.tvBrand.setTextColor(resources.getColorStateList(R.color.home_tab_white_selector))
        binding.ivMessage.setColorFilter(getColor(R.color.color_333333))
        binding.llHead.setShapeBackground(
            gradientColors = intArrayOf(getColor(R.color.white), getColor(R.color.white)),
            gradientAngle = 0,
            radius = 0f
        )
        binding.rlSearch.setShapeBackground(solidColor = getColor(R.color.color_f5f5f5),  radius = 18f.dpToPx())
    }

    private fun setupView() {
        // getItem returns the instances held in fragmentList, so each page is the fragment created
        // along with this NewHomeFragment.
        val fragmentAdapter = object : androidx.fragment.app.FragmentPagerAdapter(
            childFragmentManager, 1
        ) {
            override fun getItem(position: Int): Fragment {
                return fragmentList[position]
            }

            override fun getCount(): Int {
                return fragmentList.size
            }
        }
        binding.viewPager.adapter = fragmentAdapter
    }

    /**
     * Bound to the layout through setListener in onViewCreated.
     */
    private val eventListener = object : NewHomeEventListener {
        override fun onSearchClick() {
            RouterHelper.navigateToSearch(
                getString(R.string.home_search_hint),
                null,
                "HomePage",
                requireContext()
            )
        }

        override fun onMessageClick() {
            // The message click is tracked before navigating.
            AutoTrackManager.getInstance().track(MessageTrackModel())
            RouterHelper.navigateToMessage(
                fromPage = "HomePage"
            )
        }

    }

    interface NewHomeEventListener {
        fun onSearchClick()
        fun onMessageClick()
    }

    companion object {
        fun newInstance(): NewHomeFragment {
            return NewHomeFragment()
        }
    }

    /**
     * Example: yOffset -50 selects the white style whatever isPenetrating is; yOffset -20 or 0
     * falls through to the penetration style when isPenetrating is true and to the standard style
     * otherwise. Every call repaints the header, even when the style is unchanged.
     */
    override fun scrollYOffset(yOffset: Int, isPenetrating: Boolean) {
        if (yOffset < -20) setWhiteStyle()
        else {
            if (isPenetrating) setPenetrationStyle()
            else setStandardStyle()
        }
    }
}
