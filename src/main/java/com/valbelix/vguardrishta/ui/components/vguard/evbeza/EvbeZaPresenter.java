package com.valbelix.vguardrishta.ui.components.vguard.evbeza;

import android.content.Context;

import app.auth.contract.Presenter;
import app.evbeza.rx.EvbeZaView;
import app.auth.data.CategoryListUseCase;
import app.auth.data.ProductDetailListUseCase;
import app.auth.data.ProductDetailStatusUseCase;
import app.auth.data.ProductDetailSubmitUseCase;
import app.auth.data.ProductRequestUseCase;

import com.valbelix.vguardrishta.ui.base.BasePresenter;

/**
 * The field names do not match the use case types they hold, so go by each field's declared type
 * rather than its name.
 */
public final class EvbeZaPresenter extends BasePresenter<EvbeZaView> implements Presenter {
  public final Context context;
  public final CategoryListUseCase productsRepository;
  public final ProductRequestUseCase couponRepository;
  public final ProductDetailStatusUseCase pointsDataSource;
  public final ProductDetailSubmitUseCase orderRepository;
  public final ProductDetailListUseCase userRepository;

  public EvbeZaPresenter(Context context2, CategoryListUseCase categoryListUseCase, ProductRequestUseCase productRequestUseCase, ProductDetailStatusUseCase productDetailStatusUseCase, ProductDetailSubmitUseCase productDetailSubmitUseCase, ProductDetailListUseCase productDetailListUseCase) {
    // Each argument is stored in the field whose type matches it, in declaration order.
    this.context = context2;
    this.productsRepository = categoryListUseCase;
    this.couponRepository = productRequestUseCase;
    this.pointsDataSource = productDetailStatusUseCase;
    this.orderRepository = productDetailSubmitUseCase;
    this.userRepository = productDetailListUseCase;
  }

  @Override
  public void onViewAttached() {
    EvbeZaView view = getView();
    // Attaching only resets the view; nothing happens when getView() returns null.
    if (view != null) {
      view.resetView();
    }
  }
}
