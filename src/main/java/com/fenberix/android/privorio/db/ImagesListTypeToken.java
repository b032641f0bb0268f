/*
 * Subclassing TypeToken keeps the generic type ArrayList<Images> at run time, so Gson can read a
 * JSON array into a list of Images.
 */
package com.fenberix.android.privorio.db;

import com.google.gson.reflect.TypeToken;

import com.fenberix.android.common.api.parse.update.Images;

import java.util.ArrayList;

public final class ImagesListTypeToken extends TypeToken<ArrayList<Images>> {
      public ImagesListTypeToken() {
      }
}
