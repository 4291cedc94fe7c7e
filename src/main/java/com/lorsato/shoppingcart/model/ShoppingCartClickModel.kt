/*
 * Carries one click action string and stores nothing else.
 */
package com.lorsato.shoppingcart.model

class ShoppingCartClickModel(val action: String)
