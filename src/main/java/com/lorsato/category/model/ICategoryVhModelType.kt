/*
 * Common type for category row models, adding nothing to ViewTyped.
 */
package com.lorsato.category.model

import com.lorsato.common.base.recycler.ViewTyped

interface ICategoryVhModelType : ViewTyped
