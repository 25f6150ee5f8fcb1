package com.pelvivel.weather.base;

/**
 * Only stores the fragment passed in; declares no methods itself.
 */
public final class WrapperListener implements g.a.a.c.b {
   public final BaseDialogFragment target;

   public WrapperListener(BaseDialogFragment target) {
      this.target = target;
   }
}
