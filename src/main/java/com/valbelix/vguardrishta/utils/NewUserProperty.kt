/*
 * Wraps one AppSession's newUser as a bound mutable property reference, passing get and set
 * through to it by casting the stored receiver.
 */
package com.valbelix.vguardrishta.utils

import app.base.listener.AppSession
import com.valbelix.vguardrishta.models.User
import kotlin.jvm.internal.MutablePropertyReference0
import kotlin.reflect.KDeclarationContainer

class NewUserProperty(receiver: AppSession) : MutablePropertyReference0(receiver) {
    override fun get(): Any? = (receiver as AppSession).newUser

    override fun set(value: Any?) {
        (receiver as AppSession).newUser = value as User
    }

    override val name: String
        get() = "newUser"

    override fun getOwner(): KDeclarationContainer = AppSession::class

    /**
     * JVM descriptor of the getter: it takes no arguments and returns User.
     */
    override fun getSignature(): String = "getNewUser()Lcom/valbelix/vguardrishta/models/User;"
}
