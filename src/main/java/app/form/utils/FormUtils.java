/*
 * Static helpers that form screens call to read and compare text from views, build labels and log
 * or trace strings, copy city data onto state and district records, send localized messages to
 * screen callbacks, and merge pincode look-up results into a list. The class holds no state, so
 * each method stands alone and any call order works. Several methods take an expression string
 * that goes only to Kotlin's Intrinsics null checks, which throw naming that string when the
 * checked value is null. The builder helpers append onto the StringBuilder the caller passes in,
 * so its earlier contents stay in the result.
 */
package app.form.utils;

import android.content.Context;
import android.net.Uri;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.base.listener.AppSession;
import app.newuser.callbacks.NewUserRegView;
import app.retailer.pincode.RetailerView;
import app.spinner.GenericSpinnerAdapter;
import app.ui.pincode.ReUpdateKycView;
import app.updateprofile.UpdateProfileView;
import app.viewcart.presenter.callbacks.ViewCartView;


import com.esotericsoftware.kryo.KryoException;
import com.valbelix.vguardrishta.models.CityMaster;
import com.valbelix.vguardrishta.models.DistrictMaster;
import com.valbelix.vguardrishta.models.StateMaster;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.function.Function;
import java.util.regex.Pattern;

import org.xmlpull.v1.XmlPullParser;

