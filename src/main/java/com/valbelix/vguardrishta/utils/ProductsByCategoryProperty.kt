/*
 * Wraps one AppSession's products as a bound mutable property reference. It reads and writes the
 * same products property that ProductsProperty targets, by casting the stored receiver.
 */
package com.valbelix.vguardrishta.utils

import app.base.listener.AppSession
import com.valbelix.vguardrishta.models.ProductDetail
import kotlin.jvm.internal.MutablePropertyReference0
import kotlin.reflect.KDeclarationContainer

class ProductsByCategoryProperty(receiver: AppSession) : MutablePropertyReference0(receiver) {
    override fun get(): Any? = (receiver as AppSession).products

    /**
     * Any value other than an ArrayList makes the cast throw before products is assigned.
     */
    override fun set(value: Any?) {
        (receiver as AppSession).products = value as ArrayList<ProductDetail>
    }

    override val name: String
        get() = "products"

    override fun getOwner(): KDeclarationContainer = AppSession::class

    override fun getSignature(): String = "getProducts()Ljava/util/ArrayList;"
}
