/*
 * Click handler for the retailer KYC activity: id 0 starts image selection with request code 10,
 * id 1 opens the card-front image, id 2 submits, and any other id throws a NullPointerException.
 */
package unnamed;

import android.net.Uri;
import android.os.Build;
import android.view.View;
import android.widget.ImageView;

import app.base.listener.AppSession;
import app.base.listener.FileUtils;
import app.databinding.ViewIds;

import com.valbelix.vguardrishta.ui.components.vguard.updateKycRetailer.UpdateKycReatilerActivity;

import java.io.File;

import kotlin.jvm.internal.Intrinsics;

public final class PanCardClickListener implements View.OnClickListener {
   public final int id;
   public final Object target;

   public PanCardClickListener(int id, Object target) {
      this.id = id;
      this.target = target;
   }

   @Override
   public final void onClick(View view) {
      switch(this.id) {
      case 0:
         UpdateKycReatilerActivity.selectImage((UpdateKycReatilerActivity)this.target, 10);
         return;
      case 1:
         // The remote path uses one fixed base plus the stored front-image name, and it is used
         // only when the session holds no local file.
         String imageUrl = "https://loyalty.example/retimg/appImages/PanCard/" + ((UpdateKycReatilerActivity)this.target).kycDetails.getPanCardFront();
         File panCardFrontFile = AppSession.INSTANCE.getDocumentFiles().getPanCardFrontFile();
         if(panCardFrontFile != null) {
            // Below API 24 the file becomes a file-scheme URI, otherwise its path string is
            // parsed; the thumbnail is updated before the viewer opens.
            if(Build.VERSION.SDK_INT < 24) {
               ((ImageView)((UpdateKycReatilerActivity)this.target).findCachedViewById(ViewIds.ivPanCardFront)).setImageURI(Uri.fromFile(panCardFrontFile));
            } else {
               ((ImageView)((UpdateKycReatilerActivity)this.target).findCachedViewById(ViewIds.ivPanCardFront)).setImageURI(Uri.parse(panCardFrontFile.toString()));
            }

            FileUtils.showImageFile((UpdateKycReatilerActivity)this.target, panCardFrontFile);
            return;
         }

         UpdateKycReatilerActivity activity = (UpdateKycReatilerActivity)this.target;
         if(imageUrl == null) {
            Intrinsics.throwNpe();
            throw null;
         }

         FileUtils.showImageUrl(activity, imageUrl);
         return;
      case 2:
         UpdateKycReatilerActivity.submitKyc((UpdateKycReatilerActivity)this.target);
         return;
      default:
         throw null;
      }
   }
}
