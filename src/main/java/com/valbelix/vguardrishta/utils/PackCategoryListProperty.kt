/*
 * Wraps one AppSession's packCategoryList as a bound mutable property reference, passing get and
 * set through to it by casting the stored receiver.
 */
package com.valbelix.vguardrishta.utils

import app.base.listener.AppSession
import com.valbelix.vguardrishta.models.PackCategory
import kotlin.jvm.internal.MutablePropertyReference0
import kotlin.reflect.KDeclarationContainer

class PackCategoryListProperty(receiver: AppSession) : MutablePropertyReference0(receiver) {
    override fun get(): Any? = (receiver as AppSession).packCategoryList

    /**
     * The cast checks only for ArrayList, so any other List implementation throws, and element
     * types go unchecked.
     */
    override fun set(value: Any?) {
        (receiver as AppSession).packCategoryList = value as ArrayList<PackCategory>
    }

    override val name: String
        get() = "packCategoryList"

    override fun getOwner(): KDeclarationContainer = AppSession::class

    override fun getSignature(): String = "getPackCategoryList()Ljava/util/ArrayList;"
}
