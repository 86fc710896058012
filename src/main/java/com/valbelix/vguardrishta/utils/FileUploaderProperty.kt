/*
 * Wraps one AppSession's fileUploader as a bound mutable property reference, passing get and set
 * through to it by casting the stored receiver.
 */
package com.valbelix.vguardrishta.utils

import app.base.listener.AppSession
import com.valbelix.vguardrishta.models.FileUploader
import kotlin.jvm.internal.MutablePropertyReference0
import kotlin.reflect.KDeclarationContainer

class FileUploaderProperty(receiver: AppSession) : MutablePropertyReference0(receiver) {
    override fun get(): Any? = (receiver as AppSession).fileUploader

    /**
     * A value that is not a FileUploader makes the cast throw, so the session stays unchanged.
     */
    override fun set(value: Any?) {
        (receiver as AppSession).fileUploader = value as FileUploader
    }

    override val name: String
        get() = "fileUploader"

    override fun getOwner(): KDeclarationContainer = AppSession::class

    override fun getSignature(): String = "getFileUploader()Lcom/valbelix/vguardrishta/models/FileUploader;"
}
