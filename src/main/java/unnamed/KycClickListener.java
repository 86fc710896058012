/*
 * Click handler for the KYC update activity, with one id for each button. Ids 0 to 3 and 13 open a
 * document image. A file already held in the session's document files is shown in its thumbnail
 * and opened locally; otherwise a remote path is built from a base plus the name stored in
 * kycDetails and opened. Ids 8 to 12 start image selection with their own request codes, 4
 * submits, and 5 to 7 reach the support contacts shown on screen by dialling, mailing or a
 * messaging helper. Unknown ids throw a NullPointerException.
 */
package unnamed;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.base.listener.AppSession;
import app.base.listener.FileUtils;
import app.base.listener.SocialShareUtils;
import app.databinding.ViewIds;

import com.valbelix.vguardrishta.ui.components.vguard.updateKyc.UpdateKycActivity;

import java.io.File;

import kotlin.jvm.internal.Intrinsics;

public final class KycClickListener implements View.OnClickListener {
   public final int id;
   public final Object target;

   public KycClickListener(int id, Object target) {
      this.id = id;
      this.target = target;
   }

   @Override
   public final void onClick(View view) {
      switch(this.id) {
      case 0:
         // The base depends on the user's role: role id "1" keeps the first base, any other role
         // switches to the second, and then the stored front-image name is appended.
         String idFrontBase = "https://loyalty.example/img/appImages/IdCard/";
         if(!Intrinsics.areEqual(AppSession.INSTANCE.getUser().getRoleId(), "1")) {
            idFrontBase = "https://loyalty.example/retimg/appImages/IdCard/";
         }

         StringBuilder idFrontBuilder = (new StringBuilder()).append(idFrontBase);
         String idFrontName = ((UpdateKycActivity)this.target).kycDetails.getAadharOrVoterOrDLFront();
         String idFrontUrl = idFrontBuilder.append(idFrontName).toString();
         // A local file held in the session takes priority, so the user sees the newly chosen file
         // instead of the remote image.
         File idProofFileFront = AppSession.INSTANCE.getDocumentFiles().getIdProofFileFront();
         if(idProofFileFront != null) {
            // Below API 24 the file is turned into a file-scheme URI; from 24 on, its path string
            // is parsed as it is. The thumbnail is updated before the viewer opens.
            if(Build.VERSION.SDK_INT < 24) {
               ((ImageView)((UpdateKycActivity)this.target).findCachedViewById(ViewIds.ivAadharVoterDlFront)).setImageURI(Uri.fromFile(idProofFileFront));
            } else {
               ((ImageView)((UpdateKycActivity)this.target).findCachedViewById(ViewIds.ivAadharVoterDlFront)).setImageURI(Uri.parse(idProofFileFront.toString()));
            }

            FileUtils.showImageFile((UpdateKycActivity)this.target, idProofFileFront);
            return;
         }

         UpdateKycActivity idFrontActivity = (UpdateKycActivity)this.target;
         if(idFrontUrl == null) {
            Intrinsics.throwNpe();
            throw null;
         }

         FileUtils.showImageUrl(idFrontActivity, idFrontUrl);
         return;
      case 1:
         // Same flow as id 0, for the back image, with the same role-based choice of base.
         String idBackBase = "https://loyalty.example/img/appImages/IdCard/";
         if(!Intrinsics.areEqual(AppSession.INSTANCE.getUser().getRoleId(), "1")) {
            idBackBase = "https://loyalty.example/retimg/appImages/IdCard/";
         }

         StringBuilder idBackBuilder = (new StringBuilder()).append(idBackBase);
         String idBackName = ((UpdateKycActivity)this.target).kycDetails.getAadharOrVoterOrDlBack();
         String idBackUrl = idBackBuilder.append(idBackName).toString();
         File idProofBackFile = AppSession.INSTANCE.getDocumentFiles().getIdProofBackFile();
         if(idProofBackFile != null) {
            if(Build.VERSION.SDK_INT < 24) {
               ((ImageView)((UpdateKycActivity)this.target).findCachedViewById(ViewIds.ivAadharVoterDlBack)).setImageURI(Uri.fromFile(idProofBackFile));
            } else {
               ((ImageView)((UpdateKycActivity)this.target).findCachedViewById(ViewIds.ivAadharVoterDlBack)).setImageURI(Uri.parse(idProofBackFile.toString()));
            }

            FileUtils.showImageFile((UpdateKycActivity)this.target, idProofBackFile);
            return;
         }

         UpdateKycActivity idBackActivity = (UpdateKycActivity)this.target;
         if(idBackUrl == null) {
            Intrinsics.throwNpe();
            throw null;
         }

         FileUtils.showImageUrl(idBackActivity, idBackUrl);
         return;
      case 2:
         // The card-front and GST cases use one fixed base whatever the role, and the remote path
         // is used only when the session holds no local file.
         String panCardUrl = "https://loyalty.example/img/appImages/PanCard/" + ((UpdateKycActivity)this.target).kycDetails.getPanCardFront();
         File panCardFrontFile = AppSession.INSTANCE.getDocumentFiles().getPanCardFrontFile();
         if(panCardFrontFile != null) {
            if(Build.VERSION.SDK_INT < 24) {
               ((ImageView)((UpdateKycActivity)this.target).findCachedViewById(ViewIds.ivPanCardFront)).setImageURI(Uri.fromFile(panCardFrontFile));
            } else {
               ((ImageView)((UpdateKycActivity)this.target).findCachedViewById(ViewIds.ivPanCardFront)).setImageURI(Uri.parse(panCardFrontFile.toString()));
            }

            FileUtils.showImageFile((UpdateKycActivity)this.target, panCardFrontFile);
            return;
         }

         UpdateKycActivity panCardActivity = (UpdateKycActivity)this.target;
         if(panCardUrl == null) {
            Intrinsics.throwNpe();
            throw null;
         }

         FileUtils.showImageUrl(panCardActivity, panCardUrl);
         return;
      case 3:
         String gstUrl = "https://loyalty.example/img/appImages/GST/" + ((UpdateKycActivity)this.target).kycDetails.getGstFront();
         File gstFile = AppSession.INSTANCE.getDocumentFiles().getGstFile();
         if(gstFile != null) {
            if(Build.VERSION.SDK_INT < 24) {
               ((ImageView)((UpdateKycActivity)this.target).findCachedViewById(ViewIds.ivGstPic)).setImageURI(Uri.fromFile(gstFile));
            } else {
               ((ImageView)((UpdateKycActivity)this.target).findCachedViewById(ViewIds.ivGstPic)).setImageURI(Uri.parse(gstFile.toString()));
            }

            FileUtils.showImageFile((UpdateKycActivity)this.target, gstFile);
            return;
         }

         UpdateKycActivity gstActivity = (UpdateKycActivity)this.target;
         if(gstUrl == null) {
            Intrinsics.throwNpe();
            throw null;
         }

         FileUtils.showImageUrl(gstActivity, gstUrl);
         return;
      case 4:
         // Submission is handed to the activity's static submitKyc.
         UpdateKycActivity.submitKyc((UpdateKycActivity)this.target);
         return;
      case 5:
         UpdateKycActivity dialActivity = (UpdateKycActivity)this.target;
         if(dialActivity == null) {
            Intrinsics.throwNpe();
            throw null;
         }

         // The Kotlin Intrinsics check throws if the contact view is missing.
         View contactView = dialActivity.findCachedViewById(ViewIds.tvContactNo);
         String contactName = "tvContactNo";
         Intrinsics.checkExpressionValueIsNotNull(contactView, contactName);
         String mobileNo = ((TextView)contactView).getText().toString();
         if(mobileNo == null) {
            Intrinsics.checkNotNullParameter(null, "mobileNo");
            throw null;
         }

         // ACTION_DIAL opens the dialer with the number filled in but does not place the call; the
         // shown text is used as it is, so "1800 123" becomes tel:1800 123.
         Intent dialIntent = new Intent("android.intent.action.DIAL");
         StringBuilder telBuilder = (new StringBuilder()).append("tel:");
         Uri telUri = Uri.parse(telBuilder.append(mobileNo).toString());
         dialIntent.setData(telUri);
         dialActivity.startActivity(dialIntent);
         return;
      case 6:
         UpdateKycActivity mailActivity = (UpdateKycActivity)this.target;
         if(mailActivity == null) {
            Intrinsics.throwNpe();
            throw null;
         }

         View mailView = mailActivity.findCachedViewById(ViewIds.tvSupportMail);
         String mailName = "tvSupportMail";
         Intrinsics.checkExpressionValueIsNotNull(mailView, mailName);
         String supportMail = ((TextView)mailView).getText().toString();
         String mailScheme = "mailto:";
         // SENDTO with a bare mailto: URI limits the choice to mail apps, and the address goes in
         // the EXTRA_EMAIL array, not in the URI.
         Intent mailIntent = new Intent("android.intent.action.SENDTO");
         Uri mailUri = Uri.parse(mailScheme);
         mailIntent.setData(mailUri);
         String extraKey = "android.intent.extra.EMAIL";
         String[] recipients = new String[]{supportMail};
         mailIntent.putExtra(extraKey, recipients);
         String chooserTitle = "Send Mail";
         Intent chooser = Intent.createChooser(mailIntent, chooserTitle);

         // An ActivityNotFoundException is caught and only its stack trace is printed, so the
         // click then does nothing more.
         try {
            mailActivity.startActivity(chooser);
            return;
         } catch (ActivityNotFoundException exception) {
            exception.printStackTrace();
            return;
         }
      case 7:
         UpdateKycActivity whatsappActivity = (UpdateKycActivity)this.target;
         if(whatsappActivity == null) {
            Intrinsics.throwNpe();
            throw null;
         }

         View whatsappView = whatsappActivity.findCachedViewById(ViewIds.tvWhatsappNo);
         String whatsappName = "tvWhatsappNo";
         Intrinsics.checkExpressionValueIsNotNull(whatsappView, whatsappName);
         CharSequence whatsappText = ((TextView)whatsappView).getText();
         String whatsappNo = whatsappText.toString();
         // The number text goes unchanged, with the activity, to the shared social helper.
         SocialShareUtils.openWhatsApp(whatsappActivity, whatsappNo);
         return;
      case 8:
         // Ids 8 to 12 pass request codes 2, 1, 9, 10 and 11 to selectImage, one code for each
         // button.
         UpdateKycActivity.selectImage((UpdateKycActivity)this.target, 2);
         return;
      case 9:
         UpdateKycActivity.selectImage((UpdateKycActivity)this.target, 1);
         return;
      case 10:
         UpdateKycActivity.selectImage((UpdateKycActivity)this.target, 9);
         return;
      case 11:
         UpdateKycActivity.selectImage((UpdateKycActivity)this.target, 10);
         return;
      case 12:
         UpdateKycActivity.selectImage((UpdateKycActivity)this.target, 11);
         return;
      case 13:
         StringBuilder profileBuilder = (new StringBuilder());
         String profileBase;
         // The selfie base follows the same role rule: role id "1" gets the first base and any
         // other role gets the second.
         if(Intrinsics.areEqual(AppSession.INSTANCE.getUser().getRoleId(), "1")) {
            profileBase = "https://loyalty.example/img/appImages/Profile/";
         } else {
            profileBase = "https://loyalty.example/retimg/appImages/Profile/";
         }

         String selfieName = ((UpdateKycActivity)this.target).kycDetails.getSelfie();
         String selfieUrl = profileBuilder.append(profileBase).append(selfieName).toString();
         // As with the documents, a selfie file held in the session is shown and opened in place
         // of the remote one.
         File userPhotoFile = AppSession.INSTANCE.getDocumentFiles().getUserPhotoFile();
         if(userPhotoFile != null) {
            if(Build.VERSION.SDK_INT < 24) {
               ((ImageView)((UpdateKycActivity)this.target).findCachedViewById(ViewIds.ivSelfie)).setImageURI(Uri.fromFile(userPhotoFile));
            } else {
               ((ImageView)((UpdateKycActivity)this.target).findCachedViewById(ViewIds.ivSelfie)).setImageURI(Uri.parse(userPhotoFile.toString()));
            }

            FileUtils.showImageFile((UpdateKycActivity)this.target, userPhotoFile);
            return;
         }

         UpdateKycActivity selfieActivity = (UpdateKycActivity)this.target;
         if(selfieUrl == null) {
            Intrinsics.throwNpe();
            throw null;
         }

         FileUtils.showImageUrl(selfieActivity, selfieUrl);
         return;
      default:
         throw null;
      }
   }
}
