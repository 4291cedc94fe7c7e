/*
 * Marks a model as a home list item by extending ViewTyped, adding nothing.
 */
package com.lorsato.home.model

import com.lorsato.common.base.recycler.ViewTyped

interface IHomeModelType: ViewTyped
