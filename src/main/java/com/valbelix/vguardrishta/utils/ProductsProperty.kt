/*
 * Wraps one AppSession's products as a bound mutable property reference, passing get and set
 * through to it by casting the stored receiver.
 */
package com.valbelix.vguardrishta.utils

import app.base.listener.AppSession
import com.valbelix.vguardrishta.models.ProductDetail
import kotlin.jvm.internal.MutablePropertyReference0
import kotlin.reflect.KDeclarationContainer

class ProductsProperty(receiver: AppSession) : MutablePropertyReference0(receiver) {
    override fun get(): Any? = (receiver as AppSession).products

    override fun set(value: Any?) {
        (receiver as AppSession).products = value as ArrayList<ProductDetail>
    }

    override val name: String
        get() = "products"

    /**
     * The owner is the AppSession class itself, not the particular session passed in as the
     * receiver.
     */
    override fun getOwner(): KDeclarationContainer = AppSession::class

    override fun getSignature(): String = "getProducts()Ljava/util/ArrayList;"
}
