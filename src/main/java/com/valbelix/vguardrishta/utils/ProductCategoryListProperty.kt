/*
 * Wraps one AppSession's productCategoryList as a bound mutable property reference, passing get
 * and set through to it by casting the stored receiver.
 */
package com.valbelix.vguardrishta.utils

import app.base.listener.AppSession
import com.valbelix.vguardrishta.models.ProductCategory
import kotlin.jvm.internal.MutablePropertyReference0
import kotlin.reflect.KDeclarationContainer

class ProductCategoryListProperty(receiver: AppSession) : MutablePropertyReference0(receiver) {
    override fun get(): Any? = (receiver as AppSession).productCategoryList

    override fun set(value: Any?) {
        (receiver as AppSession).productCategoryList = value as ArrayList<ProductCategory>
    }

    override val name: String
        get() = "productCategoryList"

    override fun getOwner(): KDeclarationContainer = AppSession::class

    /**
     * JVM descriptor of the getter. The declared return type is a raw ArrayList, with no element
     * type recorded.
     */
    override fun getSignature(): String = "getProductCategoryList()Ljava/util/ArrayList;"
}
