package com.pelvivel.weather.storage;

import android.content.Context;

import com.pelvivel.weather.data.bean.AddressNativeBean;
import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.List;

import kotlin.p.c.k;
import kotlin.p.c.n;
import kotlin.p.c.p;
import kotlin.p.c.w;
import kotlin.t.i_2;

// Settings persisted in MMKV through MmkvProperty delegates.
public final class AppSettings {
   private static boolean initialized;
   static final i_2<Object>[] $$delegatedProperties;
   public static final AppSettings INSTANCE;
   private static final MmkvProperty agreePrivacy;
   private static final MmkvProperty locationPermissionDeniedCount;
   private static final MmkvProperty deviceToken;
   private static final MmkvProperty adSwitch;
   private static final MmkvProperty addressList;

   static {
      // Each slot index is the one the matching getter and setter pass below; reordering entries
      // would hand a property another's reference.
      i_2[] properties = new i_2[5];
      n agreePrivacyRef = new n(AppSettings.class, "isAgreePrivacy", "isAgreePrivacy()Z", 0);
      w.d(agreePrivacyRef);
      properties[0] = agreePrivacyRef;
      n deniedCountRef = new n(AppSettings.class, "locationPermissionDeniedCount", "getLocationPermissionDeniedCount()I", 0);
      w.d(deniedCountRef);
      properties[1] = deniedCountRef;
      n deviceTokenRef = new n(AppSettings.class, "deviceToken", "getDeviceToken()Ljava/lang/String;", 0);
      w.d(deviceTokenRef);
      properties[2] = deviceTokenRef;
      n adSwitchRef = new n(AppSettings.class, "adSwitch", "getAdSwitch()Z", 0);
      w.d(adSwitchRef);
      properties[3] = adSwitchRef;
      p addressListRef = new p(AppSettings.class, "addressList", "getAddressList()Ljava/util/List;", 0);
      w.e(addressListRef);
      properties[4] = addressListRef;
      $$delegatedProperties = properties;
      INSTANCE = new AppSettings();
      // The default's class picks how MmkvProperty stores the entry, so a Boolean default means a
      // boolean value, 0 an int and "" a string.
      agreePrivacy = new MmkvProperty("is_agree_privacy", Boolean.FALSE, null, 4);
      locationPermissionDeniedCount = new MmkvProperty("location_permission_denied_count", Integer.valueOf(0), null, 4);
      deviceToken = new MmkvProperty("device_token", "", null, 4);
      adSwitch = new MmkvProperty("ad_switch", Boolean.TRUE, null, 4);
      // The three-argument form keeps AddressNativeBean as the element type for JSON parsing; the
      // four-argument form discards any type passed.
      addressList = new MmkvProperty("address_list", kotlin.l.i_2.e, AddressNativeBean.class);
   }

   private AppSettings() {
   }

   public static final void addAddress(AddressNativeBean bean) {
      k.e(bean, "bean");
      // An address already present by equals is not added again, but the list is still written
      // back.
      List addresses = kotlin.l.d.A(INSTANCE.getAddressList());
      if (!addresses.contains(bean)) {
         addresses.add(bean);
      }

      // A list is not a primitive, so the whole list is saved as one JSON string under
      // address_list.
      addressList.setValue($$delegatedProperties[4], addresses);
   }

   public static final boolean getAdSwitch2() {
      return (Boolean) adSwitch.getValue($$delegatedProperties[3]);
   }

   private final List<AddressNativeBean> getAddressList() {
      return (List) addressList.getValue($$delegatedProperties[4]);
   }

   public static final String getDeviceToken2() {
      return (String) deviceToken.getValue($$delegatedProperties[2]);
   }

   public static final int getLocationPermissionDeniedCount2() {
      return ((Number) locationPermissionDeniedCount.getValue($$delegatedProperties[1])).intValue();
   }

   public static final boolean isAgreePrivacy2() {
      return (Boolean) agreePrivacy.getValue($$delegatedProperties[0]);
   }

   public static final void removeAddress(AddressNativeBean bean) {
      k.e(bean, "bean");
      List addresses = kotlin.l.d.A(INSTANCE.getAddressList());
      ArrayList remaining = new ArrayList<>();
      // With no match, every entry is written back unchanged.
      boolean removed = false;
      // drops only the first stored entry equal to bean
      for (Object address : addresses) {
         if (!removed && k.a(address, bean)) {
            removed = true;
            continue;
         }
         remaining.add(address);
      }

      addressList.setValue($$delegatedProperties[4], remaining);
   }

   public static final void setAdSwitch(boolean enabled) {
      adSwitch.setValue($$delegatedProperties[3], enabled);
   }

   public static final void setAgreePrivacy(boolean agreed) {
      agreePrivacy.setValue($$delegatedProperties[0], agreed);
   }

   public static final void setDeviceToken(String token) {
      k.e(token, "<set-?>");
      deviceToken.setValue($$delegatedProperties[2], token);
   }

   public static final void setLocationPermissionDeniedCount(int count) {
      locationPermissionDeniedCount.setValue($$delegatedProperties[1], count);
   }

   public final List<AddressNativeBean> getAddressList2() {
      return getAddressList();
   }

   public final void init(Context context) {
      k.e(context, "context");
      initialized = true;
      k.e(context, "context");
      // MMKV must be initialized before the default instance is taken; every MmkvProperty then
      // reads and writes that one store.
      MMKV.initialize(context);
      MMKV mmkv = MMKV.defaultMMKV();
      k.d(mmkv, "defaultMMKV()");
      MmkvProperty.setMmkv(mmkv);
   }

   public final boolean isInitialized() {
      return initialized;
   }
}
