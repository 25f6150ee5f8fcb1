/*
 * Reads and writes one MMKV entry, and the kind of the default value chooses how it is stored.
 * Long, String, Integer, Boolean and Float use MMKV's typed calls. Any other value is stored as a
 * JSON string produced by the shared Gson. It is read back using the default's kind plus the
 * optional element type. The store is one static field set by AppSettings.init and shared by every
 * instance. Both getValue and setValue throw until it is set.
 */
package com.pelvivel.weather.storage;

import android.content.SharedPreferences;

import com.pelvivel.weather.WeatherApp;
import com.tencent.mmkv.MMKV;

import com.google.gson.internal.Streams;
import com.google.gson.Gson;
import com.google.gson.JsonIOException;

import java.io.IOException;
import java.io.StringWriter;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;
public final class MmkvProperty {
   private static MMKV mmkv;
   private final String key;
   private final Object defaultValue;
   private final Type type;

   // this form always stores a null type
   public MmkvProperty(String name, Object defaultValue, Type type, int flags) {
      Intrinsics.checkNotNullParameter(name, "name");
      Intrinsics.checkNotNullParameter(defaultValue, "default");
      int typeDefaulted = flags & 4;
      this.key = name;
      this.defaultValue = defaultValue;
      this.type = null;
   }

   /**
    * type names the element type for List defaults and the value type for Map defaults. Other
    * defaults ignore it.
    */
   public MmkvProperty(String name, Object defaultValue, Type type) {
      Intrinsics.checkNotNullParameter(name, "name");
      Intrinsics.checkNotNullParameter(defaultValue, "default");
      this.key = name;
      this.defaultValue = defaultValue;
      this.type = type;
   }

   public static final void setMmkv(MMKV store) {
      mmkv = store;
   }

   public Object getValue(KProperty property) {
      Intrinsics.checkNotNullParameter(property, "property");
      MMKV store = mmkv;
      if (store == null) {
         Intrinsics.throwUninitializedPropertyAccessException("mmkv");
         throw null;
      } else {
         Object fallback = this.defaultValue;
         Object value;
         // Dispatch uses the default's runtime class, not the stored data, so a setter has to
         // write the same kind the default has.
         if (fallback instanceof Long) {
            value = store.getLong(this.key, ((Number) fallback).longValue());
         } else if (fallback instanceof String) {
            value = store.getString(this.key, (String) fallback);
            // getString returns the non-null default when the key is absent. The check throws if
            // null comes back anyway.
            Intrinsics.checkNotNull(value);
         } else if (fallback instanceof Integer) {
            value = store.getInt(this.key, ((Number) fallback).intValue());
         } else if (fallback instanceof Boolean) {
            value = store.getBoolean(this.key, (Boolean) fallback);
         } else if (fallback instanceof Float) {
            value = store.getFloat(this.key, ((Number) fallback).floatValue());
         } else {
            String json = store.getString(this.key, "");
            // A missing key or an empty string returns the default, e.g. the empty list for a
            // never-saved address list.
            if (json == null || json.length() == 0) {
               value = this.defaultValue;
            } else {
               if (fallback instanceof Map) {
                  // Map keys are always read as String, and values as this.type.
                  ParameterizedTypeImpl mapType = new ParameterizedTypeImpl(HashMap.class, new Type[]{String.class, this.type});
                  value = WeatherApp.companion.getGson().fromJson(json, mapType);
               } else if (fallback instanceof List) {
                  // For example, with type AddressNativeBean a stored JSON array parses into an
                  // ArrayList of AddressNativeBean objects.
                  ParameterizedTypeImpl listType = new ParameterizedTypeImpl(ArrayList.class, new Type[]{this.type});
                  value = WeatherApp.companion.getGson().fromJson(json, listType);
               } else {
                  // Any other default, such as a Double 1.5, is parsed into the default's own
                  // class, so "2.5" stored by setValue reads back as 2.5.
                  Gson gson = WeatherApp.companion.getGson();
                  Class valueClass = this.defaultValue.getClass();
                  Object parsed = gson.fromJson(json, valueClass);
                  if (valueClass == Integer.TYPE) {
                     valueClass = Integer.class;
                  } else if (valueClass == Float.TYPE) {
                     valueClass = Float.class;
                  } else if (valueClass == Byte.TYPE) {
                     valueClass = Byte.class;
                  } else if (valueClass == Double.TYPE) {
                     valueClass = Double.class;
                  } else if (valueClass == Long.TYPE) {
                     valueClass = Long.class;
                  } else if (valueClass == Character.TYPE) {
                     valueClass = Character.class;
                  } else if (valueClass == Boolean.TYPE) {
                     valueClass = Boolean.class;
                  } else if (valueClass == Short.TYPE) {
                     valueClass = Short.class;
                  } else if (valueClass == Void.TYPE) {
                     valueClass = Void.class;
                  }
                  value = valueClass.cast(parsed);
               }
            }
         }

         Intrinsics.checkNotNullExpressionValue(value, "when (default) {\n       \u2026}\n            }\n        }");
         return value;
      }
   }

   public void setValue(KProperty property, Object value) {
      Intrinsics.checkNotNullParameter(property, "property");
      Intrinsics.checkNotNullParameter(value, "value");
      String storeKey = this.key;
      MMKV store = mmkv;
      if (store != null) {
         SharedPreferences.Editor editor;
         // The value's runtime class picks the branch, so an int setter stores through putInt and
         // a List goes through the JSON branch.
         if (value instanceof Long) {
            editor = store.putLong(storeKey, ((Number) value).longValue());
         } else if (value instanceof String) {
            editor = store.putString(storeKey, (String) value);
         } else if (value instanceof Integer) {
            editor = store.putInt(storeKey, ((Number) value).intValue());
         } else if (value instanceof Boolean) {
            editor = store.putBoolean(storeKey, (Boolean) value);
         } else if (value instanceof Float) {
            editor = store.putFloat(storeKey, ((Number) value).floatValue());
         } else {
            Gson gson = WeatherApp.companion.getGson();
            Class valueClass = value.getClass();
            StringWriter writer = new StringWriter();

            try {
               // Serializes with the value's runtime class, e.g. an ArrayList of beans becomes a
               // JSON array. With serializeNulls, null bean fields appear as null.
               gson.toJson(value, valueClass, gson.newJsonWriter(Streams.writerForAppendable(writer)));
            } catch (IOException e) {
               // An IOException from the writer is rethrown unchecked as JsonIOException.
               throw new JsonIOException(e);
            }

            editor = store.putString(storeKey, writer.toString());
         }

         editor.apply();
      } else {
         Intrinsics.throwUninitializedPropertyAccessException("mmkv");
         throw null;
      }
   }
}
