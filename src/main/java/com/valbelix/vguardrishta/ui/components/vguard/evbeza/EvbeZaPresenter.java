/*
 * Runs the catalogue screen's network calls as Rx streams. Each public method takes one use case,
 * passes its stream through AppUtils.applySchedulers, and attaches a start hook in doOnSubscribe,
 * an end hook in doFinally, and a success and an error consumer, each built with this presenter.
 * Every subscription goes into the inherited disposables. loadProducts and filterProducts call the
 * same fetchProducts but hand the result to different hooks and consumers, so the view can tell
 * the opening catalogue from a filtered one. toggleCart picks its call from the product's selected
 * flag.
 */
package com.valbelix.vguardrishta.ui.components.vguard.evbeza;

import android.content.Context;

import app.auth.contract.Presenter;
import app.evbeza.rx.CategoriesRefreshConsumer;
import app.evbeza.rx.CategoryErrorConsumer;
import app.evbeza.rx.CategoryListConsumer;
import app.evbeza.rx.EvbeZaView;
import app.evbeza.rx.FilterHideAction;
import app.evbeza.rx.FilterRefreshConsumer;
import app.evbeza.rx.FilteredErrorConsumer;
import app.evbeza.rx.FilteredListConsumer;
import app.evbeza.rx.HideProgressAction;
import app.evbeza.rx.ProductListConsumer;
import app.evbeza.rx.ProductListErrorConsumer;
import app.evbeza.rx.ProductSelectConsumer;
import app.evbeza.rx.ProductSelectErrorConsumer;
import app.evbeza.rx.ProductSelectStatusConsumer;
import app.evbeza.rx.ProductsHideAction;
import app.evbeza.rx.ProductsRefreshConsumer;
import app.evbeza.rx.SearchHideAction;
import app.evbeza.rx.SearchRefreshConsumer;
import app.evbeza.rx.WishlistHideAction;
import app.evbeza.rx.WishlistRefreshConsumer;
import app.auth.data.CategoryListUseCase;
import app.auth.data.ProductDetailListUseCase;
import app.auth.data.ProductDetailStatusUseCase;
import app.auth.data.ProductDetailSubmitUseCase;
import app.auth.data.ProductRequestUseCase;

import app.util.AppUtils;

import com.valbelix.vguardrishta.models.ProductDetail;
import com.valbelix.vguardrishta.models.ProductRequest;
import com.valbelix.vguardrishta.ui.base.BasePresenter;

import java.util.ArrayList;

/**
 * Presenter for the EvbeZa catalogue: its categories, its products as the spinners filter them,
 * and adding a product to the cart or taking it out.
 */
public final class EvbeZaPresenter extends BasePresenter<EvbeZaView> implements Presenter {
  public final Context context;
  /**
   * Set once in the constructor and only read after that; productRequestUseCase serves both
   * loadProducts and filterProducts.
   */
  public final CategoryListUseCase categoryListUseCase;
  public final ProductRequestUseCase productRequestUseCase;
  public final ProductDetailStatusUseCase productDetailStatusUseCase;
  public final ProductDetailSubmitUseCase productDetailSubmitUseCase;
  public final ProductDetailListUseCase productDetailListUseCase;

  public EvbeZaPresenter(Context context, CategoryListUseCase categoryListUseCase, ProductRequestUseCase productRequestUseCase, ProductDetailStatusUseCase productDetailStatusUseCase, ProductDetailSubmitUseCase productDetailSubmitUseCase, ProductDetailListUseCase productDetailListUseCase) {
    this.context = context;
    this.categoryListUseCase = categoryListUseCase;
    this.productRequestUseCase = productRequestUseCase;
    this.productDetailStatusUseCase = productDetailStatusUseCase;
    this.productDetailSubmitUseCase = productDetailSubmitUseCase;
    this.productDetailListUseCase = productDetailListUseCase;
  }

  @Override
  public void onViewAttached() {
    // getView can return null when no view is attached, so every view call here is guarded.
    EvbeZaView view = getView();
    if (view != null) {
      view.resetView();
    }
  }

  /** The reward categories (GET product/categories); CategoryListConsumer puts "All" first. */
  public void loadCategories() {
    // The doOnSubscribe hook runs when the subscription starts, before the request goes out.
    // doFinally runs after success, after error and on dispose, so the progress is hidden on every
    // path.
    disposables.add(AppUtils.applySchedulers(categoryListUseCase.fetchCategories())
        .doOnSubscribe(new CategoriesRefreshConsumer<>(this)).doFinally(new HideProgressAction(this))
        .subscribe(new CategoryListConsumer<>(this), new CategoryErrorConsumer<>(this)));
  }

  /** The catalogue the screen opens with (POST product/catalog). */
  public void loadProducts(ProductRequest request) {
    disposables.add(AppUtils.applySchedulers(productRequestUseCase.fetchProducts(request))
        .doOnSubscribe(new ProductsRefreshConsumer<>(this)).doFinally(new ProductsHideAction(this))
        .subscribe(new ProductListConsumer<>(this), new ProductListErrorConsumer<>(this)));
  }

  /** The catalogue again for the category and sort the spinners chose. */
  public void filterProducts(ProductRequest request) {
    // Same request as loadProducts; only the Filter hooks and Filtered consumers differ, so the
    // result reaches the view by a separate route.
    disposables.add(AppUtils.applySchedulers(productRequestUseCase.fetchProducts(request))
        .doOnSubscribe(new FilterRefreshConsumer<>(this)).doFinally(new FilterHideAction(this))
        .subscribe(new FilteredListConsumer<>(this), new FilteredErrorConsumer<>(this)));
  }

  /** A tap on a product: adds it to the cart, or takes it out if it is in already. */
  public void toggleCart(ProductDetail product, ArrayList<ProductDetail> products, int position) {
    // A selected product goes to submitProductDetail and an unselected one to addToCart. Both
    // branches pass the product, the list and its position to the consumer, so that row can be
    // updated; for example, a tap on an unselected product at position 3 calls addToCart and hands
    // position 3 to ProductSelectConsumer. Both branches share ProductSelectErrorConsumer.
    if (product.isSelected()) {
      disposables.add(AppUtils.applySchedulers(productDetailSubmitUseCase.submitProductDetail(product))
          .doOnSubscribe(new WishlistRefreshConsumer<>(this)).doFinally(new WishlistHideAction(this))
          .subscribe(new ProductSelectStatusConsumer<>(this, product, products, position), new ProductSelectErrorConsumer<>(this)));
    } else {
      disposables.add(AppUtils.applySchedulers(productDetailStatusUseCase.addToCart(product))
          .doOnSubscribe(new SearchRefreshConsumer<>(this)).doFinally(new SearchHideAction(this))
          .subscribe(new ProductSelectConsumer<>(this, product, products, position), new ProductSelectErrorConsumer<>(this)));
    }
  }
}
