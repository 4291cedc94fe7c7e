/*
 * Marker interface so every order row model shares the ViewTyped contract.
 */
package com.lorsato.order.model

import com.lorsato.common.base.recycler.ViewTyped

interface IOrderModelType : ViewTyped
