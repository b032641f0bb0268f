/*
 * Converts an ArrayList of Images to a JSON string and back with Gson. Parsing uses a TypeToken
 * for the full generic list type, so the elements come back as Images. A null string parses to
 * Java null, while a null list is written as the JSON literal null.
 */
package com.fenberix.android.privorio.db;

import com.fenberix.android.common.api.parse.update.Images;
import com.google.gson.Gson;
import com.google.gson.JsonIOException;

import java.io.IOException;
import java.io.StringReader;
import java.io.StringWriter;
import java.lang.reflect.Type;
import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

import com.google.gson.reflect.TypeToken;

public final class Converters  {
      public final ArrayList<Images> fromProductImages(String data) {
            // Kotlin's Intrinsics check throws if getType returns null; TypeToken.get then wraps
            // the type for the Reader-based fromJson overload.
            Type listType = new ImagesListTypeToken().getType();
            Intrinsics.checkNotNullExpressionValue(listType, "getType(...)");
            Gson gson = new Gson();
            TypeToken<?> listToken = TypeToken.get(listType);
            // A null input returns null without creating a reader; otherwise the whole string is
            // parsed as one JSON array.
            return (ArrayList<Images>) (data == null ? null : gson.fromJson(new StringReader(data), listToken));
      }

      public final String fromProductImagesList(ArrayList<Images> products) {
            Gson gson = new Gson();
            String json;
            // A null list is not turned back into Java null: JsonNull is written, so the stored
            // string is the four characters null.
            if (products == null) {
                  StringWriter writer = new StringWriter();

                  try {
                        gson.toJson(com.google.gson.JsonNull.INSTANCE, gson.newJsonWriter(writer));
                  } catch (IOException e) {
                        throw new JsonIOException(e);
                  }

                  json = writer.toString();
            } else {
                  // Serializes with the list's runtime class; an IOException from the in-memory
                  // writer is rethrown unchecked as JsonIOException.
                  Class classOfT = products.getClass();
                  StringWriter writer = new StringWriter();

                  try {
                        gson.toJson(products, classOfT, gson.newJsonWriter(writer));
                  } catch (IOException e) {
                        throw new JsonIOException(e);
                  }

                  json = writer.toString();
            }

            return json;
      }

}
