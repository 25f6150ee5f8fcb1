package com.pelvivel.weather.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.E;
import androidx.fragment.app.FragmentManager;

import com.pelvivel.weather.annotation.UseEventBus;
import com.pelvivel.weather.annotation.UseImmersionBar;
import com.gyf.barlibrary.ImmersionBar;

import java.lang.reflect.Field;

import kotlin.p.b.q;
import kotlin.p.c.k;

public abstract class BaseBindingFragment<VB extends e.s.a> extends androidx.fragment.app.n {
   public VB binding;

   @Override
   public final void g() {
      this.h();
   }

   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      if (this.getClass().isAnnotationPresent(UseEventBus.class)) {
         androidx.core.app.f_2.Y(this);
      }
   }

   @Override
   public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      k.e(inflater, "inflater");
      // Passes false so the root is returned without being attached to container.
      e.s.a viewBinding = (e.s.a) this.getBindingInflater().h(inflater, container, Boolean.FALSE);
      k.e(viewBinding, "<set-?>");
      this.binding = (VB) viewBinding;
      View root = this.getBinding().a();
      k.d(root, "binding.root");
      return root;
   }

   @Override
   public void onDestroy() {
      super.onDestroy();
      if (this.getClass().isAnnotationPresent(UseEventBus.class)) {
         // Must test the same annotation as onCreate so each opt-in call is paired.
         androidx.core.app.f_2.c0(this);
      }

      if (this.getClass().isAnnotationPresent(UseImmersionBar.class)) {
         ImmersionBar.with(this).destroy();
      }

   }

   public final VB getBinding() {
      // binding is only set in onCreateView; earlier calls never return.
      VB viewBinding = this.binding;
      if (viewBinding == null) {
         k.l("binding");
         throw null;
      }
      return viewBinding;
   }

   public final void showAllowingStateLoss(FragmentManager manager, String tag) {
      k.e(manager, "manager");
      // set DialogFragment's private flags "r" and "s" by reflection before adding the dialog
      try {
         // Each reflection failure is only logged, and the transaction still proceeds.
         Field declaredField = androidx.fragment.app.n.class.getDeclaredField("r");
         declaredField.setAccessible(true);
         declaredField.set(this, Boolean.FALSE);
      } catch (NoSuchFieldException e1) {
         e1.printStackTrace();
      } catch (IllegalAccessException e1) {
         e1.printStackTrace();
      }

      try {
         Field declaredField = androidx.fragment.app.n.class.getDeclaredField("s");
         declaredField.setAccessible(true);
         declaredField.set(this, Boolean.TRUE);
      } catch (NoSuchFieldException e1) {
         e1.printStackTrace();
      } catch (IllegalAccessException e1) {
         e1.printStackTrace();
      }

      E transaction = manager.g();
      k.d(transaction, "manager.beginTransaction()");
      transaction.c(this, tag);
      transaction.f();
   }

   public abstract q<LayoutInflater, ViewGroup, Boolean, VB> getBindingInflater();
}
