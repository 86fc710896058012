/*
 * Wraps one AppSession's filteredUserList as a bound mutable property reference, passing get and
 * set through to it by casting the stored receiver.
 */
package com.valbelix.vguardrishta.utils

import app.base.listener.AppSession
import com.valbelix.vguardrishta.models.User
import kotlin.jvm.internal.MutablePropertyReference0
import kotlin.reflect.KDeclarationContainer

class FilteredUserListProperty(receiver: AppSession) : MutablePropertyReference0(receiver) {
    override fun get(): Any? = (receiver as AppSession).filteredUserList

    /**
     * The cast checks only that the value is a List. Element types are erased, so items are never
     * checked to be User.
     */
    override fun set(value: Any?) {
        (receiver as AppSession).filteredUserList = value as List<User>
    }

    override val name: String
        get() = "filteredUserList"

    override fun getOwner(): KDeclarationContainer = AppSession::class

    override fun getSignature(): String = "getFilteredUserList()Ljava/util/List;"
}
