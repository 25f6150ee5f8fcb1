/*
 * A minimal ParameterizedType that lets Gson see generic element types, such as an ArrayList of a
 * bean class. getActualTypeArguments returns the given array itself, and the owner is always null.
 */
package com.pelvivel.weather.storage;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public class ParameterizedTypeImpl implements ParameterizedType {
   private final Class rawType;
   private final Type[] typeArguments;

   public ParameterizedTypeImpl(Class rawType, Type[] typeArguments) {
      this.rawType = rawType;
      this.typeArguments = typeArguments;
   }

   @Override
   public Type[] getActualTypeArguments() {
      return this.typeArguments;
   }

   @Override
   public Type getOwnerType() {
      return null;
   }

   @Override
   public Type getRawType() {
      return this.rawType;
   }
}
