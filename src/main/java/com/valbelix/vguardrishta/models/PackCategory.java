package com.valbelix.vguardrishta.models;

/**
 * An entry of AppSession's packCategoryList (PackCategoryListProperty); no member of it is read.
 */
public final class PackCategory {
}
