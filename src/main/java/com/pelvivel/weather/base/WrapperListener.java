package com.pelvivel.weather.base;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

/**
 * Puts the blurred picture of the screen behind the dialog of the fragment passed in.
 */
public final class WrapperListener {
   public final BaseDialogFragment target;

   public WrapperListener(BaseDialogFragment target) {
      this.target = target;
   }

   public void done(Bitmap bitmap) {
      Dialog dialog = target.getDialog();
      if (dialog != null && dialog.getWindow() != null) {
         dialog.getWindow().setBackgroundDrawable(new BitmapDrawable(target.getResources(), bitmap));
      }
   }
}
