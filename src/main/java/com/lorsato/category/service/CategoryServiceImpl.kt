/*
 * Registers an ARouter service whose getFragment returns a new CategoryFragment on every call; its
 * init ignores the context and does nothing.
 */
package com.lorsato.category.service

import android.content.Context

import androidx.fragment.app.Fragment

import com.alibaba.android.arouter.facade.annotation.Route
import com.lorsato.category.ui.CategoryFragment
import com.lorsato.common_service.service.category.ICategoryService

@Route(path = "/category/service", name = "分类")
class CategoryServiceImpl : ICategoryService {
    override fun getFragment(): Fragment {
        return CategoryFragment.create()
    }

    override fun init(context: Context?) {

    }

}
