/*
 * Keeps five settings in MMKV: privacy consent, a location-permission denial count, a device
 * token, an ad switch and a saved address list. Each setting is a MmkvProperty with its own key
 * and default. The static getters and setters pass the matching Kotlin property reference from
 * delegatedProperties. init must run before any read or write, because until then MmkvProperty has
 * no store and throws. Address changes read the whole list, change a copy and write it all back.
 */
package com.pelvivel.weather.storage;

import android.content.Context;

import com.pelvivel.weather.data.bean.AddressNativeBean;
import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;
// Settings persisted in MMKV through MmkvProperty delegates.
public final class AppSettings {
   private static boolean initialized;
   static final KProperty<Object>[] delegatedProperties;
   public static final AppSettings INSTANCE;
   private static final MmkvProperty agreePrivacy;
   private static final MmkvProperty locationPermissionDeniedCount;
   private static final MmkvProperty deviceToken;
   private static final MmkvProperty adSwitch;
   private static final MmkvProperty addressList;

   static {
      // The index order ties each reference to its setting: 0 privacy, 1 denial count, 2 token, 3
      // ad switch, 4 addresses. MmkvProperty only checks the reference for null, so the key string
      // decides where a value is stored.
      KProperty[] properties = new KProperty[5];
      MutablePropertyReference1Impl agreePrivacyRef = new MutablePropertyReference1Impl(AppSettings.class, "isAgreePrivacy", "isAgreePrivacy()Z", 0);
      Reflection.mutableProperty1(agreePrivacyRef);
      properties[0] = agreePrivacyRef;
      MutablePropertyReference1Impl deniedCountRef = new MutablePropertyReference1Impl(AppSettings.class, "locationPermissionDeniedCount", "getLocationPermissionDeniedCount()I", 0);
      Reflection.mutableProperty1(deniedCountRef);
      properties[1] = deniedCountRef;
      MutablePropertyReference1Impl deviceTokenRef = new MutablePropertyReference1Impl(AppSettings.class, "deviceToken", "getDeviceToken()Ljava/lang/String;", 0);
      Reflection.mutableProperty1(deviceTokenRef);
      properties[2] = deviceTokenRef;
      MutablePropertyReference1Impl adSwitchRef = new MutablePropertyReference1Impl(AppSettings.class, "adSwitch", "getAdSwitch()Z", 0);
      Reflection.mutableProperty1(adSwitchRef);
      properties[3] = adSwitchRef;
      PropertyReference1Impl addressListRef = new PropertyReference1Impl(AppSettings.class, "addressList", "getAddressList()Ljava/util/List;", 0);
      Reflection.property1(addressListRef);
      properties[4] = addressListRef;
      delegatedProperties = properties;
      INSTANCE = new AppSettings();
      // Primitive and string defaults also pick the typed MMKV call used for them. The address
      // list goes through the type-taking constructor so its JSON is read back as
      // AddressNativeBean elements.
      agreePrivacy = new MmkvProperty("is_agree_privacy", Boolean.FALSE, null, 4);
      locationPermissionDeniedCount = new MmkvProperty("location_permission_denied_count", Integer.valueOf(0), null, 4);
      deviceToken = new MmkvProperty("device_token", "", null, 4);
      adSwitch = new MmkvProperty("ad_switch", Boolean.TRUE, null, 4);
      addressList = new MmkvProperty("address_list", kotlin.collections.EmptyList.INSTANCE, AddressNativeBean.class);
   }

   private AppSettings() {
   }

   public static final void addAddress(AddressNativeBean bean) {
      Intrinsics.checkNotNullParameter(bean, "bean");
      List addresses = kotlin.collections.CollectionsKt.toMutableList(INSTANCE.readAddressList());
      // Duplicates are found with AddressNativeBean.equals. The list is written back even when
      // nothing was added.
      if (!addresses.contains(bean)) {
         addresses.add(bean);
      }

      addressList.setValue(delegatedProperties[4], addresses);
   }

   public static final boolean getAdSwitch() {
      return (Boolean) adSwitch.getValue(delegatedProperties[3]);
   }

   private final List<AddressNativeBean> readAddressList() {
      return (List) addressList.getValue(delegatedProperties[4]);
   }

   public static final String getDeviceToken() {
      return (String) deviceToken.getValue(delegatedProperties[2]);
   }

   public static final int getLocationPermissionDeniedCount() {
      // The stored Integer comes back as a Number, so intValue unboxes it. The result is 0 when
      // the key is absent.
      return ((Number) locationPermissionDeniedCount.getValue(delegatedProperties[1])).intValue();
   }

   public static final boolean isAgreePrivacy() {
      return (Boolean) agreePrivacy.getValue(delegatedProperties[0]);
   }

   public static final void removeAddress(AddressNativeBean bean) {
      Intrinsics.checkNotNullParameter(bean, "bean");
      List addresses = kotlin.collections.CollectionsKt.toMutableList(INSTANCE.readAddressList());
      ArrayList remaining = new ArrayList<>();
      boolean removed = false;
      // drops only the first stored entry equal to bean
      for (Object address : addresses) {
         if (!removed && Intrinsics.areEqual(address, bean)) {
            removed = true;
            continue;
         }
         remaining.add(address);
      }

      // For example, stored [A, B, A] with bean equal to A writes [B, A]. With no match, the
      // unchanged list is still written.
      addressList.setValue(delegatedProperties[4], remaining);
   }

   public static final void setAdSwitch(boolean enabled) {
      adSwitch.setValue(delegatedProperties[3], enabled);
   }

   public static final void setAgreePrivacy(boolean agreed) {
      agreePrivacy.setValue(delegatedProperties[0], agreed);
   }

   public static final void setDeviceToken(String token) {
      Intrinsics.checkNotNullParameter(token, "<set-?>");
      deviceToken.setValue(delegatedProperties[2], token);
   }

   public static final void setLocationPermissionDeniedCount(int count) {
      locationPermissionDeniedCount.setValue(delegatedProperties[1], count);
   }

   /**
    * Parsed from storage on each call, or the empty default when nothing is stored.
    */
   public final List<AddressNativeBean> getAddressList() {
      return readAddressList();
   }

   public final void init(Context context) {
      Intrinsics.checkNotNullParameter(context, "context");
      initialized = true;
      Intrinsics.checkNotNullParameter(context, "context");
      // MMKV has to be initialized with a context before defaultMMKV returns a store. That store
      // is then shared by every MmkvProperty.
      MMKV.initialize(context);
      MMKV mmkv = MMKV.defaultMMKV();
      Intrinsics.checkNotNullExpressionValue(mmkv, "defaultMMKV()");
      MmkvProperty.setMmkv(mmkv);
   }

   public final boolean isInitialized() {
      return initialized;
   }
}
