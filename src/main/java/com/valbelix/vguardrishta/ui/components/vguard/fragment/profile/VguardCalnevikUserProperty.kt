package com.valbelix.vguardrishta.ui.components.vguard.fragment.profile

import com.valbelix.vguardrishta.models.VguardCalnevikUser

import kotlin.reflect.KMutableProperty0

// Bound reference to the fragment's vguardCalnevikUser property
fun CalnevikUserProfileFragment.vguardCalnevikUserProperty(): KMutableProperty0<VguardCalnevikUser> = this::vguardCalnevikUser