import androidx.fragment.app.FragmentActivity;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public class FormUtils {
    /**
     * After the null check, Intrinsics.areEqual compares null-safely, so a null value gives false,
     * because the view's text as a string is not null.
     */
    public static boolean isTextEqual(AppCompatAutoCompleteTextView viewState, String expression, String value) {
        Intrinsics.checkExpressionValueIsNotNull(viewState, expression);
        return Intrinsics.areEqual(value, viewState.getText().toString());
    }
    /**
     * The regex is compiled anew on each call, and matches() needs the whole string to fit:
     * "[A-Z]{5}" matches "ABCDE" but not "ABCDEF".
     */
    public static boolean matchesPattern(String regex, String pan) {
        return Pattern.compile(regex).matcher(pan).matches();
    }

    /**
     * Only registrationId is uppercased, in the default locale, so with ignoreCase false the text
     * must already be uppercase: "ab12" becomes "AB12", which matches "AB12" but not "ab12".
     */
    public static boolean matchesIgnoreCase(String localeExpression, String registrationId, String upperExpression, String text, boolean ignoreCase) {
        Locale locale = Locale.getDefault();
        Intrinsics.checkExpressionValueIsNotNull(locale, localeExpression);
        String state = registrationId.toUpperCase(locale);
        Intrinsics.checkExpressionValueIsNotNull(state, upperExpression);
        return StringsKt.equals(text,state,ignoreCase);
    }
    public static Object selectDistrict(CityMaster cityMaster, DistrictMaster districtMaster, List list, int index) {
        // The name is copied before the lookup, so it stays copied even if get throws
        // IndexOutOfBoundsException for an out-of-range index.
        districtMaster.setDistrictName(cityMaster.getDistrictName());
        return list.get(index);
    }
    /**
     * As in selectDistrict, the state name is copied before the list lookup, so it is set even
     * when get throws.
     */
    public static Object selectState(CityMaster city, StateMaster state, List list, int index) {
        state.setStateName(city.getStateName());
        return list.get(index);
    }
    /**
     * Capacity is only the builder's starting size, and it grows past it: (4, "x", 3, "/", 4)
     * still gives "x3/4".
     */
    public static String buildSizedString(int capacity, String first, int firstValue, String separator, int secondValue) {
        return new StringBuilder(capacity).append(first).append(firstValue).append(separator).append(secondValue).toString();
    }
    public static String getAutoCompleteValue(AppCompatAutoCompleteTextView display, String expression) {
        Intrinsics.checkExpressionValueIsNotNull(display, expression);
        return display.getText().toString();
    }
    public static String getEditTextValue(EditText editText, String expression) {
        Intrinsics.checkExpressionValueIsNotNull(editText, expression);
        return editText.getText().toString();
    }
    public static String getTextViewValue(TextView textView,String expression) {
        Intrinsics.checkExpressionValueIsNotNull(textView,expression);
        return textView.getText().toString();
    }
    /**
     * The int sum wraps silently on overflow.
     */
    public static int sumWithOffset(b0.a.a.a holder, int first, int second) {
        return holder.a() + first + second;
    }
    public static int computeRatio(int widthPixels, int width, int width1, int offset) {
        // Java multiplies first and then divides with truncation: 1080 * 300 / 360 + 10 is 910. A
        // zero width1 throws ArithmeticException, and a large product can overflow before the
        // division.
        return widthPixels * width / width1 + offset;
    }
    /**
     * The input, the default locale and the uppercased result are each null-checked, with their
     * own expression string as the message.
     */
    public static String toUpperLocale(String value ,String valueMessage, String localeExpression,String resultExpression) {
        Intrinsics.checkExpressionValueIsNotNull(value,valueMessage);
        Locale locale = Locale.getDefault();
        Intrinsics.checkExpressionValueIsNotNull(locale,localeExpression);
        String stateName = value.toUpperCase(locale);
        Intrinsics.checkExpressionValueIsNotNull(stateName,resultExpression);
        return stateName;
    }
    public static String concatStrings(String prefix, String value) {
        return prefix + value;
    }
    public static String concatThreeStrings(String first, String second, String third) {
        return first + second + third;
    }
    public static String concatStringUri(String prefix, Uri uri) {
        return prefix +uri;
    }
    public static String concatStringLong(String prefix, long folderId) {
        return prefix +folderId;
    }
    public static View inflateView(ViewGroup parent, int layoutId, ViewGroup root, boolean attachToRoot) {
        return LayoutInflater.from(parent.getContext()).inflate(layoutId,root,attachToRoot);
    }
    /**
     * toUpperCase() with no argument uses the default locale, and the caller's compiled Pattern
     * must match the whole uppercased string.
     */
    public static boolean matchesUppercase(String display, String expression, Pattern compiledName) {
        String upper = display.toUpperCase();
        Intrinsics.checkExpressionValueIsNotNull(upper,expression);
        return compiledName.matcher(upper).matches();
    }
    public static String concatFragment(String prefix, Fragment fragment, String suffix) {
        return prefix +fragment+suffix;
    }
    /**
     * The fragment is appended to whatever the builder already holds, so reusing one builder logs
     * the text it has gathered so far.
     */
    public static void logFragment(StringBuilder builder, Fragment fragment, String tag) {
        Object selected = builder.append(fragment);
        Log.d(tag, selected.toString());
    }
    public static boolean isRoleMatch(AppSession appSession, String roleId) {
        return Intrinsics.areEqual(appSession.getUser().getRoleId(), roleId);
    }
    public static String appendExceptionLabel(RecyclerView recyclerView, StringBuilder builder) {
        return builder.append(recyclerView).toString();
    }
    /**
     * The position description and suffix are joined first and then appended as one string to the
     * builder.
     */
    public static String appendParserPosition(XmlPullParser parser, StringBuilder builder, String suffix) {
        return builder.append(parser.getPositionDescription()+suffix).toString();
    }
    /**
     * The caller's builder keeps the class name and separator after the call, and the same text is
     * passed to addTrace.
     */
    public static void addExceptionTrace(Class type, StringBuilder sb, String separator, KryoException e) {
        StringBuilder trace = sb.append(type.getName());
        trace.append(separator);
        e.addTrace(trace.toString());
    }
    /**
     * The simple name appears twice: for a class named Foo with "_" and ".snap", an empty builder
     * gives "Foo_Foo.snap".
     */
    public static String buildClassPairName(Class clazz, StringBuilder sb, String underscoreClass, String snapshotExt) {
        return sb.append(clazz.getSimpleName())
                .append(underscoreClass)
                .append(clazz.getSimpleName())
                .append(snapshotExt)
                .toString();
    }
    /**
     * Because prefix is a String, the ints are joined as text, not added: ("a", 1, "-", 2) gives
     * "a1-2".
     */
    public static String concatStringIntPair(String prefix, int first, String separator, int second) {
        return prefix + first +separator+ second;
    }
    public static String concatStringInt(String prefix, int sessionId) {
        return prefix+sessionId;
    }
    /**
     * Each sendResourceText method resolves the string resource through the Context, null-checks
     * it, then passes it to one method of the given view callback; only the callback type and
     * method differ.
     */
    public static void sendResourceTextToToast(Context context, int msgId, String message_reg, UpdateProfileView regView) {
        String string = context.getString(msgId);
        Intrinsics.checkExpressionValueIsNotNull(string,message_reg);
        regView.showMessage(string);
    }
    public static void sendResourceTextToDialog(Context context, int msgId, String message_reg, NewUserRegView regView) {
        String string = context.getString(msgId);
        Intrinsics.checkExpressionValueIsNotNull(string,message_reg);
        regView.showDialogMessage(string);
    }
    public static void sendResourceTextToSink(Context context, int msgId, String errorMsg, RetailerView regView) {
        String message = context.getString(msgId);
        Intrinsics.checkExpressionValueIsNotNull(message,errorMsg);
        regView.showError(message);
    }
    public static void showMessage(Context context, int msgId, String expression, ReUpdateKycView view) {
        String string = context.getString(msgId);
        Intrinsics.checkExpressionValueIsNotNull(string,expression);
        view.showErrorMessage(string);
    }
    public static void sendResourceTextToLabel(Context context, int msgId, String errorMessage, ViewCartView regView) {
        String msg = context.getString(msgId);
        Intrinsics.checkExpressionValueIsNotNull(msg,errorMessage);
        regView.showMessage(msg);
    }
    public static StringBuilder newBuilderWith(String string) {
        return new StringBuilder().append(string);
    }
    /**
     * The builder comes back open, so callers can keep appending: ("You have ", 50, " points")
     * holds "You have 50 points".
     */
    public static StringBuilder newBuilderWithParts(String prefix, int points, String suffix) {
        return new StringBuilder().append(prefix).append(points).append(suffix);
    }
    public static StringBuilder newBuilderWithTwoParts(String first, int firstValue, String separator, int secondValue, String suffix) {
        return new StringBuilder().append(first).append(firstValue).append(separator).append(secondValue).append(suffix);
    }

    /**
     * A new adapter is built on each call and set on the spinner, and type is passed to it
     * unchanged.
     */
    public static void setSpinnerAdapter(FragmentActivity mContext, int layoutId, Object[] gstArray, String type, Spinner spGstState) {
        GenericSpinnerAdapter gstAdapter = new GenericSpinnerAdapter(mContext,layoutId, gstArray,type);
        spGstState.setAdapter(gstAdapter);
    }

    /**
     * The ids are appended to the caller's builder, so the returned string includes anything it
     * held before.
     */
    public static String appendTwo(StringBuilder city, String id, String cityId) {
        city.append(id);
        city.append(cityId);
        return city.toString();
    }
    public static String appendThree(StringBuilder city, String id, String cityId, String districtId) {
        city.append(id);
        city.append(cityId);
        city.append(districtId);
        return city.toString();
    }

    /**
     * The window token comes from tokenView, and hideSoftInputFromWindow's result is dropped, so
     * callers can't tell whether a keyboard was hidden.
     */
    public static void hideKeyboard(View tokenView, InputMethodManager imm, int flags, View field) {
        imm.hideSoftInputFromWindow(tokenView.getWindowToken(), flags);
    }
    public static void addDistrict(CityMaster city, DistrictMaster districtMaster, ArrayList arrayList, DistrictMaster listedDistrict) {
        // The id goes to districtMaster, while the list receives listedDistrict.
        districtMaster.setId(city.getDistrictId());
        arrayList.add(listedDistrict);
    }
    /**
     * The id goes to stateMaster and the list receives stateDetails; the DistrictMaster returned
     * is new and empty, for the caller to fill.
     */
    public static DistrictMaster addStateAndCreateDistrict(CityMaster city, StateMaster stateMaster, ArrayList arrayList, StateMaster stateDetails) {
        stateMaster.setId(city.getStateId());
        arrayList.add(stateDetails);
        return new DistrictMaster();
    }

    /**
     * Appends the entries a pincode look-up found, after taking out those of the list with a found
     * entry's id: a repeated look-up adds nothing twice, and the found entries stay last.
     */
    public static <T> void addReplacing(List<T> list, List<? extends T> found, Function<T, Long> idOf) {
        // For each found entry, the whole list is scanned, so cost grows with both sizes. Ids go
        // through Objects.equals, so two null ids count as equal. Example: list ids [1, 2, 3] and
        // found ids [2, 4] leave [1, 3], then give [1, 3, 2, 4].
        for (T item : found) {
            for (Iterator<T> it = list.iterator(); it.hasNext(); ) {
                if (Objects.equals(idOf.apply(it.next()), idOf.apply(item))) {
                    // Removing through the iterator avoids the ConcurrentModificationException
                    // that list.remove inside the loop would cause.
                    it.remove();
                }
            }
        }
        // Adding only after every removal keeps one found entry from being removed by a later
        // found entry with the same id, so duplicates within found are all added.
        list.addAll(found);
    }
}
