/*
 * Collects a product choice, customer and dealer details and two photos, then registers them
 * through RegisterProductPresenter, which answers through the RegisterProductView callbacks below.
 * Submitting takes two steps: submit validates the form, builds the registration and stores it in
 * pending, then asks for a dealer mobile check, and showMobileValidation sends pending only when
 * that check returns code "1". The customer and dealer pin code fields share one PincodeAdapter,
 * and dealerPinCode records which field was edited last, so that pin code replies fill the right
 * fields.
 */
package app.ui.registerproduct.handlers;

import android.Manifest;
import android.app.AlertDialog;
import android.content.pm.PackageManager;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.base.listener.AppSession;
import app.base.listener.LocationService;
import app.base.listener.ProgressDialogHelper;
import app.databinding.ViewIds;
import app.util.AppUtils;

import com.valbelix.vguardrishta.App;
import com.valbelix.vguardrishta.R;
import com.valbelix.vguardrishta.models.CouponResponse;
import com.valbelix.vguardrishta.models.CustomerDetailsRegistration;
import com.valbelix.vguardrishta.models.MobileValidation;
import com.valbelix.vguardrishta.models.PincodeDetails;
import com.valbelix.vguardrishta.models.ProductDetail;
import com.valbelix.vguardrishta.ui.components.vguard.registerProduct.RegisterProductPresenter;

import java.io.File;
import java.util.List;

import kotlin.Triple;
import kotlin.Unit;

/**
 * The registration form: the product sold, its customer (found again by mobile number), the dealer
 * it was bought from, the warranty and bill photos; sent once location is on and the dealer's
 * mobile number is known.
 */
public final class RegisterProductFragment extends ProductPhotoFragment implements RegisterProductView, View.OnClickListener {
    /**
     * Request codes for pickPhoto; onPhotoPicked treats WARRANTY_PHOTO as the warranty photo and
     * any other code as the bill.
     */
    public static final int WARRANTY_PHOTO = 1;
    public static final int BILL_PHOTO = 2;

    /**
     * Shared by both pin code fields, so a reply for either replaces the suggestions in both.
     */
    private PincodeAdapter pincodeAdapter;
    private ProgressDialogHelper progress;
    private ProductDetail selectedProduct;
    /** The registration waiting for the dealer's mobile check. */
    private CustomerDetailsRegistration pending;
    /** Whether the pin code asked about last is the dealer's. */
    private boolean dealerPinCode;

    public static PincodeAdapter getPincodeAdapter(RegisterProductFragment fragment) {
        return fragment.pincodeAdapter;
    }

    /**
     * Searches the fragment's root view; requireView throws an IllegalStateException if the view
     * has not been created yet.
     */
    public View findViewById(int id) {
        return requireView().findViewById(id);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_register_product;
    }

    @Override
    public void initViews() {
        ((App) requireActivity().getApplication()).getApplicationComponent().injectRegisterProductHandler(this);
        // The dialog is built only here, so showProgress and hideProgress must not be called
        // before initViews.
        progress = new ProgressDialogHelper(requireActivity(), R.string.please_wait);
        // Must exist before watchPinCode runs, because that method attaches this adapter to both
        // fields.
        pincodeAdapter = new PincodeAdapter(requireContext());
        watchPinCode(ViewIds.etPinCode, false);
        watchPinCode(ViewIds.etDealerPinCode, true);
        findViewById(ViewIds.ivPincode).setOnClickListener(new PinCodeClickListener(this));
        findViewById(ViewIds.ivDealerPincode).setOnClickListener(new DealerPinCodeClickListener(this));
        ((Spinner) findViewById(ViewIds.spDealerCategory)).setAdapter(new ArrayAdapter<>(requireContext(),
                android.R.layout.simple_spinner_dropdown_item, getResources().getStringArray(R.array.dealer_categories)));
        ((RecyclerView) findViewById(ViewIds.rcvProducts)).setLayoutManager(new LinearLayoutManager(requireContext()));
        // All four views share onClick below, which tells them apart by id.
        for (int id : new int[]{ViewIds.btnGetCustDetail, ViewIds.llWarranty, ViewIds.llBillDetails, ViewIds.btnSubmit}) {
            findViewById(id).setOnClickListener(this);
        }
    }

