package com.valbelix.vguardrishta.models;

/**
 * An entry of AppSession's productCategoryList (ProductCategoryListProperty); no member of it is read.
 */
public final class ProductCategory {
}
