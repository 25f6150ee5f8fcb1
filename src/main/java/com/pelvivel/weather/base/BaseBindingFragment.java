/*
 * Base class for dialog fragments whose content comes from a view binding. onCreateView inflates
 * the binding through getBindingInflater, stores it in binding and centres its root in a full-size
 * frame. Event bus registration follows the UseEventBus annotation from onCreate to onDestroy.
 * ImmersionBar is released in onDestroy for classes marked UseImmersionBar. Both dismiss and
 * showAllowingStateLoss commit without state checks.
 */
package com.pelvivel.weather.base;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.FragmentManager;
import androidx.viewbinding.ViewBinding;

import com.pelvivel.weather.annotation.UseEventBus;
import com.pelvivel.weather.annotation.UseImmersionBar;
import com.gyf.immersionbar.ImmersionBar;

import java.lang.reflect.Field;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public abstract class BaseBindingFragment<VB extends androidx.viewbinding.ViewBinding> extends androidx.fragment.app.DialogFragment {
   public VB binding;

   @Override
   public final void dismiss() {
      // Unlike DialogFragment.dismiss, this does not throw when called after the host has saved
      // its state.
      this.dismissAllowingStateLoss();
   }

   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      if (this.getClass().isAnnotationPresent(UseEventBus.class)) {
         androidx.core.app.AppHelpers.registerEventBus(this);
      }
   }

   @Override
   public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      Intrinsics.checkNotNullParameter(inflater, "inflater");
      // The dialog's window fills the screen: the root keeps its layout's size in a frame and
      // is centred there. Passes false so the root is returned without being attached to frame.
      FrameLayout frame = new FrameLayout(inflater.getContext());
      VB viewBinding = this.getBindingInflater().invoke(inflater, frame, Boolean.FALSE);
      Intrinsics.checkNotNullParameter(viewBinding, "<set-?>");
      this.binding = viewBinding;
      // Inflating against frame with false gives the root FrameLayout.LayoutParams from its layout
      // without attaching it. The cast below relies on that, and addView keeps those params.
      View root = this.getBinding().getRoot();
      Intrinsics.checkNotNullExpressionValue(root, "binding.root");
      ((FrameLayout.LayoutParams) root.getLayoutParams()).gravity = Gravity.CENTER;
      frame.addView(root);
      return frame;
   }

   @Override
   public void onDestroy() {
      super.onDestroy();
      if (this.getClass().isAnnotationPresent(UseEventBus.class)) {
         androidx.core.app.AppHelpers.unregisterEventBus(this);
      }

      if (this.getClass().isAnnotationPresent(UseImmersionBar.class)) {
         ImmersionBar.destroy(this);
      }

   }

   public final VB getBinding() {
      VB viewBinding = this.binding;
      // Before onCreateView has run, this throws UninitializedPropertyAccessException.
      if (viewBinding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         throw null;
      }
      return viewBinding;
   }

   public final void showAllowingStateLoss(FragmentManager manager, String tag) {
      Intrinsics.checkNotNullParameter(manager, "manager");
      // set DialogFragment's private flags mDismissed and mShownByMe by reflection before adding the dialog
      try {
         // These are the flags DialogFragment's own show sets. If a field is missing or not
         // writable, the stack trace is printed and the transaction still runs.
         Field declaredField = androidx.fragment.app.DialogFragment.class.getDeclaredField("mDismissed");
         declaredField.setAccessible(true);
         declaredField.set(this, Boolean.FALSE);
      } catch (NoSuchFieldException e1) {
         e1.printStackTrace();
      } catch (IllegalAccessException e1) {
         e1.printStackTrace();
      }

      try {
         Field declaredField = androidx.fragment.app.DialogFragment.class.getDeclaredField("mShownByMe");
         declaredField.setAccessible(true);
         declaredField.set(this, Boolean.TRUE);
      } catch (NoSuchFieldException e1) {
         e1.printStackTrace();
      } catch (IllegalAccessException e1) {
         e1.printStackTrace();
      }

      FragmentTransaction transaction = manager.beginTransaction();
      Intrinsics.checkNotNullExpressionValue(transaction, "manager.beginTransaction()");
      transaction.add(this, tag);
      // Commits even after onSaveInstanceState, where commit would throw. The transaction is then
      // lost if state is restored.
      transaction.commitAllowingStateLoss();
   }

   /**
    * Subclasses return the binding's inflate function, which is called with the inflater, the
    * parent and the attach flag.
    */
   public abstract Function3<LayoutInflater, ViewGroup, Boolean, VB> getBindingInflater();
}
