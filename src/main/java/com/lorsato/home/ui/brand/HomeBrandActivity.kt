package com.lorsato.home.ui.brand

import android.os.Bundle
import com.lorsato.common.base.CBaseActivity
import com.lorsato.home.R

/**
 * 更多品牌：the brand category page on its own screen, opened from the brand tab.
 */
class HomeBrandActivity : CBaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.home_brand_activity)
        // Only on first creation; after recreation the restored fragment is already in fl_content,
        // and adding it again would stack a second one.
        if (savedInstanceState == null) {
            addFragment(R.id.fl_content, BrandCategoryFragment.newInstance(true))
        }
    }
}
