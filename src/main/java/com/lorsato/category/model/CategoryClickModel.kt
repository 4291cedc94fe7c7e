/*
 * Carries a single action string and declares no other members.
 */
package com.lorsato.category.model

class CategoryClickModel(val action:String)