    /** Up to five digits the field offers the pin codes that start so; six ask for the state and district. */
    private void watchPinCode(int id, boolean dealer) {
        AppCompatAutoCompleteTextView field = (AppCompatAutoCompleteTextView) findViewById(id);
        field.setAdapter(pincodeAdapter);
        field.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Set on every edit, so the field edited most recently decides where showPincodes
                // and showWarrantyDetails write.
                dealerPinCode = dealer;
                // Example: typing 560001 reaches six characters and asks for the state and
                // district; 560 through 56000, or any text longer than six, asks for suggestions;
                // one or two characters ask for nothing.
                if (s.length() == 6) {
                    presenter.getStateDistrict(s.toString(), true);
                } else if (s.length() >= 3) {
                    // Passes along whether this field still has focus; this is false, for example,
                    // when showCustomerDetails sets the text while another field is focused.
                    presenter.getPincodes(s.toString(), field.hasFocus());
                }
            }
        });
    }

    @Override
    public RegisterProductPresenter createPresenter() {
        return presenter;
    }

    @Override
    public void onStopView() {
    }

    @Override
    public void resetView() {
        // Clears both photo files kept in AppSession so the next registration doesn't carry over
        // this one's photos, then reloads the products.
        AppSession.getData().setWarrantyFile(null);
        AppSession.getData().setBillDetailsFile(null);
        presenter.getProducts();
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == ViewIds.btnGetCustDetail) {
            // The typed mobile number is trimmed by text but not otherwise checked before the
            // lookup.
            presenter.getCustomerDetails(text(ViewIds.etMobileNo));
        } else if (id == ViewIds.llWarranty) {
            pickPhoto(WARRANTY_PHOTO);
        } else if (id == ViewIds.llBillDetails) {
            pickPhoto(BILL_PHOTO);
        } else if (id == ViewIds.btnSubmit) {
            submit();
        }
    }

    @Override
    public void onPhotoPicked(int requestCode, File photo) {
        // Any code other than WARRANTY_PHOTO, such as BILL_PHOTO, is stored and shown as the bill
        // photo.
        boolean warranty = requestCode == WARRANTY_PHOTO;
        if (warranty) {
            AppSession.getData().setWarrantyFile(photo);
        } else {
            AppSession.getData().setBillDetailsFile(photo);
        }
        ((ImageView) findViewById(warranty ? ViewIds.ivWarranty : ViewIds.ivBillDetails)).setImageBitmap(android.graphics.BitmapFactory.decodeFile(photo.getPath()));
        ((TextView) findViewById(warranty ? ViewIds.tvWarranty : ViewIds.tvBillDetails)).setText(photo.getName());
    }

    private void submit() {
        String dealerMobile = text(ViewIds.etDealerContactNo);
        // The checks run in order and stop at the first failure: product, then the required
        // fields, then location permission, then location being on.
        if (selectedProduct == null) {
            showError(getString(R.string.select_product));
            return;
        }
        // Both mobile numbers must be exactly 10 characters after trimming; for example,
        // 9876543210 passes, while a 9-digit or 12-character number fails.
        if (text(ViewIds.etName).isEmpty() || text(ViewIds.etMobileNo).length() != 10 || dealerMobile.length() != 10) {
            showError(getString(R.string.enter_customer_and_dealer));
            return;
        }
        if (ActivityCompat.checkSelfPermission(requireContext(), Manifest.permission.ACCESS_FINE_LOCATION)
                != PackageManager.PERMISSION_GRANTED) {
            // The submit is abandoned after asking, with request code 2, so the user must tap
            // submit again once permission is granted.
            ActivityCompat.requestPermissions(requireActivity(), new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, 2);
            return;
        }
        LocationService location = new LocationService(requireContext());
        // With location off, the dialog can open the settings screen or be cancelled, and in
        // either case nothing is sent.
        if (!location.getGetLocation()) {
            new AlertDialog.Builder(requireContext()).setMessage(R.string.turn_on_location)
                    .setPositiveButton(R.string.settings, new LocationSettingsClickListener(this))
                    .setNegativeButton(R.string.cancel, CancelDialogClickListener.instance)
                    .show();
            return;
        }
        CustomerDetailsRegistration registration = new CustomerDetailsRegistration();
        registration.productId = selectedProduct.getProductId();
        registration.name = text(ViewIds.etName);
        registration.mobileNo = text(ViewIds.etMobileNo);
        registration.email = text(ViewIds.etEmail);
        registration.address = text(ViewIds.etAddress);
        registration.pinCode = text(ViewIds.etPinCode);
        registration.state = text(ViewIds.etState);
        registration.district = text(ViewIds.etDistrict);
        registration.city = text(ViewIds.etCity);
        registration.dealerName = text(ViewIds.etDealerName);
        registration.dealerContactNo = dealerMobile;
        // Sends the selected category's text from R.array.dealer_categories, not its position in
        // the list.
        registration.dealerCategory = ((Spinner) findViewById(ViewIds.spDealerCategory)).getSelectedItem().toString();
        registration.dealerAddress = text(ViewIds.etDealerAddress);
        registration.dealerPinCode = text(ViewIds.etDealerPinCode);
        registration.dealerState = text(ViewIds.etDealerState);
        registration.dealerDistrict = text(ViewIds.etDealerDistrict);
        registration.dealerCity = text(ViewIds.etDealerCity);
        registration.sku = text(ViewIds.etSku);
        // The coordinates are taken from the helper at this moment, before its updates are removed
        // below.
        registration.latitude = location.getLatitude();
        registration.longitude = location.getLongitude();
        // The fix is read: the updates the helper asked for stop, and the helper is let go.
        location.getLocationManager().removeUpdates(location);
        // Stored because the dealer check answers through showMobileValidation, which sends this
        // object; a second submit made before that reply replaces it.
        pending = registration;
        presenter.checkRetailerMobile(dealerMobile, registration.dealerCategory);
    }

    private String text(int id) {
        // Every field read is trimmed, so leading or trailing spaces don't count toward the length
        // checks in submit.
        return ((EditText) findViewById(id)).getText().toString().trim();
    }

    private void setText(int id, String value) {
        ((EditText) findViewById(id)).setText(value);
    }

    /**
     * Each product list reply builds a new ProductAdapter, and its callback keeps the pick in
     * selectedProduct for submit to use.
     */
    @Override
    public void showProductDetails(List<ProductDetail> products) {
        ((RecyclerView) findViewById(ViewIds.rcvProducts)).setAdapter(new ProductAdapter(products, product -> {
            // By the time this runs the adapter has already recorded and ticked the same product,
            // so the list and the fragment agree.
            selectedProduct = product;
            return Unit.INSTANCE;
        }));
    }

    @Override
    public void showCustomerDetails(CustomerDetailsRegistration registration) {
        setText(ViewIds.etName, registration.name);
        setText(ViewIds.etEmail, registration.email);
        setText(ViewIds.etAddress, registration.address);
        // Setting the pin code fires its watcher: a six-character code asks for the state and
        // district again and sets dealerPinCode to false.
        setText(ViewIds.etPinCode, registration.pinCode);
        setText(ViewIds.etState, registration.state);
        setText(ViewIds.etDistrict, registration.district);
        setText(ViewIds.etCity, registration.city);
    }

    @Override
    public void showPincodes(List<PincodeDetails> pincodes, boolean showList) {
        pincodeAdapter.setData(pincodes);
        // Only the field named by dealerPinCode drops down, that is, the one edited last.
        if (showList) {
            ((AppCompatAutoCompleteTextView) findViewById(dealerPinCode ? ViewIds.etDealerPinCode : ViewIds.etPinCode)).showDropDown();
        }
    }

    @Override
    public void showWarrantyDetails(Triple<String, String, String> triple, boolean enabled) {
        // dealerPinCode selects the dealer's state, district and city fields; otherwise the
        // customer's are used.
        int[] ids = dealerPinCode
                ? new int[]{ViewIds.etDealerState, ViewIds.etDealerDistrict, ViewIds.etDealerCity}
                : new int[]{ViewIds.etState, ViewIds.etDistrict, ViewIds.etCity};
        // The triple maps in order: first to state, second to district, third to city; enabled set
        // to false locks the filled fields.
        String[] values = {triple.getFirst(), triple.getSecond(), triple.getThird()};
        for (int i = 0; i < ids.length; i++) {
            setText(ids[i], values[i]);
            findViewById(ids[i]).setEnabled(enabled);
        }
    }

    /** The dealer's mobile number is known: the registration goes; otherwise the server's message shows. */
    @Override
    public void showMobileValidation(MobileValidation validation) {
        // A code "1" reply that arrives while pending is still null takes the error path and shows
        // the server's message.
        if ("1".equals(validation.getCode()) && pending != null) {
            presenter.registerProduct(pending);
        } else {
            showErrorMessage(validation.getMessage());
        }
    }

    @Override
    public void showCouponResponse(CouponResponse response) {
        // The dialog cannot be cancelled and its only button closes the activity, so the screen
        // ends whatever errorMsg says.
        new AlertDialog.Builder(requireContext()).setTitle(R.string.product_registration)
                .setMessage(response.getErrorMsg()).setCancelable(false)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> requireActivity().finish())
                .show();
    }

    @Override
    public void onRequestFailed() {
        // A generic message only; no detail of the failure reaches the user.
        showError(getString(R.string.something_wrong));
    }

    @Override
    public void showErrorMessage(String message) {
        showError(message);
    }

    @Override
    public void showError(String message) {
        // Every error path in this fragment ends here as a toast.
        AppUtils.showToast(requireContext(), message);
    }

    @Override
    public void showProgress() {
        progress.show();
    }

    @Override
    public void hideProgress() {
        progress.dismiss();
    }
}
